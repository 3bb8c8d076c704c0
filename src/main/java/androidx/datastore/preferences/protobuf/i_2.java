package androidx.datastore.preferences.protobuf;

/**
 * Merged string helper of the decompiled code (no library twin): only the members the tree calls.
 */
public final class i_2 {
    private i_2() {
    }

    /** Appends the value's string form to the text, as {@code text + value}. */
    public static String l(String text, Object value) {
        return text + value;
    }

    /** Joins the two texts, as {@code text + value}. */
    public static String m(String text, String value) {
        return text + value;
    }

    /** One step of a data class hash: {@code (hash + value's hash, 0 for null) * factor}. */
    public static int h(Object value, int hash, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
