/*
 * Abstract base for a settings screen binding. It holds the back and info icons; the notification,
 * restart service, permission, extra permission, language, share, rate, feedback and pp rows; the
 * notification switch; and the version text. Most fields come from the subclass constructor, but
 * downloadPathDes is looked up by id under the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.databinding.ViewDataBinding;

public abstract class SettingsBaseBinding extends ViewDataBinding {
   public final ImageView backIcon;
   public final RelativeLayout extraPermissionLayout;
   public final ImageView infoIcon;
   public final TextView languageDes;
   public final RelativeLayout mainFeedbackLayout;
   public final RelativeLayout mainLanguageLayout;
   public final RelativeLayout mainPpLayout;
   public final RelativeLayout mainRateUsLayout;
   public final RelativeLayout notificationLayout;
   public final ToggleButton notificationSwitch;
   public final RelativeLayout permissionLayout;
   public final RelativeLayout restartServiceLayout;
   public final RelativeLayout shareLayout;
   public final TextView versionText;
   // The notification switch, under the name the settings screen uses for it.
   public final ToggleButton extraPermissionSwitch;
   public final TextView downloadPathDes;

   /**
    * Fourteen views in a fixed order; the subclass decides which layout views fill each position.
    */
   public SettingsBaseBinding(Object dataBindingComponent, View root, ImageView backIcon, RelativeLayout extraPermissionLayout, ImageView infoIcon, TextView languageDes, RelativeLayout mainFeedbackLayout, RelativeLayout mainLanguageLayout, RelativeLayout mainPpLayout, RelativeLayout mainRateUsLayout, RelativeLayout notificationLayout, ToggleButton notificationSwitch, RelativeLayout permissionLayout, RelativeLayout restartServiceLayout, RelativeLayout shareLayout, TextView versionText) {
      // Zero local observable fields are registered with the library.
      super(dataBindingComponent, root, 0);
      this.backIcon = backIcon;
      this.extraPermissionLayout = extraPermissionLayout;
      this.infoIcon = infoIcon;
      this.languageDes = languageDes;
      this.mainFeedbackLayout = mainFeedbackLayout;
      this.mainLanguageLayout = mainLanguageLayout;
      this.mainPpLayout = mainPpLayout;
      this.mainRateUsLayout = mainRateUsLayout;
      this.notificationLayout = notificationLayout;
      this.notificationSwitch = notificationSwitch;
      this.permissionLayout = permissionLayout;
      this.restartServiceLayout = restartServiceLayout;
      this.shareLayout = shareLayout;
      this.versionText = versionText;
      // extraPermissionSwitch gets the same object as notificationSwitch, not a separate view from
      // the layout.
      this.extraPermissionSwitch = notificationSwitch;
      // findViewById searches the root's tree, so this field is null if the layout passed in has
      // no view with that id.
      this.downloadPathDes = root.findViewById(restore.deleted.messages.recoveryapp.R.id.download_path_des);
   }
}
