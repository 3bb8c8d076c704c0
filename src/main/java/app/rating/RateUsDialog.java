/*
 * The stars sit in one array in visual order, so a star's index plus one is its rating, and every
 * handler works on that array. Taps and slides both end in setRating, which stores the value and
 * redraws all five stars. rate reads the stored value and either starts the store review flow or
 * runs the rated flag and shows a toast.
 */
package app.rating;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import review.ReviewContext;
import tasks.ReviewDefaults;
import tasks.ReviewTaskListener;
import tasks.ReviewTaskResult;

import app.binding.RateUsBinding;
import app.flow.callbacks.DispatchLambda2;
import app.media3.ReviewLauncher;

import restore.deleted.messages.recoveryapp.R;

/**
 * Rate-us dialog of the settings screen: five stars, chosen by a tap or by sliding over them, and
 * a rate button. Four or five stars ask the store for its in-app review; fewer only thank the
 * user. Either way the rating is remembered, so the settings screen stops offering it.
 * The caller sets activity, starRect and location (the buffers of the slide) before showing it.
 */
public final class RateUsDialog extends DialogFragment {
    public FragmentActivity activity;
    /**
     * Reused for every star on every move event. location needs at least two slots for
     * getLocationOnScreen.
     */
    public Rect starRect;
    public int[] location;
    /**
     * 0 means no star is chosen; otherwise it is 1 to 5.
     */
    public int rating;
    public RateUsBinding binding;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        this.binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.rate_us, null, false);
        RateUsBinding binding = this.binding;
        ImageView[] stars = {binding.ratingFirstStar, binding.ratingSecondStar, binding.ratingThirdStar, binding.ratingFourthStar, binding.ratingFifthStar};
        for (int i = 0; i < stars.length; i++) {
            // Copied into an effectively final local so each lambda captures its own star value.
            int value = i + 1;
            stars[i].setOnClickListener(v -> setRating(stars, value));
            stars[i].setOnTouchListener((v, event) -> {
                if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                    slideTo(stars, (int) event.getRawX(), (int) event.getRawY());
                }
                // Returning false leaves the event to the view, so a tap still reaches the click
                // listener.
                return false;
            });
        }
        // The dialog opens with every star off and the rating at 0.
        setRating(stars, 0);
        binding.rateButtonID.setOnClickListener(v -> rate());
        return new AlertDialog.Builder(requireContext(), R.style.CustomDialog).setView(binding.getRoot()).create();
    }

    /** Picks the star under a point of the screen, if any. */
    public final void slideTo(ImageView[] stars, int x, int y) {
        for (int i = 0; i < stars.length; i++) {
            stars[i].getLocationOnScreen(this.location);
            // For example, a star at screen (100, 200) of size 40 by 40 gives the rectangle
            // 100..140 by 200..240. A point at (120, 230) lies inside it and picks that star.
            this.starRect.set(this.location[0], this.location[1], this.location[0] + stars[i].getWidth(), this.location[1] + stars[i].getHeight());
            if (this.starRect.contains(x, y)) {
                setRating(stars, i + 1);
                return;
            }
        }
    }

    public final void setRating(ImageView[] stars, int value) {
        this.rating = value;
        for (int i = 0; i < stars.length; i++) {
            // For example, value 3 lights stars 0, 1 and 2 and dims stars 3 and 4.
            stars[i].setImageResource(i < value ? R.drawable.rating_star_on : R.drawable.rating_star_off);
        }
    }

    /** The rate button: does nothing until a star is chosen. */
    public final void rate() {
        if (this.rating == 0) {
            return;
        }
        DispatchLambda2 ratedFlag = new DispatchLambda2(16, this);
        if (this.rating >= 4) {
            ReviewContext reviewManager = new ReviewContext(this.activity);
            ReviewTaskResult request = reviewManager.requestReviewFlow();
            // The launcher receives the review manager, the activity and ratedFlag, and it is
            // queued with ReviewDefaults.mainThread.
            request.listeners.add(new ReviewTaskListener(ReviewDefaults.mainThread, new ReviewLauncher(reviewManager, this.activity, ratedFlag)));
            request.flushListeners();
        } else {
            ratedFlag.perform();
            Toast.makeText(this.activity, R.string.rate_us_thanks, Toast.LENGTH_SHORT).show();
        }
        // The dialog is dismissed at once on both paths. The review flow works from the stored
        // activity, not from this dialog.
        dismiss();
    }
}
