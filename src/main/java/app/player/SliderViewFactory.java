/*
 * Value holder for the views of one slider control: container, value label, icon and Material
 * Slider. PlayerControls hands out instances for volume and brightness, which SliderListener and
 * ViewActions read. Instances are compared, hashed and printed field by field.
 */
package app.player;

import s7.i0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.slider.Slider;


public final class SliderViewFactory {
    public final View container;
    public final TextView textView;
    public final ImageView iconView;
    public final Slider slider;
    
    public SliderViewFactory(View container, TextView textView,
        ImageView iconView, Slider slider) {
        this.container = container;
        this.textView = textView;
        this.iconView = iconView;
        this.slider = slider;
    }
    
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check also rejects null.
        if (!(other instanceof SliderViewFactory)) return false;
        SliderViewFactory o = (SliderViewFactory)other;
        if (!i0_2.b(container, o.container)) return false;
        if (!i0_2.b(textView, o.textView)) return false;
        if (!i0_2.b(iconView, o.iconView)) return false;
        return i0_2.b(slider, o.slider);
    }
    
    @Override
    public final int hashCode() {
        // Folds the four field hashes with 31, counting null as 0; hashes 1, 2, 3 and 4 give
        // 31*(31*(31*1+2)+3)+4 = 31*1026+4 = 31810.
        return 31 * (31 * (31 * (container == null ? 0 : container.hashCode()) + (textView == null ? 0 : textView.hashCode())) + (iconView == null ? 0 : iconView.hashCode())) + (slider == null ? 0 : slider.hashCode());
    }
    
    @Override
    public final String toString() {
        return "SliderViewFactory(container=" + container + ", textView=" + textView + ", iconView=" + iconView + ", slider=" + slider + ")";
    }
}
