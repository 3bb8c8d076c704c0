/*
 * Immutable holder of one date string; equals and hashCode depend only on that string, so headers
 * for the same date match in sets and maps.
 */
package app.dialog;

import runtime.Intrinsics;



public final class DateHeader {
    public final String date;

    public DateHeader(String str) {
        this.date = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DateHeader)) {
            return false;
        }
        DateHeader dateHeader = (DateHeader) obj;
        return Intrinsics.areEqual(this.date, dateHeader.date);
    }

    public final int hashCode() {
        // A null date makes this throw NullPointerException.
        return this.date.hashCode();
    }

    public final String toString() {
        return "DateHeader(date=" + this.date + ")";
    }
}
