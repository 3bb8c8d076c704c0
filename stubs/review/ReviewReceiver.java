package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.ReviewResultSink;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): it
 * ends the review flow's task when the store's dialog reports back.
 */
public final class ReviewReceiver extends ResultReceiver {
    public final ReviewResultSink sink;

    public ReviewReceiver(Handler handler, ReviewResultSink sink) {
        super(handler);
        this.sink = sink;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        sink.task.complete(null, null);
    }
}
