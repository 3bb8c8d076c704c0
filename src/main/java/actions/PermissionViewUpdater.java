/*
 * Runs one of three results chosen by mode. Mode 0 builds a PermissionCallback for the activity
 * and touches no views. Any other mode marks a permission row as allowed by setting its switch
 * text, a disabled text colour and a screen-background tint, then returns Unit.
 */
package actions;

import android.content.res.ColorStateList;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import permissions.PermissionCallback;
import kotlin.jvm.internal.Lambda;
import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.recoveryapp.ui.permissionActivity;

public final class PermissionViewUpdater extends Lambda implements Function0 {
    /**
     * Value 1 selects the run-in-background row, 0 the callback, and any other value the
     * notification row.
     */
    public final int mode;
    public final permissionActivity activity;

    public PermissionViewUpdater(permissionActivity activity, int mode) {
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * Both branches make the same three changes to different views: the switch text, its colour,
     * and the tint of its container.
     */
    public final void updateButtonState() {
        switch (mode) {
            case 1:
                // runInBgSwitch
                activity.getBinding().runInBgSwitch.setText(activity.getString(R.string.allowed));
                activity.getBinding().runInBgSwitch.setTextColor(ContextCompat.getColor(activity, R.color.text_disable));
                ColorStateList colorMain1 = ColorStateList.valueOf(activity.getResources().getColor(R.color.screen_bg));
                activity.getBinding().runInBgLayout.setBackgroundTintList(colorMain1);
                break;

            default:
                // notiSwitch
                activity.getBinding().notiSwitch.setText(activity.getString(R.string.allowed));
                activity.getBinding().notiSwitch.setTextColor(ContextCompat.getColor(activity, R.color.text_disable));
                ColorStateList colorMain2 = ColorStateList.valueOf(activity.getResources().getColor(R.color.screen_bg));
                activity.getBinding().notiContainer.setBackgroundTintList(colorMain2);
                break;
        }
    }

    @Override
    public final Object invoke() {
        // Every mode but 0 updates the button and returns the same value (UnitValue.INSTANCE)
        Unit unit = Unit.INSTANCE;
        switch (mode) {
            case 0:
                // This case returns a new PermissionCallback each call, not Unit.
                return new PermissionCallback(activity);
            case 1:
                updateButtonState();
                return unit;
            default:
                updateButtonState();
                return unit;
        }
    }
}
