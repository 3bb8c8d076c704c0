/*
 * Shows one conversation, chosen by user name and package from the launching intent, in a
 * RecyclerView fed by the view model's live data. Each emission clears `messages` and passes the
 * list to DispatchLambda. updateAdapterData builds the adapter items: either all of `messages`,
 * or, while isSearching, only status-1 items under date headers. It scrolls to the end only when
 * the list grew. Adapter selection callbacks switch the toolbar into selection mode and rebind the
 * delete, copy and mark buttons. A launch timestamp matching a message stores that message's index
 * and a quoted pattern of its text.
 */
package restore.deleted.messages.recoveryapp.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import app.binding.ChatScreenBaseBinding
import app.dialog.DateHeader
import app.flow.callbacks.DispatchLambda
import app.files.ui.AppClickListener
import app.files.ui.MessageDetailAdapter
import app.files.ui.MessageSelectionListener
import app.files.ui.SpacingItemDecoration
import app.ui.LocaleActivity
import actions.DetailActionListener
import actions.DetailClickListener
import actions.DetailDelayedTask
import actions.ImeDoneListener
import actions.SelectAllListener
import widget.TextChangeListener
import notifications.PackageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.utils.hideKeyboard
import app.messages.MessageItem
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.regex.Pattern

class DetailMessageActivity : LocaleActivity(1),
    MessageSelectionListener {
    /**
     * Largest item count seen by updateAdapterData. It only ever grows, so the list scrolls to the
     * bottom only when a rebuild exceeds it.
     */
    var lastListSize = 0

    val viewModel: PackageViewModel by viewModel()
    lateinit var binding: ChatScreenBaseBinding
    @JvmField var userName:String? =null
    @JvmField var packageName:String? =null
    var userDp:String? =null
    /**
     * Holds the intent's timestamp with default 0, which updateAdapterData reads as no target
     * message.
     */
    var timestamp: Long? = null
    /**
     * Set by updateAdapterData to a literal-quoted regex of the target message's text; also
     * reachable through searchQuery.
     */
    @JvmField var highlightPattern:String? =null
    /**
     * Raw entries from the view model observer, cleared on every emission and shown unfiltered
     * when not searching.
     */
    @JvmField val messages: ArrayList<Any> = ArrayList()
    lateinit var detailMessageAdapter: MessageDetailAdapter
    var isSearching = false
    val adapter get() = detailMessageAdapter
    /**
     * Delegates to isSearching. The JvmName is needed because both properties would otherwise get
     * the JVM setter name setSearching.
     */
    @set:JvmName("setSearchingFlag") var searching by this::isSearching
    /**
     * Delegates to highlightPattern, so writes through either name change the same value.
     */
    var searchQuery by this::highlightPattern
    /**
     * Index in the last built item list of the message whose timestamp equals `timestamp`, or -1.
     * It stays unchanged when `timestamp` is 0.
     */
    var notificationIndex = -1
    /**
     * Called by the adapter on selection changes. A non-empty selection puts the toolbar in
     * selection mode; an empty one turns the adapter's selection mode off and restores the
     * conversation header.
     */
    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun onSelectionChanged(selectedCount: Int, selectedItems: List<MessageItem>) {
        println("the selection of message is :: $selectedItems")

        if (selectedItems.isNotEmpty()) {
            // Update visibility of UI elements based on selection
            if (selectedItems.size == 1) {
                binding.copyText.visibility = View.VISIBLE
            } else {
                binding.copyText.visibility = View.GONE
            }

            val hasDeleted = selectedItems.any { it.status == 1 }
            val hasNonDeleted = selectedItems.any { it.status == 0 }

            // Example: statuses [1,1] show mark_undel, [0,0] show mark_del, and [1,0] hide the
            // button. A status other than 0 or 1 counts as not 1, so it selects mark_del.
            if (hasDeleted && hasNonDeleted) {
                // Deleted and non-deleted items are mixed, hide the mark deleted button
                binding.markDeleted.visibility = View.GONE
            } else {
                // Show the mark deleted button with the icon matching the selection
                val drawableId = if (selectedItems.any { it.status != 1 }) R.drawable.mark_del else R.drawable.mark_undel
                val drawable = resources.getDrawable(drawableId)
                binding.markDeleted.setImageDrawable(drawable)
                binding.markDeleted.visibility = View.VISIBLE
            }

            // Update UI elements
            binding.userName.text = "(${selectedItems.size}) ${getString(R.string.select)} "
            binding.deletedMessageLayout.visibility = View.GONE
            binding.searchIcon.visibility = View.GONE
            binding.deleteIconLayout.visibility = View.VISIBLE
            binding.userDP.visibility = View.GONE
            binding.selectCheckbox.visibility = View.VISIBLE
        } else {
            // No items selected
            detailMessageAdapter.selectionMode = false

            // Update UI elements when no items are selected
            binding.userName.text = userName
            binding.deletedMessageLayout.visibility = View.VISIBLE
            println("Search Icon Visible 3")
            binding.searchIcon.visibility = View.VISIBLE
            binding.userDP.visibility = View.VISIBLE
            binding.deleteIconLayout.visibility = View.GONE
            binding.selectCheckbox.visibility = View.GONE

            // Print the selection size
            println("the selection of message is :2: ${selectedItems.size}")
        }

        // Update checkbox state based on the selection
        binding.selectCheckbox.setOnCheckedChangeListener(null)
        // The listener is detached first so this programmatic change does not fire
        // SelectAllListener, then reattached. The box ends up checked only when selectedCount
        // equals selectedItems.size.
        binding.selectCheckbox.isChecked = selectedCount == selectedItems.size
        binding.selectCheckbox.setOnCheckedChangeListener(SelectAllListener(this,1))

        // Collect timestamps of the selected messages
        val timestamps: ArrayList<Long?> = ArrayList(selectedItems.map { it.timestamp })

        // Update click listeners for buttons
        binding.deleteButton.setOnClickListener(DetailActionListener(this,timestamps,0))
        // All three listeners are rebuilt on every call, so copy, delete and mark act on this
        // selection's items and timestamps, not on an earlier snapshot.
        binding.copyText.setOnClickListener(DetailActionListener(selectedItems,this))
        binding.markDeleted.setOnClickListener(AppClickListener(selectedItems,this,timestamps,2))
    }
    /**
     * Rebuilds the adapter items from `messages`, syncs the search icon, empty state and scroll
     * position, then looks up the launch timestamp in the new list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updateAdapterData() {
        Log.e("restore", "updateAdapterData: the data is updated")
        val items = ArrayList<Any>()
        if (isSearching) {
            if (binding.searchLayout.visibility == View.VISIBLE) {
                binding.searchLayout.visibility = View.GONE
                binding.userDP.visibility = View.VISIBLE
                binding.userName.visibility = View.VISIBLE
            }

            // Step 1: Filter messages based on status
            val filteredMessages = messages.filter { it is MessageItem && it.status == 1 }

            // Step 2: Group messages by date
            val groupedMessages = filteredMessages.groupBy { message ->
                val timestamp = (message as MessageItem).timestamp
                // Each group key is a dd-MM-yyyy string in the default locale. groupBy keeps
                // first-seen order, so headers follow the order of `messages` rather than a sorted
                // date order.
                SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(timestamp)
            }
            // Uses the same pattern and locale, so string equality with a group key marks that
            // group as today.
            val today = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(System.currentTimeMillis())
            // Step 3: Add filtered messages with date headers
            groupedMessages.forEach { (date, messages) ->
                // Check if the date matches today's date
                val isToday = date == today
                // If today, replace the date with "Today"
                val formattedDate = if (isToday) getString(R.string.today) else date
                items.add(DateHeader(formattedDate))
                items.addAll(messages)
                // These resets run inside the per-date loop. With zero status-1 messages none of
                // them run.
                binding.searchIcon.visibility = View.GONE

                // Hide the keyboard and reset search layout
                hideKeyboard(this)
                binding.searchEditText.setText(null)

                if (binding.searchLayout.visibility == View.VISIBLE) {
                    binding.searchEditText.isFocusable = false
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)

                    // Hide the search layout and show user profile details
                    binding.searchLayout.visibility = View.GONE
                    binding.userDP.visibility = View.VISIBLE
                    binding.userName.visibility = View.VISIBLE
                }
            }
        } else {
            println("Search Icon Visible 1")

            // When not searching, set the visibility of the search icon
            binding.searchIcon.visibility =
                if (binding.deleteIconLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            items.addAll(messages)
        }

        // Both branches hand the list to the adapter. An empty list shows noChatFound and hides
        // the search icon.
        if (items.isNotEmpty()) {
            // If there are items, update the adapter data and hide the no-chat message
            detailMessageAdapter.setItems(items)
            Log.e("axim", "updateAdapterData: ${items.size}" )
            Log.e("axim", "updateAdapterData: $lastListSize" )
            // Example: with lastListSize 10, a 12-item rebuild scrolls to index 11 and stores 12.
            // A later 9-item rebuild neither scrolls nor lowers the stored size.
            if(items.size>lastListSize){
                lastListSize=items.size
                binding.messagesRecyclerView.scrollToPosition(items.size - 1)
            }
            binding.noChatFound.visibility = View.GONE
        } else {
            // If there are no items, clear the adapter data and show the no-chat message
            detailMessageAdapter.setItems(items)
            binding.noChatFound.visibility = View.VISIBLE
            println("Search Icon Visible 2")
            binding.searchIcon.visibility = View.GONE
        }
        // A launch without a timestamp extra gives 0 through the default, which skips the lookup
        // and keeps the previous notificationIndex.
        if (timestamp?.toLong()==0L){
            return
        }
        // Check whether the timestamp is found in the list
        val notificationIndex = items.indexOfFirst { it is MessageItem && it.timestamp == timestamp }

        // The local shadows the field, so `this.` is required to store the result.
        this.notificationIndex = notificationIndex

        if (notificationIndex != -1) {
            // If the timestamp is found, print the corresponding notification index
            val notificationMessage = items[notificationIndex] as MessageItem
            println("Notification index fetching: ${this.notificationIndex}")
            // Posted to the RecyclerView, so DetailDelayedTask with code 3 runs 100 ms later,
            // after this method and the adapter update have returned.
            binding.messagesRecyclerView.postDelayed({
                DetailDelayedTask(this,3).run()
            }, 100)
            val text  =notificationMessage.text
            // Pattern.quote makes the text literal, so regex characters in it match themselves.
            // For example, text a.b is stored as \Qa.b\E.
            val pattern = Pattern.compile(Pattern.quote(text))
            highlightPattern= pattern.toString()
            println("Notification index: ${notificationMessage.text}")
        } else {
            // If the timestamp is not found, print a message indicating that
            println("Message with the given timestamp not found.")
        }
    }

    /**
     * Back first closes an open search bar, resetting the field and setting searchEnabled.
     * Otherwise it clears an active selection. Only when neither applies does it finish the
     * activity.
     */
    override fun onBackPressed() {
        if (binding.searchLayout.visibility == View.VISIBLE) {
            hideKeyboard(this)
            searchEnabled = true
            binding.searchEditText.setText(null)
            binding.searchEditText.isFocusable = false
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(binding.searchEditText.windowToken, InputMethodManager.HIDE_IMPLICIT_ONLY)
            // Hands the raw `messages` to the adapter directly, without date headers or
            // lastListSize bookkeeping.
            detailMessageAdapter.setItems(messages)
            binding.searchLayout.visibility = View.GONE
            binding.userDP.visibility = View.VISIBLE
            binding.userName.visibility = View.VISIBLE
        } else {
            if (detailMessageAdapter.selectionMode==true) {
                detailMessageAdapter.clearSelection()
            } else {
                finish()
            }
        }
    }

    companion object {
        /**
         * Shared by all instances through the companion object; a back press that closes search
         * sets it to true.
         */
        @JvmField var searchEnabled = true
    }
    /**
     * Builds the list, reads the intent extras and starts observing the conversation. The username
     * and packagename_c extras must be present, since both are force-unwrapped for the view model
     * query.
     */
    override fun onCreate(saveInstanceState: Bundle?) {
        super.onCreate(saveInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detail_message)
        detailMessageAdapter = MessageDetailAdapter(binding.messagesRecyclerView,this)
        binding.messagesRecyclerView.layoutManager = LinearLayoutManager(this)
        val layoutManager = LinearLayoutManager(this)
        // stackFromEnd fills the list from the bottom, so a short conversation sits at the bottom
        // of the screen.
        layoutManager.stackFromEnd = true
        binding.messagesRecyclerView.layoutManager = layoutManager
        val resources = resources
        val bottom = resources.getDimensionPixelSize(R.dimen.padding_bottom)
        binding.messagesRecyclerView.addItemDecoration(SpacingItemDecoration((bottom)))
        binding.messagesRecyclerView.adapter = detailMessageAdapter
        binding.messagesRecyclerView.postDelayed({
            DetailDelayedTask(this,0).run()
        }, 200)
        // The search field starts non-focusable in both modes, so it accepts no input until
        // focusability is turned back on.
        binding.searchEditText.isFocusable = false
        binding.searchEditText.isFocusableInTouchMode =false
        userName =intent.getStringExtra("username")
        packageName = intent.getStringExtra("packagename_c")
        userDp = intent.getStringExtra("user_dp")
        val time = intent.getStringExtra("time")
        timestamp = intent.getLongExtra("timestamp",0)
        binding.userName.text = userName
        // Both branches yield a Glide request from the if-expression, and `into` binds whichever
        // was chosen: the user_dp string when given, else the place_holder drawable.
        if (userDp!=null){
            Glide.with(binding.userDP.context)
                .load(userDp)
        }else{
            Glide.with(binding.userDP.context)
                .asDrawable()
                .load(R.drawable.place_holder)
        }.into(binding.userDP)


        binding.favoriteCheckbox.setOnCheckedChangeListener(SelectAllListener(this,0))
        // Clearing before dispatch means `messages` holds nothing from earlier emissions when
        // DispatchLambda receives the new list.
        viewModel.fetchInnerChatLiveData(userName!!,packageName!!).observe(this, Observer {
            messages.clear()
            DispatchLambda(11, this).onAppsLoaded(it)

        })
        binding.backButton.setOnClickListener(DetailClickListener(this,2))
        binding.searchIcon.setOnClickListener(DetailClickListener(this,0))
        binding.searchLayout.setOnClickListener(DetailClickListener(this,1))
        binding.searchEditText.setOnEditorActionListener(ImeDoneListener())
        binding.searchEditText.addTextChangedListener(TextChangeListener(4,this))

    }

}
