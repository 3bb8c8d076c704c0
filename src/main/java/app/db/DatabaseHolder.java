/*
 * Builds the Room database named recovery_database on the first request and returns that same
 * instance afterwards.
 */
package app.db;

import android.content.Context;

import androidx.room.Room;

import restore.deleted.messages.recoveryapp.database.dataBase;

/**
 * Holds the one dataBase of the process (dataBase.instance) and is the lock its creation runs
 * under, so two threads asking at once still open a single database.
 */
public final class DatabaseHolder {

    public final dataBase forContext(Context context) {
        // Fast path: once the instance exists, no lock is taken.
        dataBase db = dataBase.instance;
        if (db != null) {
            return db;
        }
        synchronized (this) {
            // Checked again under the lock, since another thread may have built the instance
            // between the first check and entering the block.
            if (dataBase.instance == null) {
                // The application context is used so the database holds no activity.
                dataBase.instance = Room.databaseBuilder(context.getApplicationContext(), dataBase.class, "recovery_database").build();
            }
            return dataBase.instance;
        }
    }
}
