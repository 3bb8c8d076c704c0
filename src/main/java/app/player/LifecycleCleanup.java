/*
 * Lifecycle observer that, on destroy, unregisters the volume receiver from the owner's activity
 * and then detaches itself from that activity's lifecycle.
 */
package app.player;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

// Unregisters the receiver and removes itself when the lifecycle is destroyed
public final class LifecycleCleanup implements DefaultLifecycleObserver {
    public final PlayerControls owner;
    public final VolumeChangeReceiver receiver;
    
    public LifecycleCleanup(PlayerControls owner, VolumeChangeReceiver receiver) {
        this.owner = owner;
        this.receiver = receiver;
    }
    
    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
            owner.activity.unregisterReceiver(receiver);
            // Removing itself drops the lifecycle's reference to this observer, and with it the
            // references to owner and receiver.
            owner.activity.getLifecycle().removeObserver(this);
    }
}
