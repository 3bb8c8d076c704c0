/*
 * Mutable holder for one object reference, printed with String.valueOf, so null prints as null.
 */
package app.reflection;

import java.io.Serializable;

public final class MutableObjectRef implements Serializable {
    public Object element;

    public final String toString() {
        return String.valueOf(this.element);
    }
}
