/*
 * Immutable record of a cancellation: an optional cause and whether it was interrupted. When
 * FutureState.generateCancellationCauses is false, two shared cause-free instances are built once;
 * otherwise both stay null.
 */
package util.future;

public final class Cancellation {

    public final boolean wasInterrupted;
    public final Throwable cause;

    public Cancellation(Throwable cause, boolean wasInterrupted) {
        this.wasInterrupted = wasInterrupted;
        this.cause = cause;
    }

    public static Cancellation CANCELLED;

    public static Cancellation CAUSELESS_CANCELLED;

    static {
        if (FutureState.generateCancellationCauses) {
            CANCELLED = null;
            CAUSELESS_CANCELLED = null;
        } else {
            CANCELLED = new Cancellation(null, false);
            // CAUSELESS_CANCELLED is the interrupted instance, since it passes true.
            CAUSELESS_CANCELLED = new Cancellation(null, true);
        }
    }
}
