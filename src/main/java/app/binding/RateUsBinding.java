/*
 * Holds typed references to the rate-us layout's button and five star views, so RateUsDialog
 * reaches them without looking them up by id. The base ViewDataBinding keeps the root; this class
 * only stores the children it is handed.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

/**
 * Generated base of the rate-us dialog (rate_us): the rate button and the five stars, in the
 * order of their layout ids.
 */
public abstract class RateUsBinding extends ViewDataBinding {
    public final AppCompatButton rateButtonID;
    public final ImageView ratingFifthStar;
    public final ImageView ratingFirstStar;
    public final ImageView ratingFourthStar;
    public final ImageView ratingSecondStar;
    public final ImageView ratingThirdStar;

    public RateUsBinding(Object dataBindingComponent, View root, AppCompatButton rateButtonID, ImageView ratingFifthStar, ImageView ratingFirstStar, ImageView ratingFourthStar, ImageView ratingSecondStar, ImageView ratingThirdStar) {
        // The third argument is the number of observable fields the binding tracks, and none are
        // tracked here.
        super(dataBindingComponent, root, 0);
        this.rateButtonID = rateButtonID;
        this.ratingFifthStar = ratingFifthStar;
        this.ratingFirstStar = ratingFirstStar;
        this.ratingFourthStar = ratingFourthStar;
        this.ratingSecondStar = ratingSecondStar;
        this.ratingThirdStar = ratingThirdStar;
    }
}
