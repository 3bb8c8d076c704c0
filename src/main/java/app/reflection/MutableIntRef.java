/*
 * Mutable holder for one int, printed as its decimal value.
 */
package app.reflection;

import java.io.Serializable;

public final class MutableIntRef implements Serializable {
    public int element;

    public final String toString() {
        return String.valueOf(this.element);
    }
}
