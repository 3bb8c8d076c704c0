package app.files.ui;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.home.MediaFragment;

import messages.MessageItem;

import restore.deleted.messages.recoveryapp.R;

import s7.r1_2;

import u3.o1_2;
import u3.q0_2;

/**
 * Click handler shared by message rows (kinds 0 and 1) and audio rows (kind 2). The adapter,
 * holder and item are cast by kind, so each kind must come with its own types.
 */
public final class ItemClickAction  implements View.OnClickListener {
    public final int kind;
    public final q0_2 adapter;
    public final int position;
    public final o1_2 holder;
    public final Object item;

    public ItemClickAction(MessageDetailAdapter messageDetailAdapter, int position, Object item, o1_2 viewHolder, int kind) {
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
        o1_2 viewHolder = this.holder;
        Object item = this.item;
        q0_2 owner = this.adapter;
        switch (i) {
            case 0: {
                MessageDetailAdapter adapter = (MessageDetailAdapter) owner;
                // In selection mode a tap toggles the item. Otherwise the row's mainParent is set
                // to View.GONE.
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
                // Audio taps are ignored while MediaFragment is in selection mode.
                if (!MediaFragment.selectionMode) {
                    // A tap on the current row toggles the existing player. A tap on any other row
                    // releases it and builds a new one.
                    if (adapter.selectedPosition == i2) {
                        l1.g_2 player = adapter.player;
                        // A null player counts as not playing, so it takes the play branch.
                        if (player == null || !player.g()) {
                            s1.g0_2 player2 = adapter.player;
                            if (player2 != null) {
                                player2.U(true);
                            }
                            AudioViewHolder audioViewHolder = (AudioViewHolder) viewHolder;
                            audioViewHolder.playPauseButton.setImageResource(R.drawable.ic_pause);
                            adapter.startProgressUpdates(audioViewHolder);
                        } else {
                            s1.g0_2 player3 = adapter.player;
                            if (player3 != null) {
                                player3.U(false);
                            }
                            s1.g0_2 player4 = adapter.player;
                            if (player4 != null) {
                                player4.x();
                            }
                            ((AudioViewHolder) viewHolder).playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                        }
                    } else {
                        // The old player is released before selectedPosition moves, so at most one
                        // player is held. The previous row's seek bar and button are then reset.
                        adapter.releasePlayer();
                        AudioViewHolder audioViewHolder2 = adapter.audioHolder;
                        if (audioViewHolder2 != null) {
                            audioViewHolder2.seekBar.setProgress(0);
                            audioViewHolder2.playPauseButton.setImageResource(R.drawable.ic_play_arrow);
                        }
                        adapter.selectedPosition = i2;
                        AudioViewHolder audioViewHolder3 = (AudioViewHolder) viewHolder;
                        Context context = audioViewHolder3.a.getContext();
                        s1.s_2 builder = new s1.s_2(context);
                        com.bumptech.glide.c_2.j(true ^ builder.v);
                        builder.v = true;
                        s1.g0_2 exoPlayer = new s1.g0_2(builder);
                        l1.t_2 clippingBuilder = new l1.t_2();
                        l1.w_2 drmBuilder = new l1.w_2();
                        List emptyList = Collections.emptyList();
                        r1_2 emptyItems = r1_2.y;
                        l1.y_2 liveBuilder = new l1.y_2();
                        l1.b0_2 requestMetadata = l1.b0_2.d;
                        com.bumptech.glide.c_2.j(drmBuilder.b == null || drmBuilder.a != null);
                        l1.a0_2 localConfiguration = new l1.a0_2(uri, null, drmBuilder.a != null ? new l1.x_2(drmBuilder) : null, emptyList, null, emptyItems, null, -9223372036854775807L);
                        r1_2 mediaItems = s7.p0_2.w(new l1.e0_2("", new l1.v_2(clippingBuilder), localConfiguration, new l1.z_2(liveBuilder), l1.h0_2.H, requestMetadata));
                        exoPlayer.f0();
                        ArrayList q = exoPlayer.q(mediaItems);
                        exoPlayer.f0();
                        exoPlayer.S(q, -1, -9223372036854775807L, true);
                        exoPlayer.N();
                        exoPlayer.i(5, 0L);
                        exoPlayer.U(true);
                        // The player is stored before startProgressUpdates and setMax, because
                        // both read adapter.player.
                        adapter.player = exoPlayer;
                        SeekBar seekBar = audioViewHolder3.seekBar;
                        seekBar.setEnabled(true);
                        audioViewHolder3.playPauseButton.setImageResource(R.drawable.ic_pause);
                        adapter.startProgressUpdates(audioViewHolder3);
                        s1.g0_2 player5 = adapter.player;
                        // The max comes from C() cast to int, and is 0 when there is no player.
                        seekBar.setMax(player5 != null ? (int) player5.C() : 0);
                        seekBar.setProgress(0);
                        s1.g0_2 player6 = adapter.player;
                        if (player6 != null) {
                            // Registered after the player is stored. It resets this row's controls
                            // and selectedPosition when playback ends.
                            PlayerStateListener playerStateListener = new PlayerStateListener(audioViewHolder3, adapter);
                            player6.l.a(playerStateListener);
                        }
                        // Remembered so the next tap on a different row can reset this row's seek
                        // bar and button.
                        adapter.audioHolder = audioViewHolder3;
                    }
                }
                break;
            }
        }
    }

    /**
     * Constructor for audio rows. kind is always 2, and item is the Uri to play.
     */
    public ItemClickAction(MediaAdapter adapter, int position, o1_2 holder, Uri uri) {
        kind = 2;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.item = uri;
    }
}
