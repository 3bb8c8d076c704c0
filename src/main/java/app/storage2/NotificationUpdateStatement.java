/*
 * Supplies the SQL text that Room's SharedSQLiteStatement compiles and reuses, one statement per
 * variant.
 */
package app.storage2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class NotificationUpdateStatement extends SharedSQLiteStatement {
    public final int variant;

    public NotificationUpdateStatement(RoomDatabase database, int variant) {
        super(database);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0: {
                return "DELETE FROM Notification WHERE username = ? AND packageName = ?";
            }
            case 1: {
                return "UPDATE Notification SET readStatus = ? WHERE username = ? AND packageName = ? AND readStatus != ?";
            }
            default: {
                // Variant 2 and any other value: flags deleted rows matching package, user name,
                // group name and exact timestamp. The subquery returns at most ten ids, so with
                // twelve matches only ten are flagged.
                return "\n    UPDATE Notification \n    SET deleted = 1\n    WHERE id IN (\n        SELECT id \n        FROM Notification \n        WHERE packageName = ?\n        AND username = ?\n        AND groupName = ?\n        AND timestamp = ?\n        ORDER BY timestamp DESC\n        LIMIT 10\n    )\n";
            }
        }
    }
}
