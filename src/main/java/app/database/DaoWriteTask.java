/*
 * Runs one write against table lockedApps for AppDao, chosen by the kind code given at
 * construction. Kinds 0 and 1 reuse the DAO's adapters. Each entity in turn is bound to one pooled
 * statement inside a single transaction, so a throw on any row rolls back the whole batch. Other
 * kinds build a DELETE … IN statement sized to the list of package names and run it once in a
 * transaction. call forwards to runDaoWork and returns Unit.
 */
package app.database;

import app.runtime.Intrinsics;

import androidx.room.util.StringUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;



import androidx.sqlite.db.SupportSQLiteStatement;

public final class DaoWriteTask implements Callable {
    /**
     * Also fixes the element type expected in entities: AppEntry for kinds 0 and 1, String for any
     * other kind.
     */
    public final int kind;
    public final AppDao dao;
    public final List entities;

    public DaoWriteTask(AppDao appDao, List entityList, int operation) {
        this.kind = operation;
        this.dao = appDao;
        this.entities = entityList;
    }

    // kind 0 inserts the entities, kind 1 deletes them one by one, any other kind deletes the given package names at once
    public final Unit runDaoWork() {
        Unit result = Unit.INSTANCE;
        int operation = this.kind;
        AppDao daoInstance = this.dao;
        List entityItems = this.entities;

        switch (operation) {
            case 0: {
                RoomDatabase database = daoInstance.database;
                database.beginTransaction();
                try {
                    MultiInsertAdapter insertAdapter = daoInstance.insertAdapter;
                    Intrinsics.checkNotNullParameter("entities", entityItems);
                    // acquire hands out the adapter's shared statement, and the finally below
                    // gives it back even when an insert throws.
                    SupportSQLiteStatement insertStatement = insertAdapter.acquire();
                    try {
                        Iterator it = entityItems.iterator();
                        while (it.hasNext()) {
                            Object current = it.next();
                            insertAdapter.bind(insertStatement, current);
                            // INSERT OR IGNORE skips a row that breaks a table constraint instead
                            // of aborting the rest of the batch.
                            insertStatement.executeInsert();
                        }
                    } finally {
                        insertAdapter.release(insertStatement);
                    }
                    // Reached only if every row ran; endTransaction without this mark rolls back
                    // all rows of this call.
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            case 1: {
                RoomDatabase database = daoInstance.database;
                database.beginTransaction();
                try {
                    MultiWriteAdapter writeAdapter = daoInstance.deleteAdapter;
                    Intrinsics.checkNotNullParameter("entities", entityItems);
                    // Despite its local name, this statement is the adapter's DELETE by
                    // packageName, so only each entity's key is bound.
                    SupportSQLiteStatement updateStatement = writeAdapter.acquire();
                    try {
                        Iterator it = entityItems.iterator();
                        while (it.hasNext()) {
                            Object current = it.next();
                            writeAdapter.bind(updateStatement, current);
                            // An entity whose packageName matches no row deletes nothing and
                            // raises no error.
                            updateStatement.executeUpdateDelete();
                        }
                    } finally {
                        writeAdapter.release(updateStatement);
                    }
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
            default: {
                StringBuilder queryBuilder = new StringBuilder("DELETE FROM lockedApps WHERE packageName IN (");
                // One placeholder per name: for three names the SQL becomes DELETE FROM lockedApps
                // WHERE packageName IN (?,?,?).
                StringUtil.appendPlaceholders(queryBuilder, entityItems.size());
                queryBuilder.append(")");
                String sql = queryBuilder.toString();
                SupportSQLiteStatement deleteStatement = daoInstance.database.compileStatement(sql);
                // SQLite bind indexes start at 1 and follow the list order, matching the
                // placeholders.
                int index = 1;
                Iterator it = entityItems.iterator();
                while (it.hasNext()) {
                    // The cast throws ClassCastException if the list holds anything but strings.
                    String packageName = (String) it.next();
                    if (packageName == null) {
                        deleteStatement.bindNull(index);
                    } else {
                        deleteStatement.bindString(index, packageName);
                    }
                    index++;
                }
                RoomDatabase database = daoInstance.database;
                database.beginTransaction();
                try {
                    // Binding happened outside the transaction; only the single execute runs
                    // inside it.
                    deleteStatement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return result;
            }
        }
    }

    @Override
    public final Object call() {
        // Every branch runs runDaoWork and returns Unit, so kind matters only inside runDaoWork.
        int operation = this.kind;
        Unit result = Unit.INSTANCE;
        switch (operation) {
            case 0:
                runDaoWork();
                return result;
            case 1:
                runDaoWork();
                return result;
            default:
                runDaoWork();
                return result;
        }
    }
}
