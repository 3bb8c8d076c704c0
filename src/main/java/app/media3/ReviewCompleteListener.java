package app.media3;

import functions.ActionCallback;

import runtime.Intrinsics;

import tasks.ReviewListener;
import tasks.ReviewTask;

/**
 * Runs the callback when the review flow task finishes.
 */
public final class ReviewCompleteListener implements ReviewListener {
    public final ActionCallback callback;

    public ReviewCompleteListener(ActionCallback actionCallback) {
        this.callback = actionCallback;
    }

    @Override // tasks.ReviewListener
    public final void onComplete(ReviewTask reviewTask) {
        Intrinsics.checkParameterNotNull("it", reviewTask);
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }
}
