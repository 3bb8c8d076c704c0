/*
 * Binds a mixed list of date headers and media files into a RecyclerView, choosing one of six row
 * layouts from the entry type and, for files, the file extension. Rows come from an
 * AsyncListDiffer whose current list drives item count, view type and binding. Selection lives in
 * selectedItems and the static MediaFragment.selectionMode flag; toggleSelection and
 * clearSelection change both and rebind rows so checkboxes and action buttons swap visibility.
 * Each bind attaches listener objects that receive the adapter, holder, item and an integer code
 * that differs per holder kind. Audio rows look up a duration through MediaStore with a
 * MediaMetadataRetriever fallback, and share one ExoPlayer that releasePlayer tears down and
 * startProgressUpdates drives on the main looper.
 */
package app.files.ui

import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.dialog.DateHeader
import app.home.MediaFragment
import com.bumptech.glide.Glide
import androidx.media3.exoplayer.ExoPlayer
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.model.MediaFileModel
import restore.deleted.messages.recoveryapp.ui.MainActivity
import restore.deleted.messages.utils.formatDuration
import java.io.File

@Suppress("DEPRECATION")
class MediaAdapter(@JvmField val fragment: MediaFragment) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Single ExoPlayer shared by all audio rows; it is null until assigned and again after
     * releasePlayer, and startProgressUpdates does nothing while it is null.
     */
    @JvmField
    var player : ExoPlayer? = null
    /**
     * Audio row whose seek bar and play button releasePlayer resets directly; the null-safe calls
     * there do nothing if it was never set.
     */
    @JvmField
    var audioHolder : AudioViewHolder? = null
    var callback: ((MediaFileModel, List<Any>) -> Unit)? = null
    /**
     * Adapter position of the audio row whose seek bar is enabled on bind; NO_POSITION (-1)
     * matches no row, so every seek bar is then disabled.
     */
    @JvmField
    var selectedPosition: Int = RecyclerView.NO_POSITION
    /**
     * Selected entries, compared by equality through contains and remove; clearSelection replaces
     * this list rather than emptying it, so a reference the fragment received earlier keeps its
     * old contents.
     */
    @JvmField
    var selectedItems = arrayListOf<Any>()

    /**
     * Holds the displayed list and computes diffs between submitted lists off the main thread;
     * item count, view type and binding all read currentList, so rows should change only by
     * submitting to it.
     */
    @JvmField
    val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any>() {
        // A header and a file are never the same item; headers match on date alone and files on
        // full equality, so a file whose fields change is reported as a removal plus an insertion,
        // not an in-place update.
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is DateHeader && newItem is DateHeader -> oldItem.date == newItem.date
                oldItem is MediaFileModel && newItem is MediaFileModel -> oldItem == newItem
                else -> false
            }
        }

        // Consulted only after areItemsTheSame returns true; since files already passed the same
        // equality check there, a matched file is reported as unchanged.
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            return when {
                oldItem is DateHeader && newItem is DateHeader -> oldItem == newItem
                oldItem is MediaFileModel && newItem is MediaFileModel -> oldItem == newItem
                else -> false
            }
        }
    })


    override fun getItemCount(): Int {

        return differ.currentList.size
    }

    override fun getItemViewType(position: Int): Int {
        // View type comes from the text after the last dot, matched case-sensitively: "clip.mp4"
        // gives 2, while "clip.MP4" and a name with no dot (empty extension) fall to 5, and "webp"
        // gets 4, the sticker layout. An entry that is neither a header nor a file throws.
        return when (val item = differ.currentList[position]) {
            is DateHeader -> 0 // Header view type
            is MediaFileModel -> when (item.name.substringAfterLast('.', "")) {
                "png", "jpeg", "jpg", "gif" -> 1 // Image view type
                "3gp","mp4" -> 2 // Video view type
                "pdf","doc","docx","ppt","pptx" -> 5 // pdf document view type
                "mp3","wav","opus" -> 3 // Audio view type
                "webp" -> 4 // PhotoList view type
                else -> 5 // Document view type
            }

            else -> throw IllegalArgumentException("Invalid item type")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]
        // Selection is checked by equality, so a newly built model equal to a selected one still
        // binds as selected.
        val isSelected = selectedItems.contains(item)


        holder.itemView.isSelected = isSelected // Update the selection state of the item view

        // Every branch resets visibility, checkbox state and background on each bind, because a
        // recycled holder keeps whatever the previous item left on its views.
        when (holder) {
            is DateViewHolder -> {
                val dateHeader = item as DateHeader
                println("add the date in to header: ${dateHeader.date}")
                holder.dateText.text = dateHeader.date
            }

            is PhotoItemHolder,is PhotoListHolder-> {
                if (holder is PhotoItemHolder){
                    println("add the date in to header:images")
                }

                // Image and sticker rows share this branch; each view reference is chosen by
                // checking the concrete holder type, as both holders expose the same field names.
                val imageView = if (holder is PhotoItemHolder) holder.imageView else (holder as PhotoListHolder).imageView
                Glide.with(imageView.context).load((item as MediaFileModel).path).into(imageView)

                // Handle selection UI
                val isDownloaded = (item as MediaFileModel).downloaded

                val getTimeSize = if (holder is PhotoItemHolder) holder.timeSize else (holder as PhotoListHolder).timeSize

                // Renders as time, a bullet and size, for example "10:42 • 1.2 MB " when the model
                // holds those strings.
                getTimeSize.text = "${item.time} \u2022 ${item.size} "

                val getDownloadButton = if (holder is PhotoItemHolder) holder.downloadButton else (holder as PhotoListHolder).downloadButton

                getDownloadButton.setImageDrawable(if (isDownloaded) getDownloadButton.context.getDrawable(R.drawable.double_tick) else getDownloadButton.context.getDrawable(R.drawable.download_button))

                val selectCheckbox = if (holder is PhotoItemHolder) holder.selectCheckbox else (holder as PhotoListHolder).selectCheckbox

                val shareButton = if (holder is PhotoItemHolder) holder.shareButton else (holder as PhotoListHolder).shareButton

                val timeSizeLayout = if (holder is PhotoItemHolder) holder.timeSizeLayout else (holder as PhotoListHolder).timeSizeLayout

                // Listener codes differ by holder: image rows pass 0 for long press, 4 for tap, 5
                // for the checkbox and 2 for share and download, while sticker rows pass 2, 2, 3
                // and 1.
                holder.itemView.setOnLongClickListener(
                    MediaLongClickListener(this, holder, item,if (holder is PhotoItemHolder) 0 else 2)
                )
                holder.itemView.setOnClickListener(
                    MediaItemClickListener(this, holder, item,if (holder is PhotoItemHolder) 4 else 2)
                )



                selectCheckbox.setOnClickListener(
                    MediaItemClickListener(
                        this,
                        holder,
                        item,
                        if (holder is PhotoItemHolder) 5 else 3
                    )
                )



                shareButton.setOnClickListener(
                    MediaFileClickListener(
                        this,
                        item,
                        if (holder is PhotoItemHolder) 2 else 1
                    )
                )


                // In selection mode the checkbox replaces the time/size line and the share and
                // download buttons; outside it the reverse holds.
                selectCheckbox.visibility = if (MediaFragment.selectionMode) View.VISIBLE else View.GONE
                // Set checkbox state based on whether the item is selected
                selectCheckbox.isChecked = item in selectedItems

                timeSizeLayout.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE

                // Hide forward/export actions while in selection mode
                shareButton.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE
                getDownloadButton.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE

                // Manually toggle a selector drawable as the background based on selection
                if (item in selectedItems) {
                    holder.itemView.setBackgroundResource(R.drawable.selection) // Set the selection drawable
                } else {
                    holder.itemView.setBackgroundResource(0) // Remove the background if not selected
                }


                // This download listener takes the holder first and the item third, and captures
                // the position as it was at bind time.
                getDownloadButton.setOnClickListener(
                    DownloadTickClickListener(
                        holder,
                        this,
                        item,
                        position,
                        if (holder is PhotoItemHolder) 2 else 1
                    )
                )
            }

            is VideoItemHolder -> {
                // Glide loads a frame from the video file path as the thumbnail; video rows use
                // fixed codes 3 for long press, 6 for tap, 7 for the checkbox and 3 for share and
                // download.
                val videoView = holder.videoView
                Glide.with(videoView.context).load((item as MediaFileModel).path).into(videoView)
                holder.timeSize.text =
                    "${item.time} \u2022 ${item.size}"

                // Handle selection UI
                val isDownloaded = item.downloaded
                holder.downloadButton.setImageDrawable(if (isDownloaded) holder.downloadButton.context.getDrawable(R.drawable.double_tick) else holder.downloadButton.context.getDrawable(R.drawable.download_button))

                // Long press to start selection mode
                 holder.itemView.setOnLongClickListener(
                         MediaLongClickListener(this, holder, item,3)
                 )

                holder.itemView.setOnClickListener(
                    MediaItemClickListener(this, holder, item, 6)
                )

                holder.selectCheckbox.setOnClickListener(
                    MediaItemClickListener(
                        this,
                        holder,
                        item, 7
                    )
                )



                holder.shareButton.setOnClickListener(
                    MediaFileClickListener(
                        this,
                        item,
                        3
                    )
                )


                holder.downloadButton.setOnClickListener(
                    DownloadTickClickListener(
                        item,
                        holder,
                        this,
                        position,
                        3
                    )
                )

                holder.selectCheckbox.visibility = if (MediaFragment.selectionMode) View.VISIBLE else View.GONE

                // Set checkbox state based on whether the item is selected
                holder.selectCheckbox.isChecked = item in selectedItems

                holder.timeSizeLayout.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE

                // Hide forward/export actions while in selection mode
                holder.shareButton.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE
                holder.downloadButton.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE

                // Manually toggle a selector drawable as the background based on selection
                if (item in selectedItems) {
                    holder.itemView.setBackgroundResource(R.drawable.selection) // Set the selection drawable
                } else {
                    holder.itemView.setBackgroundResource(0) // Remove the background if not selected
                }

            }


            is DocumentViewHolder -> {

                // Document rows show the file name instead of a preview and use codes 1 for long
                // press, 0 for tap, 1 for the checkbox and 0 for share and download.
                holder.documentName.text = (item as MediaFileModel).name

                holder.timeSize.text = "${item.time} \u2022 ${item.size} "


                val isDownloaded = item.downloaded

                // Handle selection UI
                holder.downloadButton.setImageDrawable(if (isDownloaded) holder.downloadButton.context.getDrawable(R.drawable.double_tick) else holder.downloadButton.context.getDrawable(R.drawable.download_button))

                // Long press to start selection mode
                holder.itemView.setOnLongClickListener(
                        MediaLongClickListener(this, holder, item,1)
                )

                holder.itemView.setOnClickListener(
                        MediaItemClickListener(this, holder, item,0)
                )

                holder.selectCheckbox.setOnClickListener(
                    MediaItemClickListener(
                        this,
                        holder,
                        item,1
                    )
                )
                holder.downloadButton.setOnClickListener(DownloadTickClickListener(item,holder,this,position,0))

                holder.shareButton.setOnClickListener(
                    MediaFileClickListener(
                            this,
                            item,
                            0
                    )
                )

                holder.selectCheckbox.visibility = if (MediaFragment.selectionMode) View.VISIBLE else View.GONE

                // Set checkbox state based on whether the item is selected
                holder.selectCheckbox.isChecked = item in selectedItems


                holder.timeSizeLayout.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE

                // Hide forward/export actions while in selection mode
                holder.shareButton.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE
                holder.downloadButton.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE

                // Manually toggle a selector drawable as the background based on selection
                if (item in selectedItems) {
                    holder.itemView.setBackgroundResource(R.drawable.selection) // Set the selection drawable
                } else {
                    holder.itemView.setBackgroundResource(0) // Remove the background if not selected
                }

            }

            is AudioViewHolder -> {

                // Audio rows wire their own listener classes, then compute a duration label and
                // enable the seek bar only for the row at selectedPosition.
                val audio = item as MediaFileModel  // Cast the item to MediaFileModel

                val context = holder.itemView.context
                val uri = Uri.fromFile(audio.file)

                // Configure download button and set long-click listener to initiate multi-selection
                holder.downloadButton.setImageDrawable(
                    if (audio.downloaded) holder.downloadButton.context.getDrawable(R.drawable.double_tick)
                    else holder.downloadButton.context.getDrawable(R.drawable.download_button)
                )

                // Set listener for the download button
                holder.downloadButton.setOnClickListener(
                        MediaDownloadClickListener(audio, this, position, holder, context))

                holder.itemView.setOnLongClickListener(AppLongClickListener(this,holder, audio, 2))

                holder.itemView.setOnClickListener(
                        MediaPlayClickListener(this,  holder, audio,0)
                )

                holder.selectCheckbox.setOnClickListener(
                        MediaPlayClickListener(this,holder, audio,1)
                )

                // Configure selection checkbox and time layout visibility based on selection mode
                holder.selectCheckbox.visibility = if (MediaFragment.selectionMode) View.VISIBLE else View.GONE
                holder.selectCheckbox.isChecked = audio in selectedItems

                holder.timeLayout.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE

                holder.shareButton.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE
                holder.downloadButton.visibility = if (MediaFragment.selectionMode) View.GONE else View.VISIBLE

                holder.itemView.setBackgroundResource(
                    if (audio in selectedItems) R.drawable.selection else 0
                )

                // This share listener uses a different constructor: holder before adapter, and no
                // code.
                holder.shareButton.setOnClickListener(
                        MediaPlayClickListener(holder, this, audio)
                )

                // Configure the SeekBar
                holder.seekBar.progress = 0

                // Insert timeSize here
                holder.totalTimeText.text = "${audio.time} \u2022 ${audio.size}"
                val path = uri.path
                var durationInSeconds: Int? = null

                // Duration is found in two stages, MediaStore first and the file's own metadata
                // second; a null path skips both and leaves the label empty.
                if (path != null) {
                    try {
                        val context = holder.currentTimeText.context

                        // Get song duration
                        val selection = arrayOf(MediaStore.Audio.Media.DURATION)
                        var audioCollection = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI

                        if (!path.startsWith(audioCollection.toString())) {
                            audioCollection = MediaStore.Files.getContentUri("external")
                        }

                        val selectionClause = if (path.startsWith("content://")) "${MediaStore.Audio.Media._ID} = ?" else "${MediaStore.Audio.Media.DATA} = ?"
                        val selectionArgs = if (path.startsWith("content://")) arrayOf(path.substringAfterLast("/")) else arrayOf(path)

                        // Query the MediaStore to get the duration of the specific audio
                        context.contentResolver.query(audioCollection, selection, selectionClause, selectionArgs, null).use { cursor ->
                            if (cursor != null && cursor.moveToFirst()) {
                                val durationIndex = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)
                                // MediaStore reports milliseconds; dividing by 1000.0 and rounding
                                // turns 61500 into 62. No matching row leaves durationInSeconds
                                // null, and any exception is swallowed.
                                durationInSeconds = Math.round(cursor.getInt(durationIndex) / 1000.0).toInt()
                            }
                        }
                    } catch (_: Exception) {
                        // Ignore
                    }

                    // Not able to get duration from mediaStore, try with mediaMetaDataRetriever
                    if (durationInSeconds == null) {
                        // The fallback reads duration from the file itself; a missing value makes
                        // the !! throw, which the catch absorbs, and release in finally frees the
                        // retriever on every outcome.
                        val mediaMetadataRetriever = MediaMetadataRetriever()
                        try {
                            // Set the data source to the URI
                            mediaMetadataRetriever.setDataSource(path)
                            val duration = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!.toInt() // Gets duration in milliseconds
                            // Float rounding here: 2499 ms gives 2.499f, rounded to 2.
                            durationInSeconds = Math.round(duration/1000f)
                        } catch (_: Exception) {
                            // Ignore
                        } finally {
                            mediaMetadataRetriever.release() // Release the retriever
                        }
                    }
                }

                // If both lookups fail the text is set to null, which a TextView shows as empty;
                // otherwise formatDuration receives whole seconds.
                holder.currentTimeText.text = durationInSeconds?.let { formatDuration(it) }
                // The play button listener gets the bind position, this row's holder and the file
                // URI.
                holder.playPauseButton.setOnClickListener(
                    ItemClickAction(this, position, holder, uri)
                )
                // Handle SeekBar changes (user dragging the SeekBar)
                holder.seekBar.isEnabled = selectedPosition == position
                // The seek bar was enabled just above only when this row is selectedPosition, yet
                // the change listener is attached to every audio row.
                holder.seekBar.setOnSeekBarChangeListener(
                        SeekBarProgressListener(this,position, holder)
                )

            }
        }
    }


    /**
     * Codes must stay in step with getItemViewType: 0 header, 1 image, 2 video, 3 audio, 4 sticker
     * list, 5 document; any other value throws. Layouts inflate with attachToRoot false because
     * RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> { val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.media_date_layout, parent, false);
                DateViewHolder(view)
            } // DateViewHolder for date header
            1 ->{
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_image, parent, false);PhotoItemHolder(view)
            } // PhotoItemHolder for images
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_video, parent, false);VideoItemHolder(view)
            } // VideoViewHolder for videos
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_audio, parent, false);AudioViewHolder(view)
            } // AudioViewHolder for audio
            5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_document, parent, false);DocumentViewHolder(view)
            } // DocumentViewHolder for documents
            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_stickers, parent, false);PhotoListHolder(view)
            } // PhotoListHolder for stickers


            else -> throw IllegalArgumentException("Invalid view type")
        }
    }


    /**
     * Does nothing outside selection mode. Otherwise it clears the static flag, re-enables the
     * ViewPager swiping that toggleSelection disabled, swaps in a new empty list, reports a count
     * of 0 to the fragment, and rebinds every row so checkboxes hide and action buttons return.
     * The host activity must be MainActivity or the cast throws.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline fun clearSelection() {
        if (!MediaFragment.selectionMode) return
        MediaFragment.selectionMode = false
        val activity = fragment.activity as MainActivity
        activity.binding.viewPager.setUserInputEnabled(true)
        selectedItems = arrayListOf()
        fragment.onItemsSelected(0, selectedItems)
        notifyDataSetChanged()
    }


    /**
     * Starts a download only when the fragment implements SelectionAwareFragment and the model is
     * not already downloaded. The snackbar is shown from the completion callback once the file is
     * copied.
     */
    @Suppress("NOTHING_TO_INLINE")
    inline fun observeDownload(model : MediaFileModel)
    {
        // The variable named activity holds the fragment itself, smart-cast to
        // SelectionAwareFragment; a fragment without that interface, or a model already
        // downloaded, starts nothing.
        val activity = if(fragment is SelectionAwareFragment) fragment else null
        if (activity != null && !model.downloaded) {
            activity.getViewModel().saveFiles(listOf(model)) { saved ->
                if (saved) activity.openSnackBar(R.string.download)
            }
        }
    }

    fun shareFiles(file: File) {
        // Returns silently when the fragment is detached and has no context or activity.
        val context = fragment.context ?: return
        val activity = fragment.activity ?: return

        val fileList = ArrayList<Uri>()
        val fileToShare = File(file.path)

        // Get URIs for the file and add them to the list
        val uri = FileProvider.getUriForFile(context, "${activity.packageName}.fileprovider", fileToShare)
        fileList.add(uri)

        // A one-element list goes out with ACTION_SEND_MULTIPLE and the wildcard type, so the
        // chooser offers apps that accept multiple streams of any type.
        val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
        shareIntent.type = "*/*"
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, fileList)

        // Optional: Add subject or text
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Sharing files")
        context.startActivity(Intent.createChooser(shareIntent, "Share files via"))
    }

    /**
     * Stops and releases the shared player, then nulls it so a later start needs a new instance.
     * Resetting selectedPosition to NO_POSITION disables every seek bar on the following full
     * rebind, while audioHolder is reset immediately so its row shows the play icon before that
     * rebind runs.
     */
    @Suppress("DEPRECATION")
    fun releasePlayer() {
        println("the viewpager is stop 02 ")
        // Stop playback
        player?.let {
            it.stop()
        }
        player?.release()
        player = null
        selectedPosition = RecyclerView.NO_POSITION
        audioHolder?.seekBar?.isEnabled = false
        audioHolder?.playPauseButton?.setImageResource(R.drawable.ic_play_arrow)
        notifyDataSetChanged()

    }

    /**
     * Adds the item if absent and removes it if present. The first toggle outside selection mode
     * enters it, locks ViewPager swiping and rebinds all rows, since every row's checkbox and
     * buttons change; later toggles rebind only the given position.
     */
    fun toggleSelection(position: Int, item: MediaFileModel) {
        Log.e("restore", "toggleSelection: check the files::$item")

        if (item in selectedItems) {
            selectedItems.remove(item)
        } else {
            selectedItems.add(item)
        }

        if (!MediaFragment.selectionMode) {
            MediaFragment.selectionMode = true
            val activity = fragment.activity as MainActivity
            activity.binding.viewPager.setUserInputEnabled(false)
            notifyDataSetChanged()
        } else {
            notifyItemChanged(position)
        }


        // The fragment receives the number of date headers in the current list with the selection;
        // for [header, image, image, header, video] that count is 2. A fragment without
        // SelectionAwareFragment is not notified.
        val dateCount = differ.currentList.filterIsInstance<DateHeader>().size

        // Notify the fragment about the selection status and count
        (fragment as? SelectionAwareFragment)?.onItemsSelected(dateCount, selectedItems)
    }

    /**
     * Does nothing without a player. The seek bar max becomes the player's duration in
     * milliseconds, then the runnable that holder.progressUpdater builds from this main-looper
     * handler and the player is posted to run on the main thread.
     */
    fun startProgressUpdates(holder: AudioViewHolder) {
        player?.let { exoPlayer ->
            holder.seekBar.max = exoPlayer.duration.toInt()
            val handler = Handler(Looper.getMainLooper())
            handler.post(holder.progressUpdater(handler, exoPlayer))
        }
    }
}
