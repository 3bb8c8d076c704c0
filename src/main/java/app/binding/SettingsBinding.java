/*
 * Binds the settings screen layout. The constructor maps 54 views from VIEW_IDS, passes fourteen
 * of them to SettingsBaseBinding and only casts the rest. The screen has no bound variables, so
 * executeBindings just clears the dirty flag that invalidateAll sets, and hasPendingBindings
 * reports whether that flag is non-zero. setVariable accepts any id, and onFieldChange never
 * reports a change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import restore.deleted.messages.recoveryapp.R;

public final class SettingsBinding extends SettingsBaseBinding {
   /**
    * Built at declaration and filled by the static block before any instance exists, so
    * mapBindings never reads an empty table.
    */
   public static final SparseIntArray VIEW_IDS = new SparseIntArray();
   /**
    * Bit field of pending work; this class only ever writes -1, 1 and 0 to it.
    */
   public long dirtyFlags;

   public SettingsBinding(View root) {
      // 55 slots: index 0 is the root ConstraintLayout and 1 to 54 are the ids in VIEW_IDS. For
      // example, slot 14 holds notification_switch_btn and slot 54 holds the version text.
      Object[] mapBindings = mapBindings(null, root, 55, null, VIEW_IDS);
      // Every view is cast, also those that get no field.
      ImageView backButton = (ImageView)mapBindings[2];
      // Cast here but not passed on; the base class finds download_path_des by id on its own.
      TextView downloadPathDes = (TextView)mapBindings[8];
      ImageView downloadPathIcon = (ImageView)mapBindings[6];
      TextView downloadPathIconText = (TextView)mapBindings[7];
      RelativeLayout downloadPathLayout = (RelativeLayout)mapBindings[5];
      TextView extraPermissionDes = (TextView)mapBindings[28];
      ImageView extraPermissionIcon = (ImageView)mapBindings[26];
      RelativeLayout extraPermissionLayout = (RelativeLayout)mapBindings[25];
      ToggleButton extraPermissionSwitchBtn = (ToggleButton)mapBindings[29];
      TextView extraPermissionText = (TextView)mapBindings[27];
      TextView feedbackDes = (TextView)mapBindings[48];
      ImageView feedbackIcon = (ImageView)mapBindings[46];
      TextView feedbackText = (TextView)mapBindings[47];
      ImageView infoIcon = (ImageView)mapBindings[4];
      TextView langHeader = (TextView)mapBindings[3];
      TextView languageDes = (TextView)mapBindings[34];
      ImageView languageFwd = (ImageView)mapBindings[35];
      ImageView languageIcon = (ImageView)mapBindings[32];
      RelativeLayout languageLayout = (RelativeLayout)mapBindings[31];
      TextView languageText = (TextView)mapBindings[33];
      RelativeLayout mainFeedbackLayout = (RelativeLayout)mapBindings[45];
      RelativeLayout mainInAppLayout = (RelativeLayout)mapBindings[36];
      RelativeLayout mainLanguageLayout = (RelativeLayout)mapBindings[30];
      RelativeLayout mainPpLayout = (RelativeLayout)mapBindings[49];
      RelativeLayout mainRateUsLayout = (RelativeLayout)mapBindings[41];
      TextView notiIconText = (TextView)mapBindings[12];
      TextView notiServiceDes = (TextView)mapBindings[13];
      ImageView notiServiceIcon = (ImageView)mapBindings[11];
      RelativeLayout notificationLayout = (RelativeLayout)mapBindings[10];
      ToggleButton notificationSwitchBtn = (ToggleButton)mapBindings[14];
      TextView permissionDes = (TextView)mapBindings[23];
      ImageView permissionFwd = (ImageView)mapBindings[24];
      ImageView permissionIcon = (ImageView)mapBindings[21];
      RelativeLayout permissionLayout = (RelativeLayout)mapBindings[20];
      TextView permissionText = (TextView)mapBindings[22];
      TextView ppDes = (TextView)mapBindings[52];
      ImageView ppIcon = (ImageView)mapBindings[50];
      TextView ppText = (TextView)mapBindings[51];
      TextView rateUsDes = (TextView)mapBindings[44];
      ImageView rateUsIcon = (ImageView)mapBindings[42];
      TextView rateUsText = (TextView)mapBindings[43];
      TextView restartIconText = (TextView)mapBindings[17];
      TextView restartServiceDes = (TextView)mapBindings[18];
      ImageView restartServiceIcon = (ImageView)mapBindings[16];
      RelativeLayout restartServiceLayout = (RelativeLayout)mapBindings[15];
      ImageView restartServiceFwd = (ImageView)mapBindings[19];
      RelativeLayout serviceLayout = (RelativeLayout)mapBindings[9];
      TextView shareDes = (TextView)mapBindings[40];
      ImageView shareIcon = (ImageView)mapBindings[38];
      RelativeLayout shareLayout = (RelativeLayout)mapBindings[37];
      TextView shareText = (TextView)mapBindings[39];
      // The toolbar in slot 1 is cast, but no field keeps it.
      ConstraintLayout toolbar = (ConstraintLayout)mapBindings[1];
      RelativeLayout versionLayout = (RelativeLayout)mapBindings[53];
      // backIcon gets slot 2, extraPermissionLayout 25, infoIcon 4, languageDes 34,
      // mainFeedbackLayout 45, mainLanguageLayout 30, mainPpLayout 49, mainRateUsLayout 41,
      // notificationLayout 10, notificationSwitch 14, permissionLayout 20, restartServiceLayout
      // 15, shareLayout 37 and versionText 54.
      super(null, root, backButton, extraPermissionLayout, infoIcon, languageDes, mainFeedbackLayout, mainLanguageLayout, mainPpLayout, mainRateUsLayout, notificationLayout, notificationSwitchBtn, permissionLayout, restartServiceLayout, shareLayout, (TextView)mapBindings[54]);
      // -1 sets every bit, so the binding reads as pending until the first executeBindings, even
      // before invalidateAll runs.
      this.dirtyFlags = -1L;
      ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
      // The root layout's tag is cleared first; then the R.id.dataBinding tag lets the library
      // look this binding up from the root view.
      root.setTag(R.id.dataBinding, this);
      // Sets dirtyFlags to 1 and calls requestRebind, which schedules executeBindings for a later
      // frame instead of running it now.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         // Nothing is bound, so clearing the flag is all the work; a later invalidateAll sets it
         // back to 1.
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // The flag is read under the same lock its writers use, so this check stays consistent
         // with invalidateAll and executeBindings across threads.
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   static {
      // Keys are layout view ids and values are slot indexes, numbered 1 to 54 with no gaps, so
      // every index from 1 to 54 has exactly one id.
      VIEW_IDS.put(R.id.toolbar, 1);
      VIEW_IDS.put(R.id.back_button, 2);
      VIEW_IDS.put(R.id.lang_header, 3);
      VIEW_IDS.put(R.id.info_icon, 4);
      VIEW_IDS.put(R.id.download_path_layout, 5);
      VIEW_IDS.put(R.id.download_path_icon, 6);
      VIEW_IDS.put(R.id.download_path_icon_text, 7);
      VIEW_IDS.put(R.id.download_path_des, 8);
      VIEW_IDS.put(R.id.service_layout, 9);
      VIEW_IDS.put(R.id.notification_layout, 10);
      VIEW_IDS.put(R.id.noti_service_icon, 11);
      VIEW_IDS.put(R.id.noti_icon_text, 12);
      VIEW_IDS.put(R.id.noti_service_des, 13);
      VIEW_IDS.put(R.id.notification_switch_btn, 14);
      VIEW_IDS.put(R.id.restart_service_layout, 15);
      VIEW_IDS.put(R.id.restart_service_icon, 16);
      VIEW_IDS.put(R.id.restart_icon_text, 17);
      VIEW_IDS.put(R.id.restart_service_des, 18);
      VIEW_IDS.put(R.id.restartservice_fwd, 19);
      VIEW_IDS.put(R.id.permission_layout, 20);
      VIEW_IDS.put(R.id.permission_icon, 21);
      VIEW_IDS.put(R.id.permission_text, 22);
      VIEW_IDS.put(R.id.permission_des, 23);
      VIEW_IDS.put(R.id.permission_fwd, 24);
      VIEW_IDS.put(R.id.extra_permission_layout, 25);
      VIEW_IDS.put(R.id.extra_permission_icon, 26);
      VIEW_IDS.put(R.id.extra_permission_text, 27);
      VIEW_IDS.put(R.id.extra_permission_des, 28);
      VIEW_IDS.put(R.id.extra_permission_switch_btn, 29);
      VIEW_IDS.put(R.id.main_language_layout, 30);
      VIEW_IDS.put(R.id.language_layout, 31);
      VIEW_IDS.put(R.id.language_icon, 32);
      VIEW_IDS.put(R.id.language_text, 33);
      VIEW_IDS.put(R.id.language_des, 34);
      VIEW_IDS.put(R.id.language_fwd, 35);
      VIEW_IDS.put(R.id.main_in_app_layout, 36);
      VIEW_IDS.put(R.id.share_layout, 37);
      VIEW_IDS.put(R.id.share_icon, 38);
      VIEW_IDS.put(R.id.share_text, 39);
      VIEW_IDS.put(R.id.share_des, 40);
      VIEW_IDS.put(R.id.main_rate_us_layout, 41);
      VIEW_IDS.put(R.id.rate_us_icon, 42);
      VIEW_IDS.put(R.id.rate_us_text, 43);
      VIEW_IDS.put(R.id.rate_us_des, 44);
      VIEW_IDS.put(R.id.main_feedback_layout, 45);
      VIEW_IDS.put(R.id.feedback_icon, 46);
      VIEW_IDS.put(R.id.feedback_text, 47);
      VIEW_IDS.put(R.id.feedback_des, 48);
      VIEW_IDS.put(R.id.main_pp_layout, 49);
      VIEW_IDS.put(R.id.pp_icon, 50);
      VIEW_IDS.put(R.id.pp_text, 51);
      VIEW_IDS.put(R.id.pp_des, 52);
      VIEW_IDS.put(R.id.version_layout, 53);
      VIEW_IDS.put(R.id.versions, 54);
   }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and value without storing anything.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library that no field change needs a rebind.
        return false;
    }
}
