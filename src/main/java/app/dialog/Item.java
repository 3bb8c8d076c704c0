/*
 * Value pairing a name with an optional Integer image; two items are equal only when both the name
 * and the image match, and the hash combines both.
 */
package app.dialog;

import runtime.Intrinsics;


public final class Item {
    public final Integer image;
    public final String name;

    public Item(String str, Integer num) {
        this.name = str;
        this.image = num;
    }

    /** A chip with a name only, such as "All". */
    public Item(String str) {
        this(str, null);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item item = (Item) obj;
        String str = item.name;
        String str2 = this.name;
        if (Intrinsics.areEqual(str2, str)) {
            Integer num = item.image;
            Integer num2 =this.image;
            return Intrinsics.areEqual(num2, num);
        }
        return false;
    }

    public final int hashCode() {
        // Name hash times 31 plus the image hash, with a null image adding 0, so Item("All")
        // hashes to "All".hashCode() * 31; a null name throws NullPointerException.
        int ordinal = this.name.hashCode() * 31;
        Integer num =this.image;
        return ordinal + (num == null ? 0 : num.hashCode());
    }

    public final String toString() {
        return "Item(name=" + this.name + ", image=" + this.image + ")";
    }
}
