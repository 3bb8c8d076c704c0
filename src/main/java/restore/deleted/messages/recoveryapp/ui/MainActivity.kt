/*
 * Runs the main screen: two swipeable tabs kept in step with a bottom navigation bar, a search bar
 * that feeds one shared message list adapter, and a toolbar that switches between the app title
 * and selection views for messages or media. Package list updates from PackageViewModel are
 * submitted to messageAdapter and also handed to MainActivityListObserver, while each text change
 * launches a SearchFilterCoroutine. Fragments report selection changes through
 * onMessageSelectedDeletedItems and selectionListSize, which rewire the checkboxes and the share,
 * delete, save and back buttons against the current HomeFragment or MediaFragment. Back presses
 * unwind in a fixed order: search bar, home selection, media selection, then tab or exit. The
 * static flags isActive, HomeFragment.sInitialized and MediaFragment.selectionMode are reset in
 * onDestroy.
 */
package restore.deleted.messages.recoveryapp.ui

import app.files.ui.MessageListAdapter
import app.files.ui.SpacingItemDecoration
import app.files.ui.TabsPagerAdapter
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.widget.addTextChangedListener
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import app.ui.LocaleActivity
import app.chat.ChatActionListener
import callbacks.SelectionListener
import actions.MainActivityClickListener
import app.messages.MessageGroup
import app.binding.MainScreenBaseBinding
import app.deleted.DeleteViewModel
import app.home.HomeFragment
import app.home.MediaFragment
import java.util.Locale
import kotlinx.coroutines.launch
import notifications.PackageViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import restore.deleted.messages.recoveryapp.R
import restore.deleted.messages.recoveryapp.model.MediaFileModel
import app.messages.MessageItem as MessageModel
import actions.MainActivityListObserver
import restore.deleted.messages.utils.createFileHelper
import restore.deleted.messages.utils.hideKeyboard
import restore.deleted.messages.utils.shareFiles
import actions.SearchFilterCoroutine
import actions.SearchFocusListener
import android.content.Intent
import kotlinx.coroutines.CoroutineScope

/**
 * Hosts the tabs and toolbar and receives selection and chat-click callbacks. onChatClick is the
 * only override here that is not a lifecycle method.
 */
class MainActivity : LocaleActivity(2), SelectionListener, ChatActionListener {
    /**
     * Set in onCreate. Every handler and the static handleBack read it, so none of them may run
     * before onCreate.
     */
    lateinit var binding: MainScreenBaseBinding

