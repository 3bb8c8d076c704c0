package review;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import coroutinecore.ReviewResults;
import tasks.ReviewTaskResult;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build). It
 * answers as the service does on a device without the Play Store: asking for a review fails.
 */
public final class ReviewContext implements ReviewManager {
    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public ReviewContext(Context context) {
        this.context = context;
    }

    /**
     * This always fails, even where the real service would return a ReviewInfo.
     */
    @Override
    public ReviewTaskResult requestReviewFlow() {
        return ReviewResults.forException(new IllegalStateException("Play Store not found"));
    }
}
