/*
 * Runs a Room query on Notification and turns each cursor row into a MessageItem, returning them
 * in cursor order as an ArrayList. call, run by the LiveData from NotificationDao each time it
 * recomputes, delegates to queryNotifications. The two variants run identical code and differ only
 * in which DAO method built them. The query is kept for the task's life and returned to Room only
 * in finalize, because one task may run it many times.
 */
package app.storage2;

import android.database.Cursor;

import app.messages.MessageItem;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;


import java.util.ArrayList;
import java.util.concurrent.Callable;


public final class NotificationQueryTask implements Callable {
    /**
     * 0 comes from getAllMessages and 1 from getChat; queryNotifications, call and finalize treat
     * both alike.
     */
    public final int variant;
    public final NotificationDao dao;
    /**
     * Already bound by NotificationDao; this task only runs it and finally releases it.
     */
    public final RoomSQLiteQuery query;

    public NotificationQueryTask(NotificationDao dao, RoomSQLiteQuery query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    public final ArrayList queryNotifications() {
        int variant = this.variant;
        RoomSQLiteQuery query = this.query;
        NotificationDao dao = this.dao;
        switch (variant) {
            case 0: {
                RoomDatabase db = dao.database;
                // false asks Room not to copy the cursor into memory and null means no
                // cancellation signal; the finally block closes the cursor even if a column lookup
                // throws.
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    // Column indexes are found by name once, before the loop;
                    // getColumnIndexOrThrow throws for an absent column, so a table missing any of
                    // the twelve fails before a row is read.
                    int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                    int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
                    int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
                    int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "Date");
                    int idx8 = CursorUtil.getColumnIndexOrThrow(cursor, "Time");
                    int idx9 = CursorUtil.getColumnIndexOrThrow(cursor, "userDp");
                    int idx10 = CursorUtil.getColumnIndexOrThrow(cursor, "showBg");
                    int idx11 = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    // getCount sizes the list for the rows about to be added; an empty result
                    // gives an empty list, not null.
                    ArrayList items = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idx0);
                        long time = cursor.getLong(idx1);
                        int uid = cursor.getInt(idx2);
                        // Text columns are null-checked so a NULL stays null in the MessageItem;
                        // int and long columns are read without that check.
                        String user = cursor.isNull(idx3) ? null : cursor.getString(idx3);
                        String group = cursor.isNull(idx4) ? null : cursor.getString(idx4);
                        String pkg = cursor.isNull(idx5) ? null : cursor.getString(idx5);
                        int read = cursor.getInt(idx6);
                        String date = cursor.isNull(idx7) ? null : cursor.getString(idx7);
                        String timeStr = cursor.isNull(idx8) ? null : cursor.getString(idx8);
                        String dp = cursor.isNull(idx9) ? null : cursor.getString(idx9);
                        int showBg = cursor.getInt(idx10);
                        int deleted = cursor.getInt(idx11);
                        // Arguments follow the constructor's order: id, timestamp, userID,
                        // userName, groupName, packageName, readStatus, Date, Time, userDp,
                        // showBg, deleted.
                        items.add(new MessageItem(id, time, uid, user, group, pkg, read, date, timeStr, dp, showBg, deleted));
                    }
                    return items;
                } finally {
                    cursor.close();
                }
            }
            default: {
                RoomDatabase db = dao.database;
                // Cursor handling matches variant 0; the userName and packageName bound by getChat
                // narrow the rows to one conversation.
                Cursor cursor = DBUtil.query(db, query, false, null);
                try {
                    int idx0 = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int idx1 = CursorUtil.getColumnIndexOrThrow(cursor, "timestamp");
                    int idx2 = CursorUtil.getColumnIndexOrThrow(cursor, "userID");
                    int idx3 = CursorUtil.getColumnIndexOrThrow(cursor, "userName");
                    int idx4 = CursorUtil.getColumnIndexOrThrow(cursor, "groupName");
                    int idx5 = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
                    int idx6 = CursorUtil.getColumnIndexOrThrow(cursor, "readStatus");
                    int idx7 = CursorUtil.getColumnIndexOrThrow(cursor, "Date");
                    int idx8 = CursorUtil.getColumnIndexOrThrow(cursor, "Time");
                    int idx9 = CursorUtil.getColumnIndexOrThrow(cursor, "userDp");
                    int idx10 = CursorUtil.getColumnIndexOrThrow(cursor, "showBg");
                    int idx11 = CursorUtil.getColumnIndexOrThrow(cursor, "deleted");
                    ArrayList items = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idx0);
                        long time = cursor.getLong(idx1);
                        int uid = cursor.getInt(idx2);
                        String user = cursor.isNull(idx3) ? null : cursor.getString(idx3);
                        String group = cursor.isNull(idx4) ? null : cursor.getString(idx4);
                        String pkg = cursor.isNull(idx5) ? null : cursor.getString(idx5);
                        int read = cursor.getInt(idx6);
                        String date = cursor.isNull(idx7) ? null : cursor.getString(idx7);
                        String timeStr = cursor.isNull(idx8) ? null : cursor.getString(idx8);
                        String dp = cursor.isNull(idx9) ? null : cursor.getString(idx9);
                        int showBg = cursor.getInt(idx10);
                        int deleted = cursor.getInt(idx11);
                        items.add(new MessageItem(id, time, uid, user, group, pkg, read, date, timeStr, dp, showBg, deleted));
                    }
                    // Rows come in the query's ascending timestamp order, so the list runs oldest
                    // first.
                    return items;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Nothing is cached: every call opens a new cursor and builds a new list.
     */
    @Override
    public final Object call() {
        switch (this.variant) {
            case 0: {
                return queryNotifications();
            }
            default: {
                return queryNotifications();
            }
        }
    }

    // releases the query once this task is collected
    @Override
    public final void finalize() {
        // This runs when the task is finalized by the garbage collector, not after each call, so
        // the query stays usable for every rerun until nothing refers to the task.
        int variant = this.variant;
        RoomSQLiteQuery query = this.query;
        switch (variant) {
            case 0:
                query.release();
                break;
            default:
                query.release();
                break;
        }
    }

}
