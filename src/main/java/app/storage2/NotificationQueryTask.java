package app.storage2;

import android.database.Cursor;

import app.model.MessageItem;

import com.bumptech.glide.d_2;

import e6.g_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import v3.c0_2;
import v3.z_2;

/**
 * Reads every row of the query into MessageItem objects. Both variants run the same code, so
 * variant only needs to match the caller's bookkeeping.
 */
public final class NotificationQueryTask implements Callable {
    public final int variant;
    public final NotificationDao dao;
    public final c0_2 query;

    public NotificationQueryTask(NotificationDao dao, c0_2 query, int variant) {
        this.variant = variant;
        this.dao = dao;
        this.query = query;
    }

    public final ArrayList queryNotifications() {
        int variant = this.variant;
        c0_2 query = this.query;
        NotificationDao dao = this.dao;
        switch (variant) {
            case 0: {
                z_2 db = dao.database;
                // The finally block closes the cursor whether the loop returns or throws. The
                // query itself stays open until finalize.
                Cursor cursor = g_2.x(db, query);
                try {
                    // Column positions are looked up by name once, before the loop, so the SELECT
                    // may list columns in any order but must include all twelve names.
                    int idx0 = d_2.B(cursor, "id");
                    int idx1 = d_2.B(cursor, "timestamp");
                    int idx2 = d_2.B(cursor, "userID");
                    int idx3 = d_2.B(cursor, "userName");
                    int idx4 = d_2.B(cursor, "groupName");
                    int idx5 = d_2.B(cursor, "packageName");
                    int idx6 = d_2.B(cursor, "readStatus");
                    int idx7 = d_2.B(cursor, "Date");
                    int idx8 = d_2.B(cursor, "Time");
                    int idx9 = d_2.B(cursor, "userDp");
                    int idx10 = d_2.B(cursor, "showBg");
                    int idx11 = d_2.B(cursor, "deleted");
                    // Pre-sized from the row count. Rows are added in cursor order, and no rows
                    // gives an empty list, never null.
                    ArrayList items = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idx0);
                        // timestamp is the only column read as long; the other numeric columns are
                        // read as int.
                        long time = cursor.getLong(idx1);
                        int uid = cursor.getInt(idx2);
                        // Text columns are checked for SQL NULL and become null. Integer columns
                        // are read without a null check.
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
                    return items;
                } finally {
                    cursor.close();
                }
            }
            default: {
                z_2 db = dao.database;
                Cursor cursor = g_2.x(db, query);
                try {
                    int idx0 = d_2.B(cursor, "id");
                    int idx1 = d_2.B(cursor, "timestamp");
                    int idx2 = d_2.B(cursor, "userID");
                    int idx3 = d_2.B(cursor, "userName");
                    int idx4 = d_2.B(cursor, "groupName");
                    int idx5 = d_2.B(cursor, "packageName");
                    int idx6 = d_2.B(cursor, "readStatus");
                    int idx7 = d_2.B(cursor, "Date");
                    int idx8 = d_2.B(cursor, "Time");
                    int idx9 = d_2.B(cursor, "userDp");
                    int idx10 = d_2.B(cursor, "showBg");
                    int idx11 = d_2.B(cursor, "deleted");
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
                    return items;
                } finally {
                    cursor.close();
                }
            }
        }
    }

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
        int variant = this.variant;
        c0_2 query = this.query;
        switch (variant) {
            case 0:
                query.g();
                break;
            default:
                query.g();
                break;
        }
    }

}
