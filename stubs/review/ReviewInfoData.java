package review;

import android.app.PendingIntent;

/**
 * Stand-in for the Play In-App Review service (a Play Store service, not part of this build): the
 * token's data.
 */
public final class ReviewInfoData extends ReviewInfo {
    public final PendingIntent confirmationIntent;
    public final boolean isNoOp;

    public ReviewInfoData(PendingIntent confirmationIntent, boolean isNoOp) {
        this.confirmationIntent = confirmationIntent;
        this.isNoOp = isNoOp;
    }
}
