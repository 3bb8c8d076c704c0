/*
 * Room database with a notification DAO and a locked-app DAO, plus a static instance slot and a
 * static lock object.
 */
package restore.deleted.messages.recoveryapp.database;

import app.db.DatabaseHolder;

import app.database.AppDao;

import app.storage2.NotificationDao;

import androidx.room.RoomDatabase;

public abstract class dataBase extends RoomDatabase {


    /**
     * volatile makes a database stored here by one thread visible to all others.
     */
    public static volatile dataBase instance = null;
    public final static DatabaseHolder lock = new DatabaseHolder();

    public abstract NotificationDao notificationDao();
    public abstract AppDao lockedAppDao();


}
