/*
 * Abstract base for an item layout binding that holds a title text view and two image views. A
 * subclass constructor maps the layout's views and passes these three in.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBaseBinding extends ViewDataBinding {
   public static final int LOCAL_FIELD_COUNT;
   public final TextView titleText;
   public final ImageView primaryImage;
   public final ImageView secondaryImage;

   public ItemBaseBinding(Object dataBindingComponent, View root, TextView titleText, ImageView primaryImage, ImageView secondaryImage) {
      // Zero local observable fields are tracked.
      super(dataBindingComponent, root, 0);
      this.titleText = titleText;
      this.primaryImage = primaryImage;
      this.secondaryImage = secondaryImage;
   }

   static {
      LOCAL_FIELD_COUNT = 0;
   }
}
