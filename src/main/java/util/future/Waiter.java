package util.future;

public final class Waiter {

    /**
     * Built with the int constructor, so its thread stays null and creating it never reads
     * FutureState.atomicHelper.
     */
    public static final Waiter TOMBSTONE = new Waiter(0);

    public volatile Thread thread;

    public volatile Waiter next;

    /**
     * Records the creating thread through the shared helper.
     */
    public Waiter() {
        FutureState.atomicHelper.setThread(this, Thread.currentThread());
    }

    // Builds a waiter that is not bound to any thread
    public Waiter(int ignored) {}
}
