/*
 * Fills the audio or text track list of a PlayerControlView and keeps the owner's related controls
 * in step. setTracks stores the list. In mode 0 it writes a summary into entry 1 of the settings
 * adapter's subtexts; in other modes it switches the subtitle button's icon and description. In
 * mode 1, bindTrackViewHolder marks selected rows.
 */
package app.ui.controls;

import android.widget.ImageView;

import collect.RegularImmutableList;
import exoplayer.ExoPlayerImpl;
import playback.Player;
import playback.TrackGroup;
import recycler.RecyclerViewHolder;
import restore.deleted.messages.recoveryapp.R;
import trackselection.TrackSelectionParameters;

/** Track list adapter; mode 0 lists audio tracks, any other mode text tracks. */
public final class TrackSelectionAdapter extends BaseTrackAdapter {

    /** 0: audio tracks, 1: text tracks. */
    public int mode;

    public TrackSelectionAdapter(PlayerControlView fragment, int mode) {
        super(fragment);
        this.mode = mode;

        // Assigned only after super returns, so during the superclass constructor this field is
        // still null.
        this.fragment = fragment;
    }

    public final PlayerControlView fragment;

    @Override
    public final void onBindViewHolder(RecyclerViewHolder holder, int position) {
        switch (mode) {
            case 1:
                bindTrackViewHolder((TrackViewHolder) holder, position);
                return;
            default:
                bindTrackViewHolder((TrackViewHolder) holder, position);
                return;
        }
    }

    @Override
    public final void bindTrackViewHolder(TrackViewHolder viewHolder, int position) {
        switch (mode) {
            case 1:
                super.bindTrackViewHolder(viewHolder, position);
                // In mode 1, row 0 comes before the tracks, so row 3 shows tracks.get(2). The
                // check uses 0 to show and 4 to hide while keeping its layout space.
                if (position > 0) {
                    TrackInfo track = (TrackInfo) tracks.get(position - 1);
                    int visibility = track.group.selected[track.trackIndex] ? 0 : 4;
                    viewHolder.checkView.setVisibility(visibility);
                }
                return;
            default:
                super.bindTrackViewHolder(viewHolder, position);
                return;
        }
    }

    public final boolean hasSelectedTrack(TrackSelectionParameters trackSelectionParameters) {
        // Returns true at the first listed track whose group has an override in the parameters; an
        // empty list yields false.
        for (int i = 0; i < tracks.size(); ++i) {
            TrackGroup trackGroup = ((TrackInfo) tracks.get(i)).group.trackGroup;
            if (trackSelectionParameters.overrides.containsKey(trackGroup)) {
                return true;
            }
        }
        return false;
    }

    /** Sets tracks. */
    public final void setTracks(RegularImmutableList tracks) {
        switch (mode) {
            case 0:
                this.tracks = tracks;
                Player player = fragment.player;
                // Throws NullPointerException when no player is attached.
                player.getClass();
                TrackSelectionParameters trackSelectionParameters = ((ExoPlayerImpl) player).getTrackSelectionParameters();
                boolean empty = tracks.isEmpty();
                SettingsAdapter settingsAdapter = fragment.settingsAdapter;
                // An empty list gives the none string and a list with no override gives the auto
                // string. Otherwise the name of the first selected track is used; if none is
                // selected, the previous subtext stays.
                if (empty) {
                    String text = fragment.getResources().getString(R.string.exo_track_selection_none);
                    settingsAdapter.subTexts[1] = text;
                    return;
                }
                if (!this.hasSelectedTrack(trackSelectionParameters)) {
                    String text2 = fragment.getResources().getString(R.string.exo_track_selection_auto);
                    settingsAdapter.subTexts[1] = text2;
                    return;
                }
                for (int i = 0; i < tracks.size; ++i) {
                    TrackInfo track = (TrackInfo) tracks.get(i);
                    if (track.group.selected[track.trackIndex]) {
                        settingsAdapter.subTexts[1] = track.trackName;
                        break;
                    }
                }
                return;
            default:
                // Subtitles count as on when any track is selected. A missing subtitle button
                // skips the icon update, but the list is still stored afterwards.
                boolean hasSelection = false;
                for (int i = 0; i < tracks.size; ++i) {
                    TrackInfo track = (TrackInfo) tracks.get(i);
                    if (track.group.selected[track.trackIndex]) {
                        hasSelection = true;
                        break;
                    }
                }
                ImageView imageView = fragment.subtitleButton;
                if (imageView != null) {
                    imageView.setImageDrawable(
                            hasSelection ? fragment.subtitleOnButtonDrawable : fragment.subtitleOffButtonDrawable);
                    String text = hasSelection
                            ? fragment.subtitleOnContentDescription
                            : fragment.subtitleOffContentDescription;
                    fragment.subtitleButton.setContentDescription(text);
                }
                this.tracks = tracks;
                return;
        }
    }

    public TrackSelectionAdapter(PlayerControlView fragment, int mode, int extra) {
        // Any mode other than 1 becomes 0, so a 2 maps to 0 and only the two documented modes
        // result.
        this(fragment, mode != 1 ? 0 : 1);
    }
}
