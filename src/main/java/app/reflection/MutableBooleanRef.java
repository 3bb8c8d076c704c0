/*
 * Mutable holder for one boolean, serializable and printed as its value.
 */
package app.reflection;

import java.io.Serializable;

public final class MutableBooleanRef implements Serializable {
    public boolean element;

    public final String toString() {
        return String.valueOf(this.element);
    }
}
