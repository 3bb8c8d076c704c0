package app.database;

import persistence.Database;

/**
 * Holds the database and the lockedApps statement adapters; insertAdapter and deleteAdapter both
 * use tableId 0.
 */
public final class AppDao {
    public final Database database;
    public final MultiInsertAdapter insertAdapter;
    public final MultiWriteAdapter deleteAdapter;

    public AppDao(Database database) {
        this.database = database;
        insertAdapter = new MultiInsertAdapter(this, database, 0);
        // On the write adapter, tableId 0 selects the DELETE query rather than an update.
        deleteAdapter = new MultiWriteAdapter(this, database, 0);
        // the update adapter is built but not kept
        new MultiWriteAdapter(this, database, 1);
    }
}
