package app.compat;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

/**
 * An {@link ValueAnimator.AnimatorUpdateListener} that forwards each animated
 * value, together with a fixed offset, to an {@link AnimationTarget}.
 */
public final class FractionUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final AnimationTarget target;
    public final float offset;

    public FractionUpdateListener(AnimationTarget target, float offset) {
        this.target = target;
        this.offset = offset;
    }

    @Override
    public final void onAnimationUpdate(@NonNull ValueAnimator animator) {
        // The cast holds only for float animators; any other value type throws ClassCastException.
        final float fraction = (Float) animator.getAnimatedValue();
        target.apply(fraction, offset);
    }
}
