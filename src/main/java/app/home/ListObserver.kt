/*
 * Observes one stream for HomeFragment and turns it into grouped chats. Kind 0 receives
 * MessageItem lists, and any other kind receives AppEntry lists. Both paths group messages by name
 * and package, keep only groups whose package is among fragment.cachedItems, and sort the groups
 * by their oldest message. They store the groups in activity.selectedItems and show all of them,
 * or only those of fragment.selectedAppPackage. The message path saves its list in
 * fragment.pendingItems and the app path replaces cachedItems, so each path regroups with the
 * other's latest data. Messages that arrive before any app entries give no groups.
 */
package app.home

import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import entries.AppEntry
import app.messages.MessageGroup
import app.messages.MessageItem
import restore.deleted.messages.recoveryapp.ui.MainActivity

class ListObserver(private val fragment: HomeFragment, private val kind: Int) : Observer<Any> {
    override fun onChanged(value: Any) {
        when (kind) {
            0 -> {
                // The cast accepts null, and then grouped and activity.selectedItems both become
                // null.
                val messageItems = value as List<MessageItem>?
                val cached = fragment.cachedItems
                val cachedPackageNames = cached.map { it.packageName }

                // Keep the messages for the next database update
                fragment.pendingItems = messageItems
                // Display the messages grouped by app
                (fragment.activity as? MainActivity)?.let { activity ->

                    val cachedPackages = cached.map { it.packageName }
                    // Worked example: items (A, p1, t5), (A, p1, t2) and (B, p2, t9) with only p1
                    // cached give one group A/p1 holding t2 then t5, and B/p2 is dropped.
                    val grouped = messageItems?.groupBy { Pair(it.name, it.packageName) }
                        ?.mapNotNull { (intro, messages) ->
                            val sorted = messages.sortedBy { it.timestamp }
                            if (intro.second in cachedPackages) {
                                MessageGroup(intro.first, intro.second, sorted)
                            } else {
                                null
                            }
                        }
                        ?.sortedBy { it.items.firstOrNull()?.timestamp }

                    activity.selectedItems = grouped
                    val comparePckName = grouped?.lastOrNull()

                    if (comparePckName != null) {
                        val adapterMessage = comparePckName.packageName
                        // setChatData gets that newest group's package and the cached entries;
                        // with no groups it is not called, and only an error is logged.
                        fragment.setChatData(adapterMessage, cached)
                    } else {
                        Log.e("restore", "List is empty")
                    }
                    if (!activity.selectedItems.isNullOrEmpty()) {

                        println("The Selected Items are: ${fragment.selectedAppPackage}")
                        // With no app chosen every group is shown; otherwise only the groups of
                        // that package are shown.
                        val itemFiltered = if (fragment.selectedAppPackage == null) {
                            println("The Selected Items are: 001")
                            activity.selectedItems
                        } else {

                            val filtered = activity.selectedItems?.filter {
                                // All items of a group share its packageName, so the last item
                                // matches the group's package, and last() cannot throw on a group
                                // built by groupBy.
                                it.items.last().packageName == fragment.selectedAppPackage
                            }
                            fragment.filteredItems = filtered as ArrayList<MessageGroup>?

                            if (fragment.filteredItems!!.isNotEmpty()) {
                                println("The Selected Items are: 002")

                            } else {
                                println("The Selected Items are: 003")
                                // The filtered list is still shown below even when it is empty,
                                // with the empty view made visible.
                                fragment.binding.noChatFound.visibility = View.VISIBLE

                            }
                            fragment.filteredItems
                        }
                        fragment.showItems(itemFiltered!!)
                    } else {
                        fragment.showItems(activity.selectedItems!!)
                        // With no groups, the empty view is made visible after the list is handed
                        // to showItems.
                        fragment.binding.noChatFound.visibility = View.VISIBLE
                    }

                }


            }
            else -> {
                // Database path: the new entries replace the contents of cachedItems in place, so
                // the fragment keeps the same list object.
                val newItems = value as List<AppEntry>
                Log.e("restore", "fetchDatabase: size of list form database::" + newItems.size)
                val cached = fragment.cachedItems

                cached.clear()
                cached.addAll(newItems)
                val activity = (fragment.activity as MainActivity)


                // Uses the groups from the previous update, before they are rebuilt below;
                // matchedItem is the first new entry whose package has a group, else null.
                val selectedPackages = activity.selectedItems?.map { it.packageName }
                val matchedItem = newItems.firstOrNull { selectedPackages?.contains(it.packageName) == true }
                // May pass null; it is called again below with the newest group's package when the
                // rebuilt list is not empty.
                fragment.setChatData(matchedItem?.packageName, cached)

                Log.e("restore", "fetchDatabase: size of list form database 0::" + cached.size)


                // Display the messages grouped by app
                (fragment.activity as? MainActivity)?.let { activity ->


                    val cachedPackages = cached.map { it.packageName }
                    // Regroups the messages saved by the message path against the fresh package
                    // list; this is null until messages have arrived.
                    val grouped = fragment.pendingItems?.groupBy { Pair(it.name, it.packageName) }
                        ?.mapNotNull { (intro, messages) ->
                            val sorted = messages.sortedBy { it.timestamp }
                            if (intro.second in cachedPackages) {
                                println("Package name '${intro.second}' is  found.")
                                MessageGroup(intro.first, intro.second, sorted)
                            } else {
                                println("Package name '${intro.second}' is not found.")
                                null


                            }
                        }
                        ?.sortedBy { it.items.firstOrNull()?.timestamp }


                    activity.selectedItems = grouped
                    val comparePckName = grouped?.lastOrNull()

                    if (comparePckName != null) {
                        val adapterMessage = comparePckName.packageName
                        fragment.setChatData(adapterMessage, cached)
                    } else {
                        Log.e("restore", "List is empty")
                    }

                    if (!activity.selectedItems.isNullOrEmpty()) {

                        // Same choice as on the message path: every group when no app is chosen,
                        // otherwise only that app's groups.
                        if (fragment.selectedAppPackage == null) {
                            println("the Home fragment log is :: 00")
                            fragment.showItems(activity.selectedItems!!)

                        } else {

                            val filtered = activity.selectedItems?.filter {
                                it.items.last().packageName == fragment.selectedAppPackage
                            }
                            fragment.filteredItems = filtered as ArrayList<MessageGroup>?

                            if (fragment.filteredItems!!.isNotEmpty()) {
                                println("the Home fragment log is :: 01")

                                fragment.showItems(fragment.filteredItems!!)
                            } else if (activity.selectedItems != null && activity.selectedItems!!.isNotEmpty()) {
                                println("the Home fragment log is :: 02")
                                // As on the message path, the chosen app's empty list and the
                                // empty state are shown, not every app's groups.
                                fragment.showItems(fragment.filteredItems!!)
                            }
                        }
                        // Every branch above shows a list, and showItems sets the empty view.
                    } else {
                        if (activity.selectedItems != null && activity.selectedItems!!.isNotEmpty()) {
                            fragment.showItems(activity.selectedItems!!)
                        }
                        fragment.binding.noChatFound.visibility = View.VISIBLE
                        Log.e("restore", "onCreate: this list is empty")
                    }

                }


            }
        }
    }

}
