/*
 * Shows a horizontal strip of watched apps above a vertical list of conversation groups, and
 * filters that list by app. Choosing an app in the strip reaches onPackageClicked, which keeps
 * only the host activity's message groups whose last message has that package, then passes the
 * result to setData. setData also switches the "no chat" view on or off. The chosen package stays
 * in selectedAppPackage so onResume can filter again. setChatData refills the strip, putting the
 * most recently used apps first. The binding is read throughout, so onCreateView must have run
 * before the other methods are called.
 */
package app.home

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.chat.ChatActionListener
import app.dialog.AppDeleteDialogFragment
import app.files.ui.AppListAdapter
import app.files.ui.AppSelectionListener
import app.files.ui.MediaListAdapter
import app.files.ui.SpacingItemDecoration
import app.modules.ViewBindingDelegate
import app.permission.AppListFragment
import app.tasks.MessageTask
import entries.AppEntry
import app.ui.controls.ViewActionListener
import actions.HideNoChatCoroutine
import androidx.lifecycle.lifecycleScope
import app.messages.MessageItem
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import notifications.PackageViewModel
import app.messages.MessageGroup
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import restore.deleted.messages.recoveryapp.R
import app.binding.NavChatListBinding
import restore.deleted.messages.recoveryapp.ui.MainActivity

class HomeFragment : Fragment(), AppSelectionListener, ChatActionListener {
    val binding: NavChatListBinding by ViewBindingDelegate(R.layout.fragment_home)

    private val appsAdapter: MediaListAdapter by lazy {
        AdapterFactory(this, 1)() as MediaListAdapter
    }
    private val conversations = ArrayList<MessageGroup>()
    /**
     * Package names with the most recently used first (index 0). Only setChatData reads and
     * changes it.
     */
    private val recentPackages = ArrayList<String>()
    private val viewModel: PackageViewModel by activityViewModel()
    val chatAdapter: AppListAdapter by lazy {
        AdapterFactory(this, 0)() as AppListAdapter
    }

