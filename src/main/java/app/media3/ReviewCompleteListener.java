/*
 * A task listener that runs an optional no-argument callback once the review flow task completes,
 * whatever its outcome. The task passed in must be non-null.
 */
package app.media3;

import runtime.Intrinsics;

import kotlin.jvm.functions.Function0;


import tasks.ReviewListener;
import tasks.ReviewTask;

public final class ReviewCompleteListener implements ReviewListener {
    public final Function0 callback;

    public ReviewCompleteListener(Function0 actionCallback) {
        this.callback = actionCallback;
    }

    @Override // tasks.ReviewListener
    public final void onComplete(ReviewTask reviewTask) {
        Intrinsics.checkParameterNotNull("it", reviewTask);
        Function0 actionCallback = this.callback;
        if (actionCallback != null) {
            actionCallback.invoke();
        }
    }
}
