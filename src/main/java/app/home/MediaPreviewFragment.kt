/*
 * Each page reads its file path from the arguments, loads it with Glide and decides from the MIME
 * type whether it is a video. A click starts another activity with the path in its extras. Nothing
 * is kept between pages.
 */
package app.home

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.PreviewIconsBinding
import com.bumptech.glide.Glide
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.ui.ImagePreviewActivity
import restore.deleted.messages.recoveryapp.videoPlayer.VideoPlayerActivity
import restore.deleted.messages.utils.getMimeType
import java.io.File

/**
 * One page of the preview pager: the picture or video frame at the "path" argument. A video shows
 * the play icon, which opens the player on it; a picture opens the zoomable view when tapped.
 */
class MediaPreviewFragment : Fragment() {

    companion object {
        const val STABLE = 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: PreviewIconsBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_image_view, container, false)
        // A missing argument becomes an empty path rather than null.
        val path = requireArguments().getString("path").orEmpty()
        // A MIME type that cannot be found counts as not a video.
        val isVideo = getMimeType(File(path))?.startsWith("video") == true
        Glide.with(this).load(path).into(binding.imagePreview)
        binding.playerIcon.visibility = if (isVideo) View.VISIBLE else View.GONE
        binding.playerIcon.setOnClickListener {
            val intent = Intent(requireContext(), VideoPlayerActivity::class.java)
            // The player gets a one-item list, so this video is the only one it can play.
            intent.putStringArrayListExtra("EXTRA_PATH", arrayListOf(path))
            intent.putExtra("position", path)
            startActivity(intent)
        }
        binding.imagePreview.setOnClickListener {
            // For a video a tap on the picture does nothing; only the play icon opens it.
            if (!isVideo) startActivity(Intent(requireContext(), ImagePreviewActivity::class.java).putExtra("PathIs", path))
        }
        return binding.root
    }
}