    private var filteredList: ArrayList<MessageGroup>? = null
    private var allMessages: List<MessageGroup>? = null
    var selectedAppPackage: String? = null
    /** The watched apps, as the strip shows them. */
    val cachedItems = ArrayList<AppEntry>()
    /** The latest messages, kept to regroup when the watched apps change. */
    var pendingItems: List<MessageItem>? = null
    /**
     * Gives outside code access to the same backing list that onPackageClicked and onResume
     * replace.
     */
    var filteredItems: ArrayList<MessageGroup>?
        get() = filteredList
        set(value) { filteredList = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.appsRecycler.layoutManager =
            LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.appsRecycler.adapter = appsAdapter
        binding.appsRecycler.setOnTouchListener(RecyclerTouchListener())
        binding.actionButton.setOnClickListener(ViewActionListener(14, this))
        binding.chatRecycler.layoutManager = LinearLayoutManager(activity)
        binding.chatRecycler.adapter = chatAdapter
        val bottomPadding = resources.getDimensionPixelSize(R.dimen.padding_bottom)
        binding.chatRecycler.addItemDecoration(SpacingItemDecoration(bottomPadding))
        // Both observers are attached to viewLifecycleOwner, so they stop when the view is
        // destroyed. Index 0 is for the package list and index 1 for the delete list.
        binding.appsRecycler.addOnScrollListener(ScrollVisibilityListener(this))

        // Bound to this view's lifecycle, so a recreated view doesn't add a second observer.
        (activity as? MainActivity)?.deleteViewModel?.appPackages
            ?.observe(viewLifecycleOwner, ListObserver(this, 1))

        val owner = activity as? MainActivity
        if (owner != null) {
            (activity as? MainActivity)?.packageViewModel?.packageList
                ?.observe(viewLifecycleOwner, ListObserver(this, 0))
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // selectedAppPackage may have been set while messageGroups was still null, because
        // onPackageClicked sets it before returning early. This filters again with whatever groups
        // the activity holds now.
        val selected = selectedAppPackage
        if (selected != null) {
            println("this is onResume call tovan:selectedItems:$selected")
            val msg = activity as? MainActivity
            if (msg != null) {
                val alldata = msg.messageGroups
                if (alldata != null) {
                    val filtered = alldata.filterTo(ArrayList()) {
                        it.messages.last().packageName == selectedAppPackage
                    }
                    filteredList = filtered
                    setData(filtered)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    fun resetChatSelection() {
        chatAdapter.resetSelection()
    }

    override fun onPackageClicked(appPackageName: String) {
        // Branch order matters: "Add" and "All" are reserved names checked before any real
        // package, so an app with either package name could not be chosen.
        when {
            appPackageName == "Add" -> {
                Log.e("restore", "this is call the all 33 ")
                val message = activity as MainActivity
                // The non-safe cast throws if the fragment is attached to a host other than
                // MainActivity.
                AppListFragment(message).show(message.supportFragmentManager, "")
            }

            appPackageName != "All" -> {
                // Set before the early returns below, so a selection made before the data arrives
                // is still applied later in onResume.
                selectedAppPackage = appPackageName
                println("The Selected Items are 1: $appPackageName")
                val msg = activity as? MainActivity ?: return
                val alldata = msg.messageGroups ?: return
                val filtered = alldata.filterTo(ArrayList()) {
                    it.messages.last().packageName == appPackageName
                }
                filteredList = filtered
                setData(filtered)

                // Highlight the selected app and scroll to it if it is in the list
                val adapter = appsAdapter
                val appsRecycler = binding.appsRecycler
                val navLayout = binding.navLayout
                // Strip positions are list indices shifted by 2. For example, an entry at list
                // index 0 is highlighted at position 2. setChatData uses the same offset, and
                // position 1 is used when nothing is selected.
                var index = adapter.items.indexOfFirst { (it as AppEntry).packageName == appPackageName }
                if (index != -1) {
                    index += 2
                    adapter.selectedFilter = index
                    adapter.selectedPath = appPackageName
                    appsRecycler.smoothScrollToPosition(index)
                    navLayout.visibility = View.VISIBLE
                } else {
                    adapter.selectedFilter = -1
                    adapter.selectedPath = null
                    navLayout.visibility = View.GONE
                }
                adapter.notifyDataSetChanged()
                lifecycleScope.launch { HideNoChatCoroutine(this@HomeFragment).run() }
                println("check the log for debug 03")
            }

            else -> {
                // Clearing the selection stops onResume from filtering again. Every group is then
                // shown unfiltered.
                selectedAppPackage = null
                Log.e("restore", "this is call the selectedItem check null ")

                val msg = activity as? MainActivity
                msg?.messageGroups?.let { setData(it) }

                println("check the log for debug 02")
            }
        }
    }

    /**
     * hasFilter is sorted by recency. For example, with recentPackages [b, a] and entries [a, c,
     * b], the result is [b, a, c]. Unknown packages sort as Int.MAX_VALUE, and sortedWith is
     * stable, so those keep their input order at the end.
     */
    fun setChatData(appPath: String?, hasFilter: ArrayList<AppEntry>) {
        // Move the given package to the front of the recent list
        appPath?.let { path ->
            recentPackages.remove(path)
            recentPackages.add(0, path)
        }
        val sortedItems = hasFilter.sortedWith { a, b ->
            val indexA = recentPackages.indexOf(a.packageName).let { if (it == -1) Int.MAX_VALUE else it }
            val indexB = recentPackages.indexOf(b.packageName).let { if (it == -1) Int.MAX_VALUE else it }
            indexA.compareTo(indexB)
        }

        appsAdapter.apply {
            items.clear()
            Log.e("restore", "setData: this data is set ::" + sortedItems.size)
            items.addAll(sortedItems)
            // If the remembered package is not in the new list, selectedFilter keeps its old
            // value. It is not reset.
            if (selectedPath != null) {
                val index = sortedItems.indexOfFirst { it.packageName == selectedPath }
                if (index != -1) {
                    selectedFilter = index + 2
                }
            } else {
                selectedFilter = 1
            }
            notifyDataSetChanged()
        }
    }

    override fun onPackageSelected(items: String) {
        println("This item will be deleted $items.")
        // The package name is wrapped in a Ref.ObjectRef, which is passed to MessageTask alongside
        // the plain string. MessageTask runs as the dialog's confirm callback, so nothing is
        // deleted until the user confirms.
        val deletedItem = Ref.ObjectRef<String>()
        deletedItem.element = items
        val message = activity as MainActivity
        val callback = MessageTask(items, this, deletedItem, 1)
        val deleteDialog = AppDeleteDialogFragment()
        deleteDialog.activity = message
        deleteDialog.onConfirm = callback
        deleteDialog.show((activity as MainActivity).supportFragmentManager, "")
    }

    /**
     * An empty list is still submitted, so the adapter clears its old rows before the empty-state
     * view is shown.
     */
    private fun setData(list: List<MessageGroup>) {
        if (list.isNotEmpty()) {
            println("check the log for debug 06")
            binding.noChatFound.visibility = View.GONE
            chatAdapter.differ.submitList(list, null)
        } else {
            println("check the log for debug 07")
            chatAdapter.differ.submitList(list, null)
            binding.noChatFound.visibility = View.VISIBLE
        }
    }

    override fun onChatClick(group: MessageGroup) {
        val context = activity
        if (context != null) {
            // The package and profile image come from the group's first message. Filtering
            // elsewhere uses the last message, so the two can differ in a mixed group.
            MainActivity.openChat(
                context,
                group.name,
                group.messages.first().packageName,
                group.messages.first().userDp,
                0L,
                ""
            )
        }
    }

    companion object {
        /**
         * Companion fields are shared by every HomeFragment instance, not kept per fragment.
         */
        var isVisibleFlag = false

        /** True while conversations are selected. */
        @JvmField var sInitialized = false
    }

    fun showItems(list: List<MessageGroup>) = setData(list)

    fun requireBinding() = binding

    fun appsAdapter() = appsAdapter

    fun selectAllMessages() = chatAdapter.selectAll()

    fun exitSelectionMode() = chatAdapter.resetSelection()
}
