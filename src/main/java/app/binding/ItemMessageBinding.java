/*
 * One row binding serves two lists. The constructor fills seven fields from its arguments, then
 * aliases three of them under the search list's names, so appIcon, lastMessage and time are the
 * same view objects as appImage, messageText and timestamp. A change made through either name
 * shows on the one view.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Base for a message row holding seven views. The profile image is a CircleImageView, so the
 * layout must use that type at that slot.
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT;
   public final ImageView appImage;
   public final ImageView deletedIcon;
   public final TextView messageCount;
   public final TextView messageText;
   public final CircleImageView profileImage;
   public final TextView timestamp;
   public final TextView userName;
   // The same views under the names the search list uses.
   public final ImageView appIcon;
   public final TextView lastMessage;
   public final TextView time;

   /** Inflates item_message, as a generated binding's inflate does. */
   public static ItemMessageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The generic result is checked against ItemMessageBinding on return, so item_message must
      // map to a subclass of this type, or a ClassCastException is thrown.
      return DataBindingUtil.inflate(inflater, restore.deleted.messages.recoveryapp.R.layout.item_message, parent, attachToParent);
   }

   /**
    * messageCount comes before messageText here. Subclasses pass them in this order, not in layout
    * order.
    */
   public ItemMessageBinding(Object dataBindingComponent, View root, ImageView appImage, ImageView deletedIcon, TextView messageCount, TextView messageText, CircleImageView profileImage, TextView timestamp, TextView userName) {
      super(dataBindingComponent, root, 0);
      this.appImage = appImage;
      this.deletedIcon = deletedIcon;
      // These fields are assigned in a different order from the parameters. This has no effect,
      // since each is a separate final assignment.
      this.messageText = messageText;
      this.messageCount = messageCount;
      this.profileImage = profileImage;
      this.timestamp = timestamp;
      this.userName = userName;
      // Each alias takes the same parameter as its counterpart, so the pairs always hold the same
      // view, whatever order they are assigned in.
      this.appIcon = appImage;
      this.lastMessage = messageText;
      this.time = timestamp;
   }

   static {
      // Equal to the 0 passed to super as the third argument.
      LOCAL_FIELD_COUNT = 0;
   }
}
