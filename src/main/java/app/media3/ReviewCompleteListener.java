package app.media3;

import app.runtime.Intrinsics;

import functions.ActionCallback;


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
        Intrinsics.checkNotNullParameter("it", reviewTask);
        ActionCallback actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }
}
