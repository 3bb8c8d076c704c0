/*
 * Holds a non-null Throwable: calling getClass on a null argument throws NullPointerException
 * before the field is set.
 */
package util.future;

public final class Failure {
    public final Throwable exception;

    public Failure(Throwable exception) {
        boolean generateCauses = FutureState.generateCancellationCauses;
        exception.getClass(); // throws on null
        this.exception = exception;
    }

    static {
        new Failure(new StacklessException("Failure occurred while trying to finish a future.", 0));
    }
}
