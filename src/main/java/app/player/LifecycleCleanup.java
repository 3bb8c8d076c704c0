package app.player;

import androidx.lifecycle.b0_2;
import androidx.lifecycle.f_2;

// Unregisters the receiver and removes itself when the lifecycle is destroyed
public final class LifecycleCleanup implements f_2 {
    public final PlayerControls owner;
    public final VolumeChangeReceiver receiver;
    
    public LifecycleCleanup(PlayerControls owner, VolumeChangeReceiver receiver) {
        this.owner = owner;
        this.receiver = receiver;
    }
    
    @Override
    public final void onDestroy(b0_2 lifecycleOwner) {
            // unregisterReceiver throws IllegalArgumentException if the receiver is not
            // registered, so this must run at most once per registration.
            owner.activity.unregisterReceiver(receiver);
            owner.activity.x.b(this);
    }
}
