package app.ui.controls;

// Runnable with several variants, none of which does any work when run.
public final class DeferredTask implements Runnable {

    /** Selects the variant. */
    public final int type;

    /**
     * The type is stored, but run never reads it.
     */
    public DeferredTask(int type) {
        this.type = type;
    }

    @Override
    public final void run() {
        // Every variant is a no-op.
    }
}
