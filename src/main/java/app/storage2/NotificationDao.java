/*
 * Reads and writes rows of the Notification table through Room. Each write runs inside a database
 * transaction. Single inserts go through insertAdapter; fixed statements are borrowed from the
 * NotificationUpdateStatement fields; list statements are compiled per call by timestampStatement.
 * runUpdate executes and commits, and releases borrowed statements. Reads return LiveData from
 * Room's invalidation tracker, which reruns a NotificationQueryTask whenever Notification changes.
 */
package app.storage2;

import app.database.MultiInsertAdapter;
import app.database.MultiWriteAdapter;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.messages.MessageItem;

import java.util.List;

public final class NotificationDao {
    public final RoomDatabase database;
    public final MultiInsertAdapter insertAdapter;
    /**
     * One field per NotificationUpdateStatement variant: 0 deletes a conversation, 1 sets read
     * status, 2 flags recent matching rows deleted.
     */
    public final NotificationUpdateStatement deleteStatement;
    public final NotificationUpdateStatement markReadStatement;
    public final NotificationUpdateStatement markDeletedStatement;

    public NotificationDao(RoomDatabase db) {
        this.database = db;
        this.insertAdapter = new MultiInsertAdapter(this, db, 1);
        new MultiWriteAdapter(this, db, 2);
        this.deleteStatement = new NotificationUpdateStatement(db, 0);
        this.markReadStatement = new NotificationUpdateStatement(db, 1);
        this.markDeletedStatement = new NotificationUpdateStatement(db, 2);
    }

    public final void insertMessage(MessageItem item) {
        // The insert is committed only if insertAdapter.insert returns normally; if it throws,
        // endTransaction runs without the success mark and rolls it back.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(item);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Flags deleted the stored rows of this package, sender, text and time; returns how many.
     */
    public final int updateMessage(long timestamp, String packageName, String userName, String text) {
        // Bind order follows variant 2's SQL: packageName, then userName, then text in the
        // groupName slot, then timestamp. The count returned is at most 10 because of that SQL's
        // LIMIT.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = markDeletedStatement.acquire();
        statement.bindString(1, packageName);
        statement.bindString(2, userName);
        statement.bindString(3, text);
        statement.bindLong(4, timestamp);
        return runUpdate(statement, markDeletedStatement);
    }

    /**
     * Deletes one conversation: every row of this sender in this package.
     */
    public final int deleteChat(String userName, String packageName) {
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = deleteStatement.acquire();
        statement.bindString(1, userName);
        statement.bindString(2, packageName);
        return runUpdate(statement, deleteStatement);
    }

    public final void deleteAll(List<Long> timestamps) {
        // Placeholders start at index 1 because the DELETE has no other parameter.
        runUpdate(timestampStatement("DELETE FROM Notification WHERE timestamp IN (", timestamps, 1), null);
    }

    public final void fetch2(List<Long> timestamps) {
        deleteAll(timestamps);
    }

    /**
     * Sets the deleted column (1 deleted, 0 not) of the rows with these timestamps.
     */
    public final void markNotification(List<Long> timestamps, int deleted) {
        // Index 1 holds the deleted value, so timestamps bind from 2; three timestamps give
        // "UPDATE Notification SET deleted = ? WHERE timestamp IN (?,?,?)" with indexes 2 to 4.
        SupportSQLiteStatement statement = timestampStatement("UPDATE Notification SET deleted = ? WHERE timestamp IN (", timestamps, 2);
        statement.bindLong(1, deleted);
        runUpdate(statement, null);
    }

    public final LiveData<List<MessageItem>> getAllMessages() {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notification ORDER BY timestamp", 0);
        // The false argument tells Room the query need not run in a transaction; the task keeps
        // the acquired query and reruns it on each invalidation.
        return database.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new NotificationQueryTask(this, query, 0));
    }

    public final LiveData<List<MessageItem>> getChat(String userName, String packageName) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Notification WHERE userName = ? AND packageName = ? ORDER BY timestamp", 2);
        query.bindString(1, userName);
        query.bindString(2, packageName);
        return database.getInvalidationTracker().createLiveData(new String[]{"Notification"}, false, new NotificationQueryTask(this, query, 1));
    }

    // The statement ends with one placeholder per timestamp, bound from index firstIndex on.
    private SupportSQLiteStatement timestampStatement(String head, List<Long> timestamps, int firstIndex) {
        StringBuilder sql = new StringBuilder(head);
        StringUtil.appendPlaceholders(sql, timestamps.size());
        sql.append(")");
        SupportSQLiteStatement statement = database.compileStatement(sql.toString());
        int index = firstIndex;
        for (Long timestamp : timestamps) {
            // A null element is bound as SQL NULL, which never equals a stored timestamp, so it
            // matches no row.
            if (timestamp == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, timestamp);
            }
            index++;
        }
        return statement;
    }

    // Runs the statement in a transaction; a shared statement is handed back afterwards.
    private int runUpdate(SupportSQLiteStatement statement, NotificationUpdateStatement shared) {
        // The release sits in the outer finally, after endTransaction, so a borrowed statement
        // goes back to its pool even when the update throws.
        try {
            database.beginTransaction();
            try {
                int result = statement.executeUpdateDelete();
                database.setTransactionSuccessful();
                return result;
            } finally {
                database.endTransaction();
            }
        } finally {
            if (shared != null) {
                shared.release(statement);
            }
        }
    }
}
