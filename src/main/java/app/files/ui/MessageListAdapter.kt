/*
 * Lists conversations and search results in one RecyclerView: MessageGroup items bind to
 * ItemViewHolder rows and MessageItem results to BindingViewHolder rows, with searchQuery
 * highlighted in the group title or the result text. getItemViewType, onCreateViewHolder and
 * onBindViewHolder must agree on 0 and 1, since binding picks its path from the holder's class and
 * casts the item to match. A new searchQuery shows only on rows bound after it is set. Row clicks
 * go to ClickDispatcher with this adapter and the item.
 */
package app.files.ui

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.clicks.ClickDispatcher
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.ObjectKey
import app.binding.ItemMessageBinding
import app.binding.MessageItemBaseBinding as SearchMessageListBinding
import app.messages.MessageGroup
import callbacks.SelectionListener
import app.messages.MessageItem as SearchModel
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.ui.MainActivity
import restore.deleted.messages.utils.formatMessageDate
import restore.deleted.messages.utils.getPrimaryColor
import restore.deleted.messages.utils.highlightMatches

class MessageListAdapter(listener: MainActivity, activity: MainActivity): RecyclerView.Adapter<RecyclerView.ViewHolder>()  {

    val listener: SelectionListener = listener

    /**
     * Typed as Any so both item kinds share one list; getItemViewType throws
     * IllegalArgumentException for any other type.
     */
    @JvmField val differ = AsyncListDiffer<Any>(this, ItemDiffCallback(3))

    // ============================================================
    // ðŸ”¹ Search query to highlight text
    // ============================================================
    @JvmField var searchQuery: String? = ""

    override fun getItemCount(): Int = differ.currentList.size

    override fun getItemViewType(position: Int): Int {
        return when(differ.currentList[position]){
            is MessageGroup -> 0
            is SearchModel -> 1
            else -> throw IllegalArgumentException("Unknown view type for item at position $position")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = differ.currentList[position]
        // The holder class follows the view type of this position, so the cast to MessageGroup
        // matches it.
        if (holder is ItemViewHolder) {
            val messageList = item as MessageGroup
            val itemViewHolder = holder as ItemViewHolder
            val binding = itemViewHolder.binding
            val cacheStrategy = DiskCacheStrategy.ALL
            val messages = messageList.items
            try {
                // The first message stands for the whole group here and below. If anything in this
                // block throws, the generic Android icon is loaded under the fixed signature
                // android_default.
                val packageName = messages.first().packageName
                val applicationIcon = itemViewHolder.itemView.context.packageManager.getApplicationIcon(packageName)
                // The package name is the cache signature, so conversations from the same app
                // share one cached icon.
                Glide.with(binding.appIcon.context).`as`(Drawable::class.java).load(applicationIcon as Any)
                    .diskCacheStrategy(cacheStrategy).signature(ObjectKey(packageName)).into(binding.appIcon)
            } catch (e: Exception) {
                // Fall back to the default Android icon when the app icon can't be loaded
                Glide.with(binding.appIcon.context).`as`(Drawable::class.java).load(R.drawable.android_app)
                    .diskCacheStrategy(cacheStrategy).signature(ObjectKey("android_default")).into(binding.appIcon)
            }
            binding.root.setOnClickListener(ClickDispatcher(this, 4, messageList))

            // ============================================================
            // ðŸ”¹ Highlight search matches in userName
            // ============================================================
            val query = searchQuery ?: ""
            // Matches of the query in the title take the theme's primary colour; a null query
            // counts as empty.
            itemViewHolder.binding.userName.text = highlightMatches(itemViewHolder.binding.userName.context.getPrimaryColor(), messageList.title, query)

            // Only a deletedStatus of 1 shows the deleted icon.
            binding.deletedIcon.visibility = if (messages.first().deletedStatus == 1) View.VISIBLE else View.GONE
            binding.lastMessage.text = messages.first().message

            val timeView = binding.time
            timeView.text = formatMessageDate(messages.first().timestamp)

            // Messages with readStatus 0 count as unread: 3 shows as 3 and 150 as 99+, and any
            // unread message turns the time primary-coloured, otherwise it takes the disabled text
            // colour.
            val unreadCount = messages.count { it.readStatus == 0 }
            val countView = binding.messageCount
            if (unreadCount >= 1) {
                countView.text = if (unreadCount > 99) "99+" else unreadCount.toString()
                countView.visibility = View.VISIBLE
                timeView.setTextColor(timeView.context.resources.getColor(R.color.primary_color))
            } else {
                countView.visibility = View.GONE
                timeView.setTextColor(timeView.context.resources.getColor(R.color.text_disable))
            }

            // The profile picture uses Glide's default options, unlike the icon above.
            Glide.with(binding.profileImage.context).load(messages.first().userDp).into(binding.profileImage)

        } else if (holder is BindingViewHolder) {
            val searchModel = item as SearchModel
            val binding = holder.binding

            binding.userNameView.text = searchModel.userName

            // ============================================================
            // ðŸ”¹ Highlight search query in message content
            // ============================================================
            val query = searchQuery ?: ""
            binding.messageContentView.text =
                highlightMatches(binding.messageContentView.context.getPrimaryColor(), searchModel.text, query)

            // The date is shown as stored, without formatMessageDate.
            binding.timeView.text = searchModel.date

            // ClickDispatcher gets 3 here and 4 for group rows.
            binding.root.setOnClickListener(ClickDispatcher(this, 3, searchModel))

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Unknown view types throw IllegalArgumentException instead of inflating a default row.
        return when (viewType) {
            0 -> {
                val binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemViewHolder(binding)
            }
            1 -> {
                val binding = SearchMessageListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BindingViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

}
