/*
 * Collects every regular file under the app's private "DeletedData" directory, searching all
 * subdirectories, sorts them and lists their names. The list is built once in onCreate, and the
 * adapter shows that same ArrayList instance.
 */
package restore.deleted.messages.recoveryapp.ui;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;
import java.util.ArrayList;

import restore.deleted.messages.recoveryapp.R;

import java.util.Collections;
import java.util.Iterator;

import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;

public final class fetchDeletedMediaActivity extends AppCompatActivity {
    public final ArrayList fileList = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_fetch_deleted_media);
        File file = new File(this.getFilesDir(), "DeletedData");
        ArrayList fileList = this.fileList;
        // A missing directory, or a path that is a file, leaves the list empty, so an empty list
        // is shown.
        if (file.exists() && file.isDirectory()) {
            Iterator iterator = FilesKt.walk(file, FileWalkDirection.TOP_DOWN).iterator();
            while (iterator.hasNext()) {
                File entry = (File) iterator.next();
                // The top-down walk also yields directories, including the root; only regular
                // files are kept.
                if (entry.isFile()) {
                    fileList.add(entry);
                }
            }
        }
        int size = fileList.size();
        // File's natural order compares full abstract paths, so files sort by their path, not by
        // name alone.
        if (size > 1)
            Collections.sort(fileList);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new FileNameAdapter(fileList));
        Log.e("restore", "fetchDataFromAppDirectory:size ::" + fileList.size() + " ");
    }

    /** One row per collected file, showing its name. */
    static final class FileNameAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        final ArrayList files;

        FileNameAdapter(ArrayList files) {
            this.files = files;
        }

        @Override
        public int getItemCount() {
            return files.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // simple_list_item_1 has a TextView as its root, which is why onBindViewHolder casts
            // itemView directly.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(((File) files.get(position)).getName());
        }
    }
}
