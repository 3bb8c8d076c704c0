/*
 * Throwable that records no stack trace. Throwable's constructor calls fillInStackTrace, and this
 * override returns this without capturing frames, so each instance is cheap to build. Both mode
 * values behave the same.
 */
package util.future;

public final class StacklessException extends Throwable {

    public final int mode;

    public StacklessException(String str, int mode) {
        super(str);
        this.mode = mode;
    }

    @Override
    public final Throwable fillInStackTrace() {
        switch (this.mode) {
            case 0:
                synchronized (this) {
                    return this;
                }
            default:
                synchronized (this) {
                    return this;
                }
        }
    }
}
