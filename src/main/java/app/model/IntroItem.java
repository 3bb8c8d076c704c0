/*
 * Both fields are untyped, so readers cast them to String or to IntroItem, depending on which form
 * the object holds.
 */
package app.model;

/**
 * A watched folder's label with its candidate paths (another IntroItem), or the two candidate
 * paths themselves: one under the storage root and one under Android/media.
 */
public final class IntroItem {
    public final Object label;
    public final Object pair;

    public IntroItem(Object label, Object pair) {
        this.label = label;
        this.pair = pair;
    }
}
