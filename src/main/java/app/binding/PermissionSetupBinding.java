/*
 * Binds the permission setup layout to PermissionSettingsBinding: idToIndex numbers 28 view ids,
 * mapBindings fills a 29-slot array, and the private constructor casts twelve slots into the
 * superclass's parameter order. Construction ends in invalidateAll, leaving dirtyFlags at 1 with a
 * rebind requested; executeBindings sets it to 0, and hasPendingBindings is true while it is
 * nonzero.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import restore.deleted.messages.recoveryapp.R;

public final class PermissionSetupBinding extends PermissionSettingsBinding {

    public static final SparseIntArray idToIndex;
    public long dirtyFlags = -1L;

    static {
        idToIndex = new SparseIntArray();
        idToIndex.put(R.id.toolbar, 1);
        idToIndex.put(R.id.back_button, 2);
        idToIndex.put(R.id.lang_header, 3);
        idToIndex.put(R.id.next, 4);
        idToIndex.put(R.id.noti_permission_card, 5);
        idToIndex.put(R.id.notification_icon, 6);
        idToIndex.put(R.id.notificationLayout, 7);
        idToIndex.put(R.id.noti_switch, 8);
        idToIndex.put(R.id.noti_permission_title, 9);
        idToIndex.put(R.id.noti_permission_des, 10);
        idToIndex.put(R.id.noti_permission_access, 11);
        idToIndex.put(R.id.notification_icon_access, 12);
        idToIndex.put(R.id.notificationAccessLayout, 13);
        idToIndex.put(R.id.noti_switch_access, 14);
        idToIndex.put(R.id.noti_permission_title_acess, 15);
        idToIndex.put(R.id.noti_permission_des_access, 16);
        idToIndex.put(R.id.storage_permission_card, 17);
        idToIndex.put(R.id.storage_icon, 18);
        idToIndex.put(R.id.storageLayout, 19);
        idToIndex.put(R.id.storage_switch, 20);
        idToIndex.put(R.id.storage_permission_title, 21);
        idToIndex.put(R.id.storage_permission_des, 22);
        idToIndex.put(R.id.run_in_bg_card, 23);
        idToIndex.put(R.id.run_in_bg_icon, 24);
        idToIndex.put(R.id.runInBgLayout, 25);
        idToIndex.put(R.id.run_in_bg_switch, 26);
        idToIndex.put(R.id.run_in_bg_title, 27);
        idToIndex.put(R.id.run_in_bg_des, 28);
    }

    public PermissionSetupBinding(View paramView) {
        // 29 slots hold slot 0 and ids 1 to 28; the array is local to construction and is not kept
        // once the superclass has taken its views.
        this(paramView, mapBindings(null, paramView, 29, null, idToIndex));
    }

    // Receives the views already looked up by layout index.
    private PermissionSetupBinding(View paramView, Object[] bindings) {
        // Slot to field: next 4 to nextButton, noti_permission_access 11 to notiAccessRow,
        // noti_permission_card 5 to notiCard, noti_switch 8 to notiSwitch, noti_switch_access 14
        // to notiAccessSwitch, notificationAccessLayout 13 to notiAccessLayout, notificationLayout
        // 7 to notiContainer, runInBgLayout 25 and run_in_bg_switch 26 to the run-in-background
        // pair, storageLayout 19 to storageLayout, storage_permission_card 17 to storageCard and
        // storage_switch 20 to storageSwitch.
        super(null, paramView, (TextView) bindings[4], (RelativeLayout) bindings[11], (RelativeLayout) bindings[5], (TextView) bindings[8], (TextView) bindings[14], (RelativeLayout) bindings[13], (RelativeLayout) bindings[7], (RelativeLayout) bindings[25], (TextView) bindings[26], (RelativeLayout) bindings[19], (RelativeLayout) bindings[17], (TextView) bindings[20]);
        ((ConstraintLayout) bindings[0]).setTag((Object)null);
        paramView.setTag(R.id.dataBinding, (Object)this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {

        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    /**
     * Clears the flag without setting any view, because setVariable stores nothing to bind.
     */
    @Override
    public final void executeBindings() {

        synchronized (this) {
            this.dirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final void invalidateAll() {

        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
