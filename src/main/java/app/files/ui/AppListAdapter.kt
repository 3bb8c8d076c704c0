/*
 * Binds MessageGroup rows through an AsyncListDiffer and keeps the chosen groups in selectedItems.
 * HomeFragment.sInitialized is the shared flag for whether selection mode is on. A bind reads the
 * newest message for the preview, counts the unread messages and loads the app and profile images.
 * The listeners it creates carry the holder and group to the toggle logic.
 */
package app.files.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemMessageBinding
import app.chat.ChatActionListener
import app.home.HomeFragment
import app.messages.MessageGroup
import com.bumptech.glide.Glide
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.ui.MainActivity
import restore.deleted.messages.utils.formatMessageDate

/**
 * The chat tab's conversation list. A tap opens the conversation through the listener, or toggles
 * it while HomeFragment is in selection mode; a long press toggles it. Each change of the
 * selection is reported to the activity.
 */
class AppListAdapter(fragment: HomeFragment, private val activity: MainActivity) :
    RecyclerView.Adapter<ConversationViewHolder>() {

    @JvmField val listener: ChatActionListener = fragment

    /**
     * Kind 3 is not 0, so ItemDiffCallback matches rows by equality. Because MessageGroup is a
     * data class, a group whose messages change counts as a different row.
     */
    @JvmField val differ = AsyncListDiffer<Any>(this, ItemDiffCallback(3))

    /**
     * Membership uses MessageGroup equality, so a group rebuilt with the same fields is still
     * found after the list refreshes.
     */
    @JvmField val selectedItems = ArrayList<MessageGroup>()

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder {
        val binding = DataBindingUtil.inflate<ItemMessageBinding>(
            LayoutInflater.from(parent.context), R.layout.item_message, parent, false
        )
        return ConversationViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        // Every row must be a MessageGroup holding at least one message, since last() below throws
        // on an empty list.
        val group = differ.currentList[position] as MessageGroup
        val binding = holder.item
        val context = holder.itemView.context
        // The messages are sorted oldest first, so the last one is the newest.
        val newest = group.messages.last()
        binding.userName.text = group.sender
        binding.messageText.text = newest.text
        binding.timestamp.text = formatMessageDate(newest.timestamp)
        binding.deletedIcon.visibility = if (newest.deleted == 1) View.VISIBLE else View.GONE
        val unreadCount = group.messages.count { it.readStatus == 0 }
        // Unread means readStatus 0. For example, 120 unread shows 99+, and 0 unread hides the
        // badge.
        binding.messageCount.text = if (unreadCount > 99) "99+" else unreadCount.toString()
        binding.messageCount.visibility = if (unreadCount >= 1) View.VISIBLE else View.GONE
        try {
            // getApplicationIcon throws when the package is not installed, and the catch then
            // shows the generic app icon.
            binding.appImage.setImageDrawable(context.packageManager.getApplicationIcon(group.packageName))
        } catch (e: Exception) {
            binding.appImage.setImageResource(R.drawable.android_app)
        }
        if (newest.userDp.isNotEmpty()) {
            Glide.with(context).load(newest.userDp).into(binding.profileImage)
        } else {
            binding.profileImage.setImageResource(R.drawable.place_holder)
        }
        // The background is set on every bind so a recycled view never keeps the highlight of an
        // earlier row.
        holder.itemView.setBackgroundResource(
            if (group in selectedItems) R.color.message_selection else android.R.color.transparent
        )
        // Listeners are replaced on each bind so they refer to the group now shown by this holder.
        holder.itemView.setOnClickListener(AppClickListener(this, holder, group, 1))
        holder.itemView.setOnLongClickListener(AppLongClickListener(this, holder, group, 3))
    }

    /**
     * Selects every conversation shown. The activity gets a copy of the selection, so a delete
     * confirmed later acts on the conversations selected at that call.
     */
    fun selectAll() {
        selectedItems.clear()
        differ.currentList.forEach { selectedItems.add(it as MessageGroup) }
        HomeFragment.sInitialized = true
        notifyDataSetChanged()
        // The first argument is the row count, which here equals the size of the selection.
        activity.onMessageSelectedDeletedItems(itemCount, ArrayList(selectedItems))
    }

    /** Clears the selection; the activity is told only when there was one. */
    fun resetSelection() {
        val hadSelection = HomeFragment.sInitialized
        selectedItems.clear()
        HomeFragment.sInitialized = false
        notifyDataSetChanged()
        if (hadSelection) activity.onMessageSelectedDeletedItems(itemCount, selectedItems)
    }

    companion object {
        /** Adds or removes one conversation from the selection. */
        @JvmStatic
        fun toggleSelection(adapter: AppListAdapter, position: Int, group: MessageGroup) {
            // remove returns false when the group was not selected, so one call either adds or
            // removes it.
            if (!adapter.selectedItems.remove(group)) adapter.selectedItems.add(group)
            // Selection mode ends by itself when the last group is deselected.
            HomeFragment.sInitialized = adapter.selectedItems.isNotEmpty()
            adapter.notifyItemChanged(position)
            adapter.activity.onMessageSelectedDeletedItems(adapter.itemCount, ArrayList(adapter.selectedItems))
        }
    }
}
