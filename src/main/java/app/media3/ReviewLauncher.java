/*
 * Handles completion of the request for review info and then drives the in-app review flow. On
 * success it gets a flow task, either already resolved for no-op info or tied to Play Core's
 * dialog wrapper activity, and runs the callback when that task completes. On failure it runs the
 * callback at once, so the caller continues in both cases.
 */
package app.media3;

import runtime.Intrinsics;

import kotlin.jvm.functions.Function0;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;

import coroutinecore.ReviewResults;

import executors.MainThreadExecutor;

import androidx.fragment.app.FragmentActivity;


import review.ReviewContext;
import review.ReviewInfo;
import review.ReviewInfoData;
import review.ReviewManager;
import review.ReviewReceiver;


import tasks.ReviewDefaults;
import tasks.ReviewListener;
import tasks.ReviewResultSink;
import tasks.ReviewTask;
import tasks.ReviewTaskListener;
import tasks.ReviewTaskResult;

public final class ReviewLauncher implements ReviewListener {
    public final ReviewManager reviewManager;
    public final Activity activity;
    public final Function0 callback;

    public ReviewLauncher(ReviewContext reviewManager, FragmentActivity fragmentActivity, Function0 callback) {
        this.reviewManager = reviewManager;
        this.activity = fragmentActivity;
        this.callback = callback;
    }

    @Override // tasks.ReviewListener
    public final void onComplete(ReviewTask task) {
        ReviewManager reviewManager = this.reviewManager;
        Intrinsics.checkParameterNotNull("$reviewManager", reviewManager);
        Activity activity = this.activity;
        Intrinsics.checkParameterNotNull("$this_launchInAppReview", activity);
        Intrinsics.checkParameterNotNull("task", task);
        Log.e("Chachu", "Rate Us Button-2->" + task.isSuccessful());
        boolean successful = task.isSuccessful();
        Function0 callback = this.callback;
        if (successful) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            // The casts assume the manager is a ReviewContext and the info is a ReviewInfoData;
            // other implementations would throw here.
            ReviewContext reviewContext = (ReviewContext) reviewManager;
            ReviewInfoData reviewInfoData = (ReviewInfoData) reviewInfo;
            ReviewTaskResult flowTask;
            if (reviewInfoData.isNoOp) {
                // No-op info skips the dialog and uses a task resolved with null, so the callback
                // still runs through the listener below.
                flowTask = ReviewResults.forResult(null);
            } else {
                // Show the review dialog through Play Core's wrapper activity
                Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                intent.putExtra("confirmation_intent", reviewInfoData.confirmationIntent);
                // The activity's current system UI visibility flags are passed along so the dialog
                // activity can match the window's look.
                intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                ReviewResultSink resultSink = new ReviewResultSink();
                // The receiver is built from the context's handler and the sink; the sink's task
                // becomes the flow task that the listener waits on.
                intent.putExtra("result_receiver", new ReviewReceiver((Handler) reviewContext.handler, resultSink));
                activity.startActivity(intent);
                flowTask = resultSink.task;
            }
            Intrinsics.checkExpressionNotNull("launchReviewFlow(...)", flowTask);
            ReviewCompleteListener completeListener = new ReviewCompleteListener(callback);
            MainThreadExecutor executor = ReviewDefaults.mainThread;
            ReviewTaskListener taskListener = new ReviewTaskListener(executor, completeListener);
            // The listener is added straight to the task's list, and flushListeners is then
            // called; this code relies on it to deliver completion to the new listener, which runs
            // on the main-thread executor.
            flowTask.listeners.add(taskListener);
            flowTask.flushListeners();
        } else if (callback != null) {
            callback.invoke();
        }
    }
}
