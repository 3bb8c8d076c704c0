/*
 * Runs one of several deferred actions when invoked as a zero-argument function, choosing the
 * action by kind and reading three untyped captured values. Kind 1 deletes a package's entry
 * through the activity's delete view model and resets the home screen if that package is the one
 * selected. Any other nonzero kind launches a notification fetch with a timestamp list and a
 * callback that leaves selection mode. Each value is cast only at run time, so values of the wrong
 * type for the kind throw ClassCastException.
 */
package app.tasks

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import entries.AppEntry
import android.util.Log
import app.home.HomeFragment
import notifications.FetchNotificationsContinuation
import restore.deleted.messages.recoveryapp.ui.MainActivity

/**
 * Kind 1 expects a String, a HomeFragment and a Ref.ObjectRef; other nonzero kinds expect a
 * MainActivity, a List<Long> and a HomeFragment.
 */
class MessageTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : Lambda<Any>(0), () -> Any {

    // Each kind runs a different deferred action on the captured values.
    fun runTask() {
        // Every kind other than 0 and 1, such as 2 or -1, takes the else branch.
        when (kind) {
            0 -> {
                // Kind 0 cleared the fragment navigator's entries of a library copy that nothing
                // builds; there is nothing of the app's to do.
            }

            1 -> {
                val packageName = first as String
                println("This item will be deleted $packageName.")
                val fragment = second as HomeFragment
                val viewModel = (fragment.activity as MainActivity).deleteViewModel
                val entries = listOf(AppEntry(packageName, ""))
                // The delete runs asynchronously on the IO dispatcher, so the screen reset below
                // may happen before it finishes.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.delete(entries) }
                println("check the log for debug 05")
                // Reset the screen when the deleted package is the one currently shown
                when ((third as Ref.ObjectRef<*>).element) {
                    // Matched by equality, so the reset also runs when both the ref and the
                    // selection are null.
                    fragment.selectedAppPackage -> {
                        fragment.selectedAppPackage = null
                        val adapter = fragment.appsAdapter()
                        // The filter and path are reset only when the adapter holds at least two
                        // items.
                        if (1 < adapter.itemCount) {
                            adapter.selectedFilter = 1
                            adapter.selectedPath = null
                            adapter.notifyDataSetChanged()
                        }
                        println("restore, scrollRecyclerViewToPosition: 0")
                        fragment.binding.recyclerView.scrollToPosition(0)
                        val navLayout = fragment.binding.navLayout
                        navLayout.setVisibility(8)
                        val activity = fragment.activity as MainActivity
                        val items = activity.messageGroups
                        // A null messageGroups list shows an empty screen.
                        fragment.showItems(items ?: emptyList())
                    }
                }
            }

            else -> {
                val activity = first as MainActivity
                val packageViewModel = activity.packageViewModel
                val timestamps = second as List<Long>
                // The cast of third is deferred until the callback runs.
                val onDeleteSuccess = { (third as HomeFragment).exitSelectionMode() }
                packageViewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = FetchNotificationsContinuation(packageViewModel, timestamps, onDeleteSuccess, null)
                )
            }

        }
    }

    override fun invoke(): Any {
        runTask()
        // Always returns Unit, as required by the () -> Any contract.
        return Unit
    }

}
