package app.storage2;

import app.database.MultiInsertAdapter;
import app.database.MultiWriteAdapter;

import v3.z_2;

public final class NotificationDao {
    public final z_2 database;
    public final MultiInsertAdapter insertAdapter;
    public final NotificationUpdateStatement deleteStatement;
    public final NotificationUpdateStatement markReadStatement;
    public final NotificationUpdateStatement markDeletedStatement;

    /**
     * The variant numbers 0, 1 and 2 decide which SQL each statement field runs. Swapping them
     * would make markRead delete rows, for example.
     */
    public NotificationDao(z_2 db) {
        this.database = db;
        this.insertAdapter = new MultiInsertAdapter(this, db, 1);
        new MultiWriteAdapter(this, db, 2);
        this.deleteStatement = new NotificationUpdateStatement(db, 0);
        this.markReadStatement = new NotificationUpdateStatement(db, 1);
        this.markDeletedStatement = new NotificationUpdateStatement(db, 2);
    }
}
