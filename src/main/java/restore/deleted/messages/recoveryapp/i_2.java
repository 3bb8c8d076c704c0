/*
 * Static-only helper; the private constructor keeps it from being instantiated.
 */
package restore.deleted.messages.recoveryapp;

/**
 * Merged string helper of the decompiled code (no library twin): only the member that
 * DataBinderMapperImpl calls.
 */
public final class i_2 {
    private i_2() {
    }

    /** Appends the value's string form to the text, as {@code text + value}. */
    public static String l(String text, Object value) {
        // String concatenation turns null into "null" on either side, e.g. l("n=", null) gives
        // "n=null".
        return text + value;
    }
}
