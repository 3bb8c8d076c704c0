/*
 * Shows a full-screen guide with a "got it" button. Leaving through back or destruction calls
 * finishAffinity, which also finishes the activities below it in the task that share its affinity.
 */
package restore.deleted.messages.recoveryapp.ui;

import android.os.Bundle;
import android.widget.Button;

import androidx.core.view.WindowCompat;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;

public final class StoragePermissionGuide extends AppCompatActivity {
    public static final int STABILITY = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        this.finishAffinity();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_storage_permission_guide);
        // Lets content draw behind the system bars, which are then hidden.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        UtilsKt.hideSystemBars(this);
        Button viewById = this.findViewById(R.id.gotit);
        viewById.setOnClickListener(new ViewActionListener(20, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        this.finishAffinity();
    }
}
