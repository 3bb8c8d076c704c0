/*
 * A Room database implementation with two tables, lockedApps and Notification, at schema version
 * 1. createOpenHelper builds the open helper: the delegate creates the tables on first open,
 * checks them against the expected schema on later opens, and forwards lifecycle events to
 * registered callbacks. The DAO accessors build each DAO once, under a lock, and reuse it after
 * that. clearAllTables removes all rows in one transaction, then compacts the file.
 */
package restore.deleted.messages.recoveryapp.database;

import s7.Intrinsics;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.util.TableInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.database.AppDao;


import app.storage2.NotificationDao;


public final class dataBase_Impl extends dataBase {
    /**
     * volatile lets the unlocked first check in the accessors see a fully built DAO.
     */
    public volatile NotificationDao notificationDao;
    public volatile AppDao lockedAppDao;

    /** Schema identity, written into room_master_table and checked on every open. */
    static final String IDENTITY_HASH = "06c60690c8f7a3a5221bcd2d79506c08";

    @Override
    public void clearAllTables() {
        // Room throws here on the main thread unless main-thread queries were allowed when the
        // database was built.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            db.execSQL("DELETE FROM `lockedApps`");
            db.execSQL("DELETE FROM `Notification`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint copies the write-ahead log into the main file so that VACUUM can
            // reclaim the freed pages; the returned cursor must be closed.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The empty maps mean no shadow tables and no views; the tracker watches only the two
        // table names given.
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new InvalidationTracker(this, map, map2, "lockedApps", "Notification");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        // The delegate's argument 1 is the schema version.
        RoomOpenHelper openCallback = new RoomOpenHelper(databaseConfiguration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL("CREATE TABLE IF NOT EXISTS `lockedApps` (`packageName` TEXT NOT NULL, `appName` TEXT NOT NULL, PRIMARY KEY(`packageName`))");
                // AUTOINCREMENT stops SQLite from reusing the id of a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `Notification` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `timestamp` INTEGER NOT NULL, `userID` INTEGER NOT NULL, `userName` TEXT NOT NULL, `groupName` TEXT NOT NULL, `packageName` TEXT NOT NULL, `readStatus` INTEGER NOT NULL, `Date` TEXT NOT NULL, `Time` TEXT NOT NULL, `userDp` TEXT NOT NULL, `showBg` INTEGER NOT NULL, `deleted` INTEGER NOT NULL)");
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The fixed id 42 with INSERT OR REPLACE keeps exactly one identity row.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `lockedApps`");
                db.execSQL("DROP TABLE IF EXISTS `Notification`");
                // mCallbacks is null when no callbacks were added, so every callback loop checks
                // for null first.
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The open database is stored and invalidation tracking is set up before user
                // onOpen callbacks run, so those callbacks can already query.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                if (mCallbacks != null) {
                    for (RoomDatabase.Callback callback : mCallbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase db) {
                DBUtil.dropFtsSyncTriggers(db);
            }

            // Tables are checked in order; the first mismatch is reported with the expected and
            // found schema.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                HashMap<String, TableInfo.Column> lockedAppsColumns = new HashMap<>(2);
                // The fourth argument is the position in the primary key: 1 for packageName, 0 for
                // a column outside the key; true matches NOT NULL.
                lockedAppsColumns.put("packageName", new TableInfo.Column("packageName", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                lockedAppsColumns.put("appName", new TableInfo.Column("appName", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // The empty sets expect no foreign keys and no indices, so an index added to the
                // file by hand would fail validation.
                TableInfo expectedLockedApps = new TableInfo("lockedApps", lockedAppsColumns, new HashSet<>(0), new HashSet<>(0));
                TableInfo foundLockedApps = TableInfo.read(db, "lockedApps");
                if (!expectedLockedApps.equals(foundLockedApps)) {
                    return new RoomOpenHelper.ValidationResult(false, "lockedApps(entries.AppEntry).\n Expected:\n" + expectedLockedApps + "\n Found:\n" + foundLockedApps);
                }
                HashMap<String, TableInfo.Column> notificationColumns = new HashMap<>(12);
                String[][] columns = {{"id", "INTEGER"}, {"timestamp", "INTEGER"}, {"userID", "INTEGER"}, {"userName", "TEXT"},
                        {"groupName", "TEXT"}, {"packageName", "TEXT"}, {"readStatus", "INTEGER"}, {"Date", "TEXT"},
                        {"Time", "TEXT"}, {"userDp", "TEXT"}, {"showBg", "INTEGER"}, {"deleted", "INTEGER"}};
                for (String[] column : columns) {
                    // Only id gets key position 1; for example timestamp gets 0, and every column
                    // is marked non-null, as in the CREATE statement.
                    int primaryKeyPosition = column[0].equals("id") ? 1 : 0;
                    notificationColumns.put(column[0], new TableInfo.Column(column[0], column[1], true, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
                }
                TableInfo expectedNotification = new TableInfo("Notification", notificationColumns, new HashSet<>(0), new HashSet<>(0));
                TableInfo foundNotification = TableInfo.read(db, "Notification");
                if (!expectedNotification.equals(foundNotification)) {
                    return new RoomOpenHelper.ValidationResult(false, "Notification(app.messages.MessageItem).\n Expected:\n" + expectedNotification + "\n Found:\n" + foundNotification);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        Context context = databaseConfiguration.context;
        Intrinsics.h("context", context);
        String str = databaseConfiguration.name;
        // The helper is built through the configured factory; a null name gives an in-memory
        // database.
        return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(str).callback(openCallback).build());
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> map) {
        // No auto-migrations are declared.
        return new ArrayList();
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Both DAOs are listed with no type converters.
        HashMap map = new HashMap();
        map.put(AppDao.class, Collections.emptyList());
        map.put(NotificationDao.class, Collections.emptyList());
        return map;
    }


    @Override
    public AppDao lockedAppDao() {
        // After the first call the DAO is returned without taking the lock.
        if (this.lockedAppDao != null) {
            return this.lockedAppDao;
        }
        synchronized (this) {
            try {
                // The second check inside the lock makes sure two racing threads build only one
                // AppDao.
                if (this.lockedAppDao == null) {
                    this.lockedAppDao = new AppDao(this);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.lockedAppDao;
    }


    @Override
    public NotificationDao notificationDao() {
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            try {
                // Same double-checked creation as lockedAppDao, for the notification DAO.
                if (this.notificationDao == null) {
                    this.notificationDao = new NotificationDao(this);
                }
            } catch (Throwable th) {
                throw th;
            }
        }
        return this.notificationDao;
    }
}
