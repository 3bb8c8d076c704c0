/*
 * Shows an edge-to-edge guide screen with the system bars hidden. The header is built from HTML
 * font tags that colour three string resources, and the button is wired to a ViewActionListener
 * with code 19. Both the back press and destruction call finishAffinity, so leaving this screen
 * also finishes the activities beneath it with the same affinity.
 */
package restore.deleted.messages.recoveryapp.ui;

import checks.Checks;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;


import androidx.appcompat.app.AppCompatActivity;

import androidx.core.view.WindowCompat;

import app.ui.controls.ViewActionListener;

import restore.deleted.messages.recoveryapp.R;
import restore.deleted.messages.utils.UtilsKt;

public final class NotificationPermissionGuide extends AppCompatActivity {

    public static final int INITIAL_VALUE = 0;

    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_notification_permission_guide);
        // With decor fitting turned off, the layout extends under the system bar areas.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        UtilsKt.hideSystemBars(this);
        View headerView = findViewById(R.id.headerText);
        // The next line writes getColor's packed ARGB int into the font tag in decimal, so a
        // colour of 0xFFFFFFFF appears as -1. Flag 0 is the legacy HTML parsing mode.
        Checks.checkNotNullExpressionValue("findViewById(...)", headerView);
        ((TextView) headerView).setText(Html.fromHtml("<font color='" + getColor(R.color.white) + "'>" + getString(R.string.find) + "</font> <font color='#229494'>" + getString(R.string.recover_delete_messages) + " </font> " + getString(R.string.and_turn_it_on), 0));
        View gotItView = findViewById(R.id.gotit);
        Checks.checkNotNullExpressionValue("findViewById(...)", gotItView);
        ((Button) gotItView).setOnClickListener(new ViewActionListener(19, this));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        finishAffinity();
    }
}
