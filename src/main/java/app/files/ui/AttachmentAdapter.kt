/*
 * Shows a feedback sheet's attachments from an AsyncListDiffer: UriAttachment items become
 * 250-pixel thumbnails with a remove button, and any other item becomes an add tile. The view type
 * chosen per item picks both the layout inflated and the holder class, and binding casts the item
 * back to match that holder. Clicks are handed to ClickDispatcher or ViewActionListener together
 * with this adapter.
 */
package app.files.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.clicks.ClickDispatcher
import com.bumptech.glide.load.engine.DiskCacheStrategy
import files.AttachmentListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.signature.ObjectKey
import com.google.android.material.imageview.ShapeableImageView
import app.ui.controls.ViewActionListener
import app.feedback.FeedbackBottomSheet
import app.feedback.HeaderItem
import app.feedback.ListItem
import app.feedback.UriAttachment
import restore.deleted.messages.recoveryapp.R

class AttachmentAdapter(listener: FeedbackBottomSheet) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val listener: AttachmentListener = listener
    /**
     * Count, view types and bound items are all read from differ.currentList, so contents change
     * only through the differ.
     */
    val differ = AsyncListDiffer(this, ItemDiffCallback(0))
    override fun getItemCount(): Int = differ.currentList.size
    /**
     * UriAttachment maps to 0 and everything else to 1; an item that is not a ListItem fails the
     * cast with ClassCastException.
     */
    override fun getItemViewType(position: Int): Int = when (differ.currentList[position] as ListItem) {
        is UriAttachment -> 0
        is HeaderItem -> 1
        else -> 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_fb_attachment, parent, false)
            // missingId tracks the lookup in progress, so the exception names imageView when it is
            // absent and removeBtn otherwise.
            var missingId = R.id.imageView
            val imageView = ViewBindings.findChildViewById<ShapeableImageView>(view, R.id.imageView)
            if (imageView != null) {
                missingId = R.id.removeBtn
                val removeBtn = ViewBindings.findChildViewById<ImageView>(view, R.id.removeBtn)
                if (removeBtn != null) {
                    return PlainFrameViewHolder(this, AttachmentViews(view as FrameLayout, imageView, removeBtn))
                }
            }
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
        }
        // Any view type other than 0 or 1 ends in IllegalStateException from error().
        if (viewType != 1) {
            error("Invalid viewType: $viewType")
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rv_fb_add_attachment, parent, false)
        val layout = view as FrameLayout
        val iconView = ViewBindings.findChildViewById<ImageView>(view, R.id.iconView)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.iconView))
        // The root FrameLayout fills two of the view slots, and binding later uses it as the
        // clickable tile.
        return FrameViewHolder(this, AttachmentViews(layout, layout, iconView))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlainFrameViewHolder -> {
                val item = differ.currentList[position] as UriAttachment
                val imageView = holder.wrapper.w as ShapeableImageView
                val size: Int? = 250
                val uri = item.uri
                if (uri != null) {
                    val px = size ?: -1
                    // Decodes at 250 by 250 pixels and crops to fill; keying the signature on the
                    // uri gives each uri its own cache entry, and a null uri loads nothing.
                    Glide.with(imageView).`as`(Drawable::class.java).load(uri)
                        .override(px, px).centerCrop().signature(ObjectKey(uri))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .transition(DrawableTransitionOptions.withCrossFade(300))
                        .into(imageView)
                }
                (holder.wrapper.x as ImageView).setOnClickListener(ClickDispatcher(holder.adapter, 1, item))
            }

            is FrameViewHolder -> {
                val adapter = holder.adapter
                val itemCount = adapter.itemCount

                (holder.wrapper.x as ImageView).setImageResource(R.drawable.add_images)
                (holder.wrapper.w as FrameLayout).setOnClickListener(ViewActionListener(6, adapter))
            }
        }
    }
}
