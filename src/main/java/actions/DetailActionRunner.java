/*
 * Runs a UI follow-up on the detail message screen after a background notification update, with
 * the variant given at construction choosing what it does. The mark-as-deleted, mark-as-undeleted
 * and delete tasks in this package build one with variant 2, 1 and 0 and hand it to a view-model
 * coroutine. invoke simply calls showResult, which always refreshes the message adapter.
 */
package actions;

import android.widget.Toast;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DetailActionRunner extends Lambda implements Function0 {
    public final int variant;
    public final DetailMessageActivity activity;

    public DetailActionRunner(DetailMessageActivity detailMessageActivity, int variant) {
        super(0);
        this.variant = variant;
        this.activity = detailMessageActivity;
    }

    public final void showResult() {
        int variant = this.variant;
        DetailMessageActivity detailMessageActivity = this.activity;
        // Variant 1 shows the undeleted toast and any other value (2 in practice) the deleted
        // toast, both with duration 0, the short length.
        switch (variant) {
            case 0:
                detailMessageActivity.getAdapter().notifyDataSetChanged();
                // Variant 0 shows no toast; it posts a follow-up task through the recycler view's
                // message queue 200 ms after the refresh.
                detailMessageActivity.getBinding().messagesRecyclerView.postDelayed(new DetailDelayedTask(detailMessageActivity, 4), 200L);
                return;
            case 1:
                Toast.makeText(detailMessageActivity, detailMessageActivity.getString(R.string.mark_as_undeleted), 0).show();
                detailMessageActivity.getAdapter().notifyDataSetChanged();
                return;
            default:
                Toast.makeText(detailMessageActivity, detailMessageActivity.getString(R.string.mark_as_deleted), 0).show();
                detailMessageActivity.getAdapter().notifyDataSetChanged();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                showResult();
                return unit;
            case 1:
                showResult();
                return unit;
            default:
                showResult();
                return unit;
        }
    }
}
