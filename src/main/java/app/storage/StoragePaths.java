/*
 * Builds three File locations from a context: two folders under the app's internal files directory
 * and one under the external storage directory. Only File objects are created here; nothing on
 * disk is made or checked.
 */
package app.storage;

import s7.i0_2;

import android.content.Context;
import android.os.Environment;

import java.io.File;


public final class StoragePaths {

    public final Context context;
    public final File filesDir;
    public final File mediaDir;

    public final File downloadDir;

    public StoragePaths(Context context) {
        i0_2.h("applicationContext", context);
        this.context = context;
        File extStorageDirectory = Environment.getExternalStorageDirectory();
        filesDir = new File(context.getFilesDir(), "DeletedData");
        mediaDir = new File(context.getFilesDir(), "whatsapp_saved_media_folder/");
        downloadDir = new File(extStorageDirectory, "Download/recoveredmedia");
    }
}
