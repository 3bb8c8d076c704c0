package restore.deleted.messages.recoveryapp.database;

import app.runtime.Intrinsics;

import android.content.Context;

import f7.LockHolder;

import app.util.MultiHolder;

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

import v3.DatabaseConfiguration;
import v3.InvalidationTracker;
import v3.OpenCallback;

import y3.DatabaseOpenHelper;

import z3.FrameworkOpenHelper;

/**
 * Each DAO is created lazily, at most once per database instance.
 */
public final class dataBase_Impl extends dataBase {
    public volatile NotificationDao notificationDao;
    public volatile AppDao lockedAppDao;

    @Override
    public InvalidationTracker e() {
        HashMap map = new HashMap(0);
        HashMap map2 = new HashMap(0);
        return new InvalidationTracker(this, map, map2, "lockedApps", "Notification");
    }

    @Override
    public DatabaseOpenHelper f(DatabaseConfiguration databaseConfiguration) {
        MultiHolder multiHolder = new MultiHolder();
        multiHolder.owner = this;
        multiHolder.count = 1;

        OpenCallback openCallback = new OpenCallback(databaseConfiguration, multiHolder);
        Context context = databaseConfiguration.context;
        Intrinsics.checkNotNullParameter("context", context);
        String str = databaseConfiguration.name;
        ((LockHolder) databaseConfiguration.factory).getClass();
        return new FrameworkOpenHelper(context, str, openCallback, false, false);
    }

    @Override
    public List g(LinkedHashMap linkedHashMap) {
        return new ArrayList();
    }

    @Override
    public Set i() {
        return new HashSet();
    }

    @Override
    public Map j() {
        HashMap map = new HashMap();
        map.put(AppDao.class, Collections.emptyList());
        map.put(NotificationDao.class, Collections.emptyList());
        return map;
    }


    @Override
    public AppDao lockedAppDao() {
        // Double-checked lazy init. Once the field is set, the fast path returns without locking.
        // Volatile makes the finished DAO visible to other threads.
        if (this.lockedAppDao != null) {
            return this.lockedAppDao;
        }
        synchronized (this) {
            try {
                // The second check under the lock stops two racing threads from each creating a
                // DAO.
                if (this.lockedAppDao == null) {
                    // If the constructor throws, the field stays null, so the next call tries
                    // again.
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
        // Same double-checked pattern as lockedAppDao, guarded by the same lock on this.
        if (this.notificationDao != null) {
            return this.notificationDao;
        }
        synchronized (this) {
            try {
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
