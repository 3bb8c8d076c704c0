/*
 * Gives the app read and write access to table lockedApps through a RoomDatabase. Writes are
 * handed to DaoWriteTask with an operation code: 0 inserts entries, 1 deletes entries, 2 deletes
 * by package name. DaoWriteTask uses the insertAdapter and deleteAdapter held here. Reads go
 * through read, which turns each cursor row into an AppEntry. getApps runs its query at once on
 * the calling thread. getAllApps returns LiveData that Room's invalidation tracker re-runs
 * whenever lockedApps changes.
 */
package app.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import entries.AppEntry;

public final class AppDao {
    public final RoomDatabase database;
    public final MultiInsertAdapter insertAdapter;
    public final MultiWriteAdapter deleteAdapter;

    public AppDao(RoomDatabase database) {
        this.database = database;
        // Code 0 selects the lockedApps statements in both adapters: INSERT OR IGNORE for inserts
        // and DELETE by packageName for deletes.
        insertAdapter = new MultiInsertAdapter(this, database, 0);
        deleteAdapter = new MultiWriteAdapter(this, database, 0);
        // the update adapter is built but not kept
        new MultiWriteAdapter(this, database, 1);
    }

    public final void insert(List<AppEntry> entries) {
        // call runs synchronously on the caller's thread, so the write has finished when insert
        // returns.
        new DaoWriteTask(this, entries, 0).call();
    }

    public final void delete(List<AppEntry> entries) {
        new DaoWriteTask(this, entries, 1).call();
    }

    public final void deleteByPackageNames(List<String> packageNames) {
        new DaoWriteTask(this, packageNames, 2).call();
    }

    /** The watched apps, read now. */
    public final List<AppEntry> getApps() {
        // Room's check throws here when the calling thread is inside a suspending transaction;
        // otherwise the query runs on this thread.
        database.assertNotSuspendingTransaction();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lockedApps", 0);
        try {
            return read(query);
        } finally {
            // Releasing in finally returns the pooled query object even when read throws.
            query.release();
        }
    }

    /** The watched apps, read again whenever table lockedApps changes. */
    public final LiveData<List<AppEntry>> getAllApps() {
        // The query is acquired once and shared by every re-run of the callable, so it can't be
        // released after each read; it is released only in finalize.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM lockedApps", 0);
        // false means each re-run of the query is not wrapped in a transaction.
        return database.getInvalidationTracker().createLiveData(new String[]{"lockedApps"}, false, new Callable<List<AppEntry>>() {
            @Override
            public List<AppEntry> call() {
                return read(query);
            }

            @Override
            protected void finalize() {
                query.release();
            }
        });
    }

    private List<AppEntry> read(RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Column indexes are looked up by name once, so a missing column throws before any row
            // is read.
            int packageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "packageName");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "appName");
            // Presizing to the row count avoids regrowth; an empty table gives an empty list,
            // never null.
            List<AppEntry> entries = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                entries.add(new AppEntry(cursor.getString(packageIndex), cursor.getString(nameIndex)));
            }
            return entries;
        } finally {
            cursor.close();
        }
    }
}
