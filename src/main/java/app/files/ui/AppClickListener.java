package app.files.ui;

import app.runtime.Intrinsics;

import android.view.View;
import android.widget.TextView;

import androidx.media3.exoplayer.ExoPlayer;

import com.google.android.material.slider.Slider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import k8.CoroutineLauncher;

import oa.CoroutineScope;

import z9.Function2;

import ja.DispatcherHolder;

import actions.MarkAsDeletedTask;
import actions.MarkAsUndeletedTask;

import restore.deleted.messages.recoveryapp.ui.DetailMessageActivity;
import restore.deleted.messages.recoveryapp.ui.MainActivity;

import ub.MessageGroup;
import ub.MessageItem;

import bc.InstalledApp;

import app.home.HomeFragment;

import app.dialog.MainConfirmDeleteDialogFragment;

import app.tasks.MessageTask;

import app.player.PlayerControls;

import dispatch.DialogBase;
import dispatch.SpeedDialog;


import s1.ExoPlayerImpl;

import l1.PlaybackParameters;

import u3.ViewHolder;

/**
 * Click handler for five unrelated screens. type decides how first, second and third are cast, so
 * each caller must pass objects in the order its branch expects.
 */
public final class AppClickListener implements View.OnClickListener {
    public final int type;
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
                Intrinsics.checkNotNullParameter("this$0", appSelectAdapter);
                Intrinsics.checkNotNullParameter("$app", installedApp);
                Intrinsics.checkNotNullParameter("$holder", viewHolder);
                // Case 0 toggles the app in selectedApps and reports the live list, not a copy. It
                // then refreshes only this row by its holder position.
                ArrayList arrayList = appSelectAdapter.selectedApps;
                if (arrayList.contains(installedApp)) {
                    arrayList.remove(installedApp);
                } else {
                    arrayList.add(installedApp);
                }
                appSelectAdapter.listener.onMessagesLoaded(arrayList);
                appSelectAdapter.e(viewHolder.c());
                return;
            case 1:
                AppListAdapter appListAdapter = (AppListAdapter) obj3;
                ViewHolder viewHolder2 = (ConversationViewHolder) obj2;
                MessageGroup messageGroup = (MessageGroup) obj;
                int i2 = ConversationViewHolder.defaultValue;
                Intrinsics.checkNotNullParameter("this$0", appListAdapter);
                Intrinsics.checkNotNullParameter("this$1", viewHolder2);
                Intrinsics.checkNotNullParameter("$packageMessages", messageGroup);
                HomeFragment.Companion.getClass();
                // While HomeFragment.sInitialized is set, a tap toggles selection like a long
                // press. Otherwise it opens the chat through the listener.
                boolean z = HomeFragment.sInitialized;
                if (z) {
                    AppListAdapter.toggleSelection(appListAdapter, viewHolder2.c(), messageGroup);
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
                Intrinsics.checkNotNullParameter("$markDelete", list);
                Intrinsics.checkNotNullParameter("this$0", detailMessageActivity);
                Intrinsics.checkNotNullParameter("$selectedTimestamps", list2);
                // Case 2: if any message in markDelete has a status other than 1, the selected
                // timestamps are marked undeleted. Only an empty list, or one where every status
                // is 1, marks them deleted. Statuses [1,1] give MarkAsDeletedTask; [1,0] gives
                // MarkAsUndeletedTask.
                Iterable iterable = (Iterable) list;
                CoroutineScope coroutineScope;
                Function2 function2;
                // An empty collection skips the loop and falls through to the delete path.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    for (MessageItem messageItem : (Iterable<MessageItem>) iterable) {
                        if (messageItem.status == 1) {
                            continue;
                        }
                        coroutineScope = com.bumptech.glide.c_2.b(DispatcherHolder.dispatcher);
                        function2 = new MarkAsUndeletedTask(detailMessageActivity, list2, null);
                        CoroutineLauncher.launch(coroutineScope, null, 0, function2, 3);
                        // Returning here ensures a single click launches only one of the two
                        // tasks.
                        return;
                    }
                }
                coroutineScope = com.bumptech.glide.c_2.b(DispatcherHolder.dispatcher);
                function2 = new MarkAsDeletedTask(detailMessageActivity, list2, null);
                CoroutineLauncher.launch(coroutineScope, null, 0, function2, 3);
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) obj3;
                List list3 = (List) obj2;
                HomeFragment homeFragment = (HomeFragment) obj;
                boolean z3 = MainActivity.flag;
                Intrinsics.checkNotNullParameter("this$0", mainActivity);
                Intrinsics.checkNotNullParameter("$pacakgemessages", list3);
                // Case 3 only opens the confirm-delete dialog. The MessageTask, built with type 2,
                // is handed to the dialog rather than run here.
                new MainConfirmDeleteDialogFragment(mainActivity, new MessageTask(mainActivity, list3, homeFragment, 2)).show(mainActivity.N.x(), "");
                return;
            default:
                s7.x0_2 sliderHolder = (s7.x0_2) obj3;
                PlayerControls playerControls = (PlayerControls) obj2;
                DialogBase speedDialog = (SpeedDialog) obj;
                Intrinsics.checkNotNullParameter("$db", sliderHolder);
                Intrinsics.checkNotNullParameter("$this_runCatching", playerControls);
                Intrinsics.checkNotNullParameter("$dialog", speedDialog);
                // Default: the slider value becomes the playback speed. Pitch is copied from the
                // current parameters, so only speed changes. The label and player are updated only
                // if present, and the dialog is dismissed either way.
                float value = ((Slider) sliderHolder.x).getValue();
                TextView textView = (TextView) playerControls.speedButton.getValue();
                if (textView != null) {
                    textView.setText(CoroutineLauncher.formatValue(value));
                }
                ExoPlayer exoPlayer = playerControls.player;
                if (exoPlayer != null) {
                    ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) exoPlayer;
                    PlaybackParameters playbackParameters = exoPlayerImpl.getPlaybackParameters();
                    exoPlayerImpl.setPlaybackParameters(new PlaybackParameters(value, playbackParameters.pitch));
                }
                speedDialog.dismiss();
                return;
        }
    }
}
