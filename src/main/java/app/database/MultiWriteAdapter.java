/*
 * Supplies Room's delete-or-update adapter with SQL and bindings chosen by tableId. Code 0 deletes
 * a lockedApps row by packageName. Code 1 rewrites a lockedApps row keyed by its packageName. Any
 * other value rewrites a Notification row keyed by id. bind sends AppEntry work to bindKey, which
 * fills the one or three placeholders its query has, and binds MessageItem fields itself. Each
 * placeholder index in bind and bindKey must line up with createQuery.
 */
package app.database;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class MultiWriteAdapter extends EntityDeletionOrUpdateAdapter<Object> {
    public final int tableId;
    public final Object owner;

    public MultiWriteAdapter(Object obj, RoomDatabase database, int tableId) {
        super(database);
        this.tableId = tableId;
        this.owner = obj;
    }

    @Override
    public final String createQuery() {
        switch (tableId) {
            case 0:
                // One placeholder, so only the entity's packageName takes part in a delete.
                return "DELETE FROM `lockedApps` WHERE `packageName` = ?";
            case 1:
                // OR ABORT makes a constraint violation end this statement with an error instead
                // of skipping the row.
                return "UPDATE OR ABORT `lockedApps` SET `packageName` = ?,`appName` = ? WHERE `packageName` = ?";
            default:
                return "UPDATE OR ABORT `Notification` SET `id` = ?,`timestamp` = ?,`userID` = ?,`userName` = ?,`groupName` = ?,`packageName` = ?,`readStatus` = ?,`Date` = ?,`Time` = ?,`userDp` = ?,`showBg` = ?,`deleted` = ? WHERE `id` = ?";
        }
    }

    public final void bind(SupportSQLiteStatement statement, Object obj) {
        switch (tableId) {
            case 0:
                // Codes 0 and 1 both go to bindKey, which branches on tableId again to bind one or
                // three values.
                bindKey(statement, (entries.AppEntry) obj);
                return;
            case 1:
                bindKey(statement, (entries.AppEntry) obj);
                return;
            default:
                app.messages.MessageItem item = (app.messages.MessageItem) obj;
                // Positions 1 to 12 are the SET values in column order, the same order the insert
                // adapter uses.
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
                String packageName = item.packageName;
                if (packageName == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, packageName);
                }
                statement.bindLong(7, item.readStatus);
                String dateValue = item.date;
                if (dateValue == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, dateValue);
                }
                String timeValue = item.time;
                if (timeValue == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, timeValue);
                }
                String userDp = item.userDp;
                if (userDp == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, userDp);
                }
                statement.bindLong(11, item.showBg);
                statement.bindLong(12, item.deleted);
                // Position 13 is the WHERE key and repeats item.id, so the row is found by its id
                // and the id column is rewritten to the same value.
                statement.bindLong(13, item.id);
                return;
        }
    }

    public final void bindKey(SupportSQLiteStatement statement, entries.AppEntry entity) {
        switch (tableId) {
            case 0:
                // Only position 1 is bound, matching the single placeholder of the delete query.
                String packageName = entity.packageName;
                if (packageName == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, packageName);
                }
                break;
            default:
                // For the update query packageName fills both the SET value at 1 and the WHERE key
                // at 3, so the key never changes; only appName at 2 can differ.
                String packageNameParam = entity.packageName;
                if (packageNameParam == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, packageNameParam);
                }
                String appNameParam = entity.appName;
                if (appNameParam == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, appNameParam);
                }
                String pkgParam = entity.packageName;
                if (pkgParam == null) {
                    statement.bindNull(3);
                    return;
                } else {
                    statement.bindString(3, pkgParam);
                    return;
                }
        }
    }
}
