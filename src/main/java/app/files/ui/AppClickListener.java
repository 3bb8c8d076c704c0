/*
 * Runs one of five click actions chosen by type, and each action casts its three captured objects
 * to a fixed set of classes. Type 0 toggles an app in AppSelectAdapter. Type 1 toggles or opens a
 * message group in AppListAdapter. Type 2 marks selected messages deleted or undeleted on an IO
 * coroutine. Type 3 opens a delete confirmation for MainActivity. Any other type applies a
 * playback speed from a dialog slider. The constructor must receive objects whose classes match
 * the casts for its type, or onClick throws ClassCastException.
 */
package app.files.ui;

import s7.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;


import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.BuildersKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.Dispatchers;

import actions.MarkAsDeletedTask;
import actions.MarkAsUndeletedTask;

import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import restore.deleted.messages.recoveryapp.ui.MainActivity;

import app.messages.MessageGroup;
import app.messages.MessageItem;

import apps.InstalledApp;

import app.home.HomeFragment;

import app.dialog.MainConfirmDeleteDialogFragment;

import app.tasks.MessageTask;

import app.player.PlayerControls;

import android.app.Dialog;
import support.SpeedDialogBinding;



import androidx.media3.common.PlaybackParameters;

import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class AppClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Every value outside 0 to 3 reaches the speed dialog branch.
     */
    public final int type;
    /**
     * Captured objects whose meaning depends on type, as shown by the casts at the start of each
     * case.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public AppClickListener(Object obj, Object obj2, Object obj3, int i) {
        this.type = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        Object obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                AppSelectAdapter appSelectAdapter = (AppSelectAdapter) obj3;
                InstalledApp installedApp = (InstalledApp) obj2;
                ViewHolder viewHolder = (AppViewHolder) obj;
                Intrinsics.h("this$0", appSelectAdapter);
                Intrinsics.h("$app", installedApp);
                Intrinsics.h("$holder", viewHolder);
                ArrayList arrayList = appSelectAdapter.selectedApps;
                // Toggles by membership: a selected app is removed and any other app is added, so
                // two clicks restore the original state.
                if (arrayList.contains(installedApp)) {
                    arrayList.remove(installedApp);
                } else {
                    arrayList.add(installedApp);
                }
                appSelectAdapter.listener.onMessagesLoaded(arrayList);
                // Rebinding the row makes onBindViewHolder reset its check box from selectedApps.
                // The position is read at click time rather than captured, so it follows any
                // shifts in the list.
                appSelectAdapter.notifyItemChanged(viewHolder.getAdapterPosition());
                return;
            case 1:
                AppListAdapter appListAdapter = (AppListAdapter) obj3;
                ViewHolder viewHolder2 = (ConversationViewHolder) obj2;
                MessageGroup messageGroup = (MessageGroup) obj;
                int i2 = ConversationViewHolder.defaultValue;
                Intrinsics.h("this$0", appListAdapter);
                Intrinsics.h("this$1", viewHolder2);
                Intrinsics.h("$packageMessages", messageGroup);
                HomeFragment.Companion.getClass();
                // While HomeFragment.sInitialized is set, a click extends the selection the way a
                // long press does. Otherwise the group is opened through the adapter's listener.
                boolean z = HomeFragment.sInitialized;
                if (z) {
                    AppListAdapter.toggleSelection(appListAdapter, viewHolder2.getAdapterPosition(), messageGroup);
                    return;
                } else {
                    appListAdapter.listener.onChatClick(messageGroup);
                    return;
                }
            case 2:
                List list = (List) obj3;
                DetailMessageActivity detailMessageActivity = (DetailMessageActivity) obj2;
                List list2 = (List) obj;
                boolean z2 = DetailMessageActivity.searchEnabled;
                Intrinsics.h("$markDelete", list);
                Intrinsics.h("this$0", detailMessageActivity);
                Intrinsics.h("$selectedTimestamps", list2);
                // Case 2: if any message in markDelete has status 1 (deleted), the selected
                // timestamps are marked undeleted. Only an empty list, or one where every status
                // is 0, marks them deleted. Statuses [1,1] give MarkAsUndeletedTask; [0,0] give
                // MarkAsDeletedTask.
                Iterable iterable = (Iterable) list;
                CoroutineScope coroutineScope;
                Function2 function2;
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (MessageItem messageItem : (Iterable<MessageItem>) iterable) {
                        if (messageItem.deleted != 1) {
                            continue;
                        }
                        // Each task is launched in a new scope on the IO dispatcher, so it runs
                        // off the main thread and onClick returns at once.
                        coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                        function2 = new MarkAsUndeletedTask(detailMessageActivity, list2, null);
                        BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, function2);
                        return;
                    }
                }
                coroutineScope = kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
                function2 = new MarkAsDeletedTask(detailMessageActivity, list2, null);
                BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, function2);
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) obj3;
                List list3 = (List) obj2;
                HomeFragment homeFragment = (HomeFragment) obj;
                Intrinsics.h("this$0", mainActivity);
                Intrinsics.h("$pacakgemessages", list3);
                // The MessageTask with type 2 is built here but handed to
                // MainConfirmDeleteDialogFragment instead of being started. The fragment is shown
                // with an empty tag.
                new MainConfirmDeleteDialogFragment(mainActivity, new MessageTask(mainActivity, list3, homeFragment, 2)).show(mainActivity.getSupportFragmentManager(), "");
                return;
            default:
                SpeedDialogBinding sliderHolder = (SpeedDialogBinding) obj3;
                PlayerControls playerControls = (PlayerControls) obj2;
                Dialog speedDialog = (Dialog) obj;
                Intrinsics.h("$db", sliderHolder);
                Intrinsics.h("$this_runCatching", playerControls);
                Intrinsics.h("$dialog", speedDialog);
                // A slider value of 1.5 sets the label to 1.5x and the player speed to 1.5, while
                // the pitch is kept from the current parameters.
                float value = sliderHolder.speedSlider.getValue();
                TextView textView = (TextView) playerControls.speedButton$delegate.getValue();
                // The label and the player may each be absent, so each is updated only if present.
                // The dialog is dismissed either way.
                if (textView != null) {
                    textView.setText(value + "x");
                }
                ExoPlayer exoPlayer = playerControls.player;
                if (exoPlayer != null) {
                    PlaybackParameters playbackParameters = exoPlayer.getPlaybackParameters();
                    exoPlayer.setPlaybackParameters(new PlaybackParameters(value, playbackParameters.pitch));
                }
                speedDialog.dismiss();
                return;
        }
    }
}
