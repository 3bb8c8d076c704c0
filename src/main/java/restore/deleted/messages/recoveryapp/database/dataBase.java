package restore.deleted.messages.recoveryapp.database;

import f7.LockHolder;

import app.database.AppDao;

import app.storage2.NotificationDao;

import v3.BaseDatabase;

public abstract class dataBase extends BaseDatabase {


    /**
     * Volatile, so an instance written by one thread is seen by readers on other threads without
     * locking.
     */
    public static volatile dataBase instance = null;
    public final static LockHolder lock = new LockHolder();

    public abstract NotificationDao notificationDao();
    public abstract AppDao lockedAppDao();


}
