package restore.deleted.messages.recoveryapp.ui;

import android.os.Bundle;
import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dispatch.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import restore.deleted.messages.recoveryapp.R;

import util.FileTreeUtils;
import util.ListSorter;

import sorting.SortComparator;

import filewalk.FileTree;
import filewalk.FileTreeIterator;

/**
 * Collects the files stored under the app-private "DeletedData" directory.
 */
public final class fetchDeletedMediaActivity extends BaseActivity {
    public final ArrayList fileList = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_fetch_deleted_media);
        File file = new File(this.getFilesDir(), "DeletedData");
        ArrayList fileList = this.fileList;
        // A missing path, or one that is not a directory, leaves the list empty.
        if (file.exists() && file.isDirectory()) {
            FileTree tree = FileTreeUtils.walk(file);
            FileTreeIterator iterator = new FileTreeIterator(tree);
            while (iterator.hasNextFile()) {
                File entry = (File) iterator.nextFile();
                // Only regular files are kept; directories met during the walk are skipped.
                if (entry.isFile()) {
                    fileList.add(entry);
                }
            }
        }
        int size = fileList.size();
        // Sorting is skipped for zero or one file, since there is nothing to reorder.
        if (size > 1)
            ListSorter.sortWith(fileList, new SortComparator(22));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        Log.e("restore", "fetchDataFromAppDirectory:size ::" + fileList.size() + " ");
    }
}
