/*
 * Holds a permission screen's twelve views in final fields set once by the constructor: a next
 * TextView, plus row or card layouts and TextViews named as switches for notifications,
 * notification access, storage and running in the background.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PermissionSettingsBinding extends ViewDataBinding {


    public final RelativeLayout notiAccessLayout;
    public final RelativeLayout notiAccessRow;
    public final TextView notiAccessSwitch;
    public final RelativeLayout notiCard;
    public final RelativeLayout notiContainer;
    public final TextView notiSwitch;
    public final TextView nextButton;
    public final RelativeLayout runInBgLayout;
    public final RelativeLayout storageCard;
    public final RelativeLayout storageLayout;
    public final TextView runInBgSwitch;
    public final TextView storageSwitch;

    /**
     * Parameters do not follow field order: they run next button, access row, noti card, noti
     * switch, access switch, access layout, noti container, run-in-background layout and switch,
     * storage layout, storage card, storage switch. Swapping two arguments of the same type
     * compiles but binds the wrong view.
     */
    public PermissionSettingsBinding(Object paramObject, View paramView, TextView paramTextView1, RelativeLayout paramRelativeLayout1, RelativeLayout paramRelativeLayout2, TextView paramTextView2, TextView paramTextView3, RelativeLayout paramRelativeLayout3, RelativeLayout paramRelativeLayout4, RelativeLayout paramRelativeLayout5, TextView paramTextView4, RelativeLayout paramRelativeLayout6, RelativeLayout paramRelativeLayout7, TextView paramTextView5) {

        super(paramObject, paramView, 0);
        this.nextButton = paramTextView1;
        this.notiAccessRow = paramRelativeLayout1;
        this.notiCard = paramRelativeLayout2;
        this.notiSwitch = paramTextView2;
        this.notiAccessSwitch = paramTextView3;
        this.notiAccessLayout = paramRelativeLayout3;
        this.notiContainer = paramRelativeLayout4;
        this.runInBgLayout = paramRelativeLayout5;
        this.runInBgSwitch = paramTextView4;
        this.storageLayout = paramRelativeLayout6;
        this.storageCard = paramRelativeLayout7;
        this.storageSwitch = paramTextView5;
    }
}