    val deleteViewModel by viewModel<DeleteViewModel>()
    val packageViewModel by viewModel<PackageViewModel>()
    /**
     * One adapter serves both the package list observer and search results. Whichever submits last
     * decides what the search recycler shows.
     */
    val messageAdapter by lazy { MessageListAdapter(this, this) }
    /**
     * A Kotlin lazy caches its first result, including null. If this is read before a
     * MediaFragment is attached, it stays null for the activity's lifetime.
     */
    private val fragmentLazy: Lazy<MediaFragment?> = lazy {
        supportFragmentManager.fragments.filterIsInstance<MediaFragment>().firstOrNull()
    }
    /**
     * Same caching as fragmentLazy. Only onMessageSelectedDeletedItems reads it, to lock or unlock
     * the apps list.
     */
    private val homeFragmentLazy: Lazy<HomeFragment?> = lazy {
        supportFragmentManager.fragments
            .filterIsInstance<HomeFragment>()
            .firstOrNull()
    }
    private val pendingMessages = ArrayList<MessageModel>()
    private val selectedMessages = ArrayList<MessageModel>()
    /**
     * Rebuilt on each selectionListSize call from the MediaFileModel entries of the reported
     * selection, and read by the share button and selectionList.
     */
    private val selectedMediaFiles = ArrayList<MediaFileModel>()
    private val searchResults = ArrayList<MessageModel>()
    private var pendingFragments: List<Fragment>? = null
    /**
     * Lowercased with the default locale; only printed in onCreate.
     */
    val manufacturer: String = Build.MANUFACTURER.lowercase(Locale.getDefault())
    val brand: String = Build.BRAND.lowercase(Locale.getDefault())
    /** The conversations (one sender in one app each) that GroupMessagesCoroutine builds. */
    var messageGroups: List<MessageGroup>? = null
    /** The chat tab's grouping writes the same conversations under this name. */
    var selectedItems: List<MessageGroup>?
        get() = messageGroups
        set(value) { messageGroups = value }
    /** Conversations and messages that the search filters. */
    @JvmField val searchItems = ArrayList<Any>()
    /** The selected media files, as the share action hands them on. */
    val selectionList: ArrayList<MediaFileModel> get() = selectedMediaFiles
    /** The delete that the confirm dialog runs for the selected conversations. */
    var pendingDelete: (() -> Unit)? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must come first, because every later step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)

        createFileHelper(this).backupPreferences()
        // Stays true until onDestroy, so other classes can check it through the companion field.
        isActive = true
        println("check Brand and manufacture: $manufacturer brand is : $brand")
        // Each package list change replaces the adapter contents without a commit callback. The
        // second observer registered further down is notified of the same changes.
        packageViewModel.packageList.observe(this) { updatedList ->
            val messageListAdapter = messageAdapter
            val pendingMessagesList = updatedList
            messageListAdapter.differ.submitList(pendingMessagesList, null)
        }
        binding.searchRecycler.layoutManager = LinearLayoutManager(this)
        binding.searchRecycler.adapter = messageAdapter
        // With no item animator, a whole list replaced by a search or by a package update redraws
        // without change animations.
        binding.searchRecycler.itemAnimator = null

        // Tells the RecyclerView that its own size does not depend on adapter contents, so content
        // changes skip a full relayout.
        binding.searchRecycler.setHasFixedSize(true)

        val padding = resources.getDimensionPixelSize(R.dimen.padding_bottom)
        val spacingItemDecoration = SpacingItemDecoration(padding)
        binding.searchRecycler.addItemDecoration(spacingItemDecoration)
        // The search field starts hidden and unfocusable so the keyboard does not open. Only the
        // search icon makes it focusable and requests focus.
        binding.searchEditText.isFocusable = false
        binding.searchEditText.isFocusableInTouchMode = false
        binding.search.visibility = View.INVISIBLE
        binding.searchContainer.visibility = View.INVISIBLE
        binding.toolbarLayout.visibility = View.VISIBLE

        binding.setting.setOnClickListener(MainActivityClickListener(this, 5))
        binding.searchIcon.setOnClickListener {
            binding.search.visibility = View.VISIBLE
            binding.toolbarLayout.visibility = View.INVISIBLE
            binding.searchContainer.visibility = View.VISIBLE
            binding.searchEditText.isFocusable = true
            binding.searchEditText.isFocusableInTouchMode = true
            binding.searchEditText.requestFocus()
        }
        // Sets the colour of the text selection highlight in the search field.
        val cursorColor = resources.getColor(R.color.disable_icon)
        binding.searchEditText.setHighlightColor(cursorColor)
        binding.searchEditText.requestFocus()
        val searchView = binding.searchEditText
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Consumes the event and hides the keyboard only for the Send or Done action or an Enter
        // key-down. Returning false leaves every other action to the default handling.
        searchView.setOnEditorActionListener { search, actionId, event ->
            val inputManager = imm
            if (actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || event != null && event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_ENTER) {
                inputManager.hideSoftInputFromWindow(search.windowToken, 0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        // Every change, including a clear to an empty string, launches a new search with the full
        // current text.
        binding.searchEditText.addTextChangedListener { char ->
            char?.toString()?.let { searchMessages(it) }
        }
        binding.searchEditText.onFocusChangeListener = SearchFocusListener(this, 0)
        packageViewModel.packageList.observe(this, MainActivityListObserver(this, this))
        // Unlike the back paths, this only hides the bar; the typed text and the adapter contents
        // stay as they were.
        binding.closeSearch.setOnClickListener {
            binding.search.visibility = View.INVISIBLE
            binding.searchContainer.visibility = View.INVISIBLE
            binding.toolbarLayout.visibility = View.VISIBLE
         }
        binding.clearSearch.setOnClickListener {
            binding.searchEditText.setText("")
        }

        binding.viewPager.adapter = TabsPagerAdapter(this)

        // Keeps the bottom navigation in step with the swiped page
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only pages 0 and 1 map to a navigation item; any other index leaves the bar
            // unchanged.
            override fun onPageSelected(i: Int) {
                when (i) {
                    // Setting selectedItemId fires the navigation listener below, which sets the
                    // same page again. ViewPager2 ignores a request for the page it is already
                    // idle on, so the two callbacks do not loop.
                    0 -> binding.bottomNavigation.selectedItemId = R.id.chats
                    1 -> binding.bottomNavigation.selectedItemId = R.id.apps
                }
            }
        })

        // Returning true marks the tapped item as selected; any other item id is rejected with
        // false.
        binding.bottomNavigation.setOnNavigationItemSelectedListener { item ->

            when (item.itemId) {
                R.id.chats -> {
                    binding.viewPager.currentItem = 0
                    true
                }

                R.id.apps -> {
                    binding.viewPager.currentItem = 1
                    true
                }

                else -> false
            }
        }

        Log.d("ViewPager", "isInSelectionMode: ${HomeFragment.sInitialized}")
    }

    /**
     * Order matters: an open search bar is closed first, then a home selection, then a media
     * selection, then a tab other than the first goes back to the first tab, and only on the first
     * tab does the activity finish.
     */
    override fun onBackPressed() {
        if (binding.search.visibility == View.VISIBLE) {
            println("this is search list is :: 7")
            println("this is searchbar to show line 735")
            // Submitting null empties the shared adapter, so the package list is also cleared
            // until the next update.
            messageAdapter.differ.submitList(null, null)

            binding.search.visibility = View.INVISIBLE
            binding.toolbarLayout.visibility = View.VISIBLE
            binding.searchContainer.visibility = View.INVISIBLE
            binding.noFound.visibility = View.GONE
            binding.searchEditText.isFocusable = false
            val inputManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Flag 1 is HIDE_IMPLICIT_ONLY, so a keyboard that was shown explicitly stays open.
            inputManager.hideSoftInputFromWindow(binding.searchEditText.windowToken, 1)
            // After 500 ms on the main looper the text is cleared. That setText fires the text
            // listener, which launches one more search with an empty query.
            Handler().postDelayed({
                binding.searchEditText.setText("")
                binding.searchEditText.isFocusable = false
            }, 500)
        } else {
            val fragmentManager = supportFragmentManager
            // Home selection is checked before media selection, so when both flags are set only
            // the home selection is cleared.
            if (HomeFragment.sInitialized) {
                val currentFragment = fragmentManager.fragments
                    .findLast { it is HomeFragment } as? HomeFragment
                currentFragment?.exitSelectionMode()
            } else if (MediaFragment.selectionMode) {
                val currentFragment = fragmentManager.fragments
                    .findLast { it is MediaFragment } as? MediaFragment
                currentFragment?.mediaAdapter()?.clearSelection()
            } else if (binding.viewPager.currentItem > 0) {
                // Return to the first tab before leaving the screen
                binding.viewPager.currentItem = 0
            } else {
                finish()
            }
        }
    }
    companion object {
        /**
         * Static so that other classes can tell whether an instance has been created and not yet
         * destroyed.
         */
        @JvmField var isActive: Boolean = false

        /** Opens the conversation screen for one sender in one app, with the extras it reads. */
        @JvmStatic
        fun openChat(context: Context, userName: String, packageName: String, userDp: String?, timestamp: Long, time: String) {
            // DetailMessageActivity receives the user name, package, picture, display time and a
            // Long timestamp under these extra keys.
            context.startActivity(
                Intent(context, DetailMessageActivity::class.java).putExtra("username", userName)
                    .putExtra("packagename_c", packageName).putExtra("user_dp", userDp)
                    .putExtra("time", time).putExtra("timestamp", timestamp)
            )
        }

        // Closes the search bar or the current selection, otherwise falls back to the default back action
        @JvmStatic
        fun handleBack(activity: MainActivity) {
            // Unlike onBackPressed, this hides the keyboard first, skips the tab check and ends in
            // the platform back action instead of finish.
            activity.hideKeyboard()
            if (activity.binding.search.visibility == View.VISIBLE) {
                println("this is search list is :: 0")
                println("this is searchbar to show line 166")
                activity.messageAdapter.differ.submitList(null, null)

                activity.binding.search.visibility = View.INVISIBLE
                activity.binding.searchContainer.visibility = View.INVISIBLE
                activity.binding.toolbarLayout.visibility = View.VISIBLE
                activity.binding.noFound.visibility = View.GONE
                // Replaces the SearchFocusListener set in onCreate for the rest of this activity's
                // life. From then on, losing focus only hides the keyboard.
                activity.binding.searchEditText.setOnFocusChangeListener { _, hasFocus ->
                    if (!hasFocus) activity.hideKeyboard()
                }
                activity.binding.searchEditText.isFocusable = false
                val inputManager =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputManager.hideSoftInputFromWindow(activity.binding.searchEditText.windowToken, 1)
                Handler().postDelayed({
                    activity.binding.searchEditText.setText("")
                    activity.binding.searchEditText.isFocusable = false
                }, 500)
            } else {
                val fragmentManager = activity.supportFragmentManager
                if (HomeFragment.sInitialized) {
                    val currentFragment = fragmentManager.fragments
                        .findLast { it is HomeFragment } as? HomeFragment
                    currentFragment?.exitSelectionMode()

                } else if (MediaFragment.selectionMode) {
                    val currentFragment = fragmentManager.fragments
                        .findLast { it is MediaFragment } as? MediaFragment
                    currentFragment?.mediaAdapter()?.clearSelection()

                } else {
                    // Goes through the private helper so the platform back action runs without
                    // re-entering this activity's onBackPressed.
                    activity.onBackPressedSuper()
                }
            }
        }

    }

    /**
     * Lets the companion reach super.onBackPressed, which cannot be called from outside the class.
     */
    private fun onBackPressedSuper() {
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, so a keyboard left open by another screen is closed.
        hideKeyboard()
    }

    /**
     * These flags are static and outlive the activity, so they are cleared to stop a new instance
     * from starting in selection mode.
     */
    override fun onDestroy() {
        super.onDestroy()
        MediaFragment.selectionMode = false
        HomeFragment.sInitialized = false
        isActive = false
    }

    /**
     * Package and picture come from the group's first message, so a group with no messages throws
     * NoSuchElementException. The timestamp is sent as 0 and the time as an empty string.
     */
    override fun onChatClick(data: MessageGroup) {
        openChat(
            this,
            data.sender,
            data.messages.first().packageName,
            data.messages.first().userDp,
            0L,
            ""
        )
    }

    // Switches the toolbar between message selection mode and the normal title
    fun onMessageSelectedDeletedItems(totalCount: Int, pacakgemessages: List<*>) {
        // While the search bar is visible, the call only logs and changes nothing.
        if (binding.search.visibility != View.VISIBLE) {
            // Callers must pass an ArrayList, because the cast throws for any other List.
            val messageList = pacakgemessages as ArrayList<*>
            Log.e("restore", "onMessageSelectedDeletedItems: is the searchbar is not visible ${messageList.size}")
            val size = messageList.size
            // With 3 selected the title reads "(3)" plus the selected label. The apps recycler is
            // frozen and hidden, and its clicks are disabled until the selection empties.
            if (size > 0) {
                homeFragmentLazy.value?.let { homeFragment ->
                    homeFragment.requireBinding().appsRecycler.suppressLayout(true)
                    homeFragment.requireBinding().appsRecyclerContainer.visibility = View.GONE
                    homeFragment.appsAdapter().clickEnabled = false
                }
                binding.titleText.text = "($size) ${getString(R.string.selected)}"
                binding.backButton.visibility = View.VISIBLE
                binding.setting.visibility = View.GONE
                binding.selectCheckbox.visibility = View.GONE
                binding.shareIcon.visibility = View.GONE
                binding.buttonLayout.visibility = View.GONE
                binding.messageDeleteLayout.visibility = View.VISIBLE
                binding.MessageCheckbox.visibility = View.VISIBLE
                binding.searchIcon.visibility = View.GONE
                binding.bottomNavigation.visibility = View.GONE
            } else {
                homeFragmentLazy.value?.let { homeFragment ->
                    homeFragment.requireBinding().appsRecycler.suppressLayout(false)
                    homeFragment.requireBinding().appsRecyclerContainer.visibility = View.VISIBLE
                    homeFragment.appsAdapter().clickEnabled = true
                }
                homeFragmentLazy.value?.exitSelectionMode()
                binding.titleText.text = getString(R.string.main_name)
                binding.backButton.visibility = View.GONE
                binding.selectCheckbox.visibility = View.GONE
                binding.shareIcon.visibility = View.GONE
                binding.setting.visibility = View.VISIBLE
                binding.MessageCheckbox.visibility = View.GONE
                println("search is visible true 02")
                binding.searchIcon.visibility = View.VISIBLE
                binding.messageDeleteLayout.visibility = View.GONE
                binding.buttonLayout.visibility = View.GONE
                binding.bottomNavigation.visibility = View.VISIBLE
            }

            // The listener is removed before isChecked is set, so setting the box from code does
            // not trigger select-all or exit.
            binding.MessageCheckbox.setOnCheckedChangeListener(null)
            // Checked when everything is selected: 5 of 5 checks the box, 4 of 5 clears it, and 0
            // of 0 also checks it.
            binding.MessageCheckbox.isChecked = totalCount == messageList.size
            binding.MessageCheckbox.setOnCheckedChangeListener { _, isChecked ->
                val homeFragment =
                    supportFragmentManager.fragments.findLast { it is HomeFragment } as? HomeFragment
                if (isChecked) {
                    homeFragment?.selectAllMessages()
                } else {
                    homeFragment?.exitSelectionMode()
                }
            }
            binding.backButton.setOnClickListener {
                handleBack(this)
            }
            // Looked up once here and captured by the pendingDelete closure below.
            val homeFragment =
                supportFragmentManager.fragments.findLast { it is HomeFragment } as? HomeFragment
            binding.deleteButton.setOnClickListener(MainActivityClickListener(this, 4))
            // Each call replaces the closure, so only the most recent selection list is deleted.
            pendingDelete = {
                packageViewModel.deleteMessages(pacakgemessages)
                homeFragment?.exitSelectionMode()
            }
            return
        }
        Log.e("restore", "onMessageSelectedDeletedItems: is the searchbar is visible")
    }

    // Switches the toolbar between media selection mode and the normal title
    fun selectionListSize(
        selectionListSize: Int,
        selectedItems: ArrayList<*>?,
        hasMediaFiles: Boolean,
        pendingMessagesSize: Int,
        pendingMediaSize: Int
    ) {
        // Media selection mode shows even with zero selected while hasMediaFiles is true. The
        // title then reads "(0)" with the share button and button layout hidden.
        if (selectionListSize > 0 || hasMediaFiles) {
            (supportFragmentManager.fragments
                .findLast { it is MediaFragment } as? MediaFragment)?.updateSelectionState()
            if (selectionListSize == 0) {
                binding.shareIcon.visibility = View.GONE
            } else {
                binding.shareIcon.visibility = View.VISIBLE
            }
            binding.buttonLayout.visibility = if (selectionListSize == 0) View.GONE else View.VISIBLE

            // The inserted string is a single space, giving the same "(n) selected" shape as the
            // message title.
            binding.titleText.text =
                "($selectionListSize)${" "}${getString(R.string.selected)}"
            binding.backButton.visibility = View.VISIBLE
            binding.setting.visibility = View.GONE
            binding.selectCheckbox.visibility = View.VISIBLE
            binding.MessageCheckbox.visibility = View.GONE
            binding.bottomNavigation.visibility = View.GONE
            binding.messageDeleteLayout.visibility = View.GONE
        } else {
            Log.e("restore","selectionListSize: it is not in the selection mode")
            binding.titleText.text = getString(R.string.main_name)
            binding.backButton.visibility = View.GONE
            binding.selectCheckbox.visibility = View.GONE
            binding.messageDeleteLayout.visibility = View.GONE
            binding.shareIcon.visibility = View.GONE
            binding.setting.visibility = View.VISIBLE
            binding.buttonLayout.visibility = View.GONE
            binding.bottomNavigation.visibility = View.VISIBLE
            binding.MessageCheckbox.visibility = View.GONE

        }

        binding.selectCheckbox.setOnCheckedChangeListener(null)
        // All selected means the selected count equals pendingMessagesSize minus pendingMediaSize:
        // with 10 and 4, exactly 6 selected items check the box. A null selection never does.
        val allSelected =
            selectedItems != null && selectedItems.size == (pendingMessagesSize - pendingMediaSize)
        binding.selectCheckbox.isChecked = allSelected

        // Cleared and refilled on every call, keeping only MediaFileModel entries. The share
        // handler copies it, so later refills do not change a share in progress.
        selectedMediaFiles.clear()
        selectedItems?.forEach { item -> if (item is MediaFileModel) selectedMediaFiles.add(item) }

        binding.shareIcon.setOnClickListener {
            shareFiles(this, this,
                ArrayList(selectedMediaFiles)
            )
        }
        // hasMediaFiles is captured per call, so the box drives MediaFragment select-all or clear
        // in media mode, and HomeFragment select-all or exit otherwise.
        binding.selectCheckbox.setOnCheckedChangeListener { _, isChecked ->
            if (hasMediaFiles) {
                val mediaFragment =
                    supportFragmentManager.fragments
                        .filterIsInstance<MediaFragment>()
                        .firstOrNull()
                if (mediaFragment is MediaFragment) {
                    if (isChecked) {
                        mediaFragment.selectAllMedia()
                    } else {
                        mediaFragment.mediaAdapter().clearSelection()
                    }
                }
            } else {
                val homeFragment =
                    supportFragmentManager.fragments
                        .filterIsInstance<HomeFragment>()
                        .firstOrNull()
                if (homeFragment is HomeFragment) {
                    if (isChecked) {
                        homeFragment.selectAllMessages()
                    } else {
                        homeFragment.exitSelectionMode()
                    }
                }
            }
        }
        binding.backButton.setOnClickListener {
            handleBack(this)
        }
        // Clears only the media selection; a message selection is not touched.
        binding.cancelButton.setOnClickListener {
            val mediaFragment =
                supportFragmentManager.fragments
                    .filterIsInstance<MediaFragment>()
                    .firstOrNull()
            if (mediaFragment is MediaFragment) {
                mediaFragment.mediaAdapter().clearSelection()
            }
        }
        binding.saveButton.setOnClickListener(MainActivityClickListener(this, 3))
        Log.e("restore", "selectionListSize: items are::$selectedItems")

    }

    /**
     * Each keystroke starts a separate coroutine that filters with the text as it was at that
     * moment.
     */
    fun searchMessages(query: String) {
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        @Suppress("UNCHECKED_CAST")
        lifecycleScope.launch(block = SearchFilterCoroutine(this, query, null) as suspend CoroutineScope.() -> Unit)
    }


    /**
     * toList copies the results, so later changes to searchList do not reach the differ. The
     * results replace whatever package list the adapter held.
     */
    fun showSearchResults(searchList: ArrayList<MessageModel>) {

        println("the Search list is like:: ${searchList.size}")

        println("this is search list is :: 1")
        println("this is searchbar to show line 395")
        messageAdapter.differ.submitList(searchList.toList(),null)

    }

}
