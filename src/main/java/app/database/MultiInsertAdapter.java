/*
 * Supplies Room's insertion adapter with the SQL and bindings for one of two tables, picked by
 * tableId. Code 0 is lockedApps, filled from AppEntry; any other value is Notification, filled
 * from MessageItem. Callers acquire the statement, call bind for each entity and execute it, as
 * DaoWriteTask does for code 0. Both statements use INSERT OR IGNORE, so a conflicting row is
 * dropped rather than failing the call.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiInsertAdapter extends EntityInsertionAdapter<Object> {
    public final int tableId;
    public final Object owner;

    public MultiInsertAdapter(Object obj, RoomDatabase database, int tableId) {
        super(database);
        this.tableId = tableId;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        // Room builds and caches its statement from this text, so tableId must not change after
        // construction; the final field ensures that.
        switch (tableId) {
            case 0:
                return "INSERT OR IGNORE INTO `lockedApps` (`packageName`,`appName`) VALUES (?,?)";
            default:
                return "INSERT OR IGNORE INTO `Notification` (`id`,`timestamp`,`userID`,`userName`,`groupName`,`packageName`,`readStatus`,`Date`,`Time`,`userDp`,`showBg`,`deleted`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
        }
    }

    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (tableId) {
            case 0:
                // The cast throws if tableId 0 is paired with anything but an AppEntry.
                entries.AppEntry entity = (entries.AppEntry) obj;
                String packageName = entity.packageName;
                // Nullable strings take bindNull, because the platform's bindString rejects a null
                // value.
                if (packageName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, packageName);
                }
                String appName = entity.appName;
                if (appName == null) {
                    statement.bindNull(2);
                    return;
                } else {
                    statement.bindString(2, appName);
                    return;
                }
            default:
                app.messages.MessageItem item = (app.messages.MessageItem) obj;
                // Through nullif(?, 0) in the query, id 0 is stored as NULL while id 7 is stored
                // as 7.
                statement.bindLong(1, item.id);
                statement.bindLong(2, item.timestamp);
                statement.bindLong(3, item.userID);
                String userName = item.userName;
                if (userName == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, userName);
                }
                String groupName = item.groupName;
                if (groupName == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, groupName);
                }
                String pkgName = item.packageName;
                if (pkgName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, pkgName);
                }
                // Positions 7, 11 and 12 take bindLong and, like all the others, must follow the
                // column order written in createQuery.
                statement.bindLong(7, item.readStatus);
                String dateString = item.date;
                if (dateString == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, dateString);
                }
                String timeString = item.time;
                if (timeString == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, timeString);
                }
                String userDp = item.userDp;
                if (userDp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, userDp);
                }
                statement.bindLong(11, item.showBg);
                // All 12 placeholders are bound before return, so no value is left over from the
                // previous entity on the reused statement.
                statement.bindLong(12, item.deleted);
                return;
        }
    }
}
