/*
 * Handles a tap on a row of one of two adapters, chosen by kind. Kinds 0 and 1 act on
 * MessageDetailAdapter message rows, and any other kind acts on MediaAdapter audio rows. For
 * audio, outside MediaFragment's selection mode, a tap on the selected row pauses or resumes the
 * adapter's ExoPlayer, and a tap on any other row replaces that player with a new one for the
 * row's Uri. The audio path reads and rewrites MediaAdapter's shared selectedPosition, player and
 * audioHolder fields.
 */
package app.files.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.home.MediaFragment;

import app.messages.MessageItem;

import restore.deleted.messages.recoveryapp.R;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

public final class ItemClickAction  implements View.OnClickListener {
    public final int kind;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final ViewHolder holder;
    public final Object item;

    /**
     * Callers must pass kind 0 or 1 with a MessageItem, because any other kind routes to the audio
     * branch, which casts the adapter to MediaAdapter.
     */
    public ItemClickAction(MessageDetailAdapter messageDetailAdapter, int position, Object item, ViewHolder viewHolder, int kind) {
        this.kind = kind;
        this.adapter = messageDetailAdapter;
        this.position = position;
        this.item = item;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        int i2 = this.position;
        ViewHolder viewHolder = this.holder;
        Object item = this.item;
        RecyclerView.Adapter owner = this.adapter;
        switch (i) {
            case 0: {
                MessageDetailAdapter adapter = (MessageDetailAdapter) owner;
                // In selection mode a tap only toggles the item's selection. Otherwise the row's
                // mainParent gets visibility 8 (View.GONE).
                if (adapter.selectionMode) {
                    adapter.toggleSelection(i2, (MessageItem) item);
                    break;
                } else {
                    ((MessageViewHolder) viewHolder).mainParent.setVisibility(8);
                }
                break;
            }
            case 1: {
                MessageDetailAdapter adapter = (MessageDetailAdapter) owner;
                // Same behaviour as kind 0.
                if (adapter.selectionMode) {
                    adapter.toggleSelection(i2, (MessageItem) item);
                    break;
                } else {
                    ((MessageViewHolder) viewHolder).mainParent.setVisibility(8);
                }
                break;
            }
            default: {
                MediaAdapter adapter = (MediaAdapter) owner;
                Uri uri = (Uri) item;
                MediaFragment.Companion.getClass();
                // While MediaFragment is in selection mode, taps on audio rows are ignored.
                if (!MediaFragment.selectionMode) {
                    // Tapping the row that already owns the player only toggles play and pause,
                    // keeping the player and its position.
                    if (adapter.selectedPosition == i2) {
                        ExoPlayer player = adapter.player;
                        // A null player counts as not playing, so this branch also runs when no
                        // player exists. The resume call is then skipped, but the icon and
                        // progress updates still switch to the playing state.
                        if (player == null || !player.isPlaying()) {
                            ExoPlayer player2 = adapter.player;
                            if (player2 != null) {
                                player2.setPlayWhenReady(true);
                            }
                            AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
                            audioViewHolder.playPauseButton.setImageResource(R.drawable.ic_pause);
                            adapter.startProgressUpdates(audioViewHolder);
                        } else {
                            ExoPlayer player3 = adapter.player;
                            if (player3 != null) {
                                player3.setPlayWhenReady(false);
                            }
                            ((AudioViewHolder) viewHolder).playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                        }
                    } else {
                        // When switching rows, the old player is released first so the old track
                        // stops. The previously recorded holder's seek bar and icon are reset
                        // before audioHolder is overwritten below.
                        adapter.releasePlayer();
                        AudioViewHolder audioViewHolder2 = adapter.audioHolder;
                        if (audioViewHolder2 != null) {
                            audioViewHolder2.seekBar.setProgress(0);
                            audioViewHolder2.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                        }
                        adapter.selectedPosition = i2;
                        AudioViewHolder audioViewHolder3 = (AudioViewHolder) viewHolder;
                        Context context = audioViewHolder3.itemView.getContext();
                        // prepare, seekTo(0) and setPlayWhenReady(true) make the new track start
                        // from the beginning once it is ready.
                        ExoPlayer exoPlayer = new ExoPlayer.Builder(context).build();
                        exoPlayer.setMediaItem(MediaItem.fromUri(uri));
                        exoPlayer.prepare();
                        exoPlayer.seekTo(0L);
                        exoPlayer.setPlayWhenReady(true);
                        adapter.player = exoPlayer;
                        SeekBar seekBar = audioViewHolder3.seekBar;
                        // The seek bar is enabled again here because PlayerStateListener disables
                        // it when a track ends.
                        seekBar.setEnabled(true);
                        audioViewHolder3.playPauseButton.setImageResource(R.drawable.ic_pause);
                        adapter.startProgressUpdates(audioViewHolder3);
                        ExoPlayer player5 = adapter.player;
                        // The max comes from getDuration() cast to int, and is 0 when there is no player.
                        seekBar.setMax(player5 != null ? (int) player5.getDuration() : 0);
                        seekBar.setProgress(0);
                        ExoPlayer player6 = adapter.player;
                        if (player6 != null) {
                            // This listener resumes progress updates when playback starts. When
                            // the track ends, it resets the icon and seek bar and sets
                            // selectedPosition to -1.
                            PlayerStateListener playerStateListener = new PlayerStateListener(audioViewHolder3, adapter);
                            player6.addListener(playerStateListener);
                        }
                        // Recorded last so that the next switch to another row can reset this
                        // holder's controls.
                        adapter.audioHolder = audioViewHolder3;
                    }
                }
                break;
            }
        }
    }

    public ItemClickAction(MediaAdapter adapter, int position, ViewHolder holder, Uri uri) {
        kind = 2;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.item = uri;
    }
}
