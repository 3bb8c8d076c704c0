package app.tasks

import app.reflection.j_2
import app.reflection.r_2
import android.util.Log
import androidx.lifecycle.b1_2
import app.home.HomeFragment
import callbacks.SelectedTimestampsDialogFactory
import com.bumptech.glide.c_2
import deletion.DeleteItemsContinuation
import e1.a0_2
import ja.i0_2
import k8.u1_2
import m3.k_2
import m3.n_2
import notifications.FetchNotificationsContinuation
import restore.deleted.messages.recoveryapp.ui.MainActivity
import z9.a_2

/**
 * Holds three untyped values whose expected types depend on kind; a value that doesn't match its
 * kind fails with a ClassCastException only when runTask casts it.
 */
class MessageTask(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val kind: Int
) : j_2(0), a_2 {

    // Each kind runs a different deferred action on the captured values.
    fun runTask() {
        when (kind) {
            0 -> {
                val navigator = second as n_2
                val fragment = third as a0_2
                for (entry in navigator.f.u.value as Iterable<k_2>) {
                    // Level 2 is VERBOSE. The check uses the "FragmentManager" tag although the
                    // message is written under "FragmentNavigator".
                    if (Log.isLoggable("FragmentManager", 2)) {
                        Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                        )
                    }
                    navigator.b(entry)
                }
            }

            1 -> {
                val packageName = first as String
                println("This item will be deleted $packageName.")
                val fragment = second as HomeFragment
                val viewModel = fragment.viewModel.value
                val packageNames = c_2.J(packageName)
                u1_2.q(
                    b1_2.f(viewModel),
                    i0_2.b,
                    0,
                    DeleteItemsContinuation(viewModel, packageNames, null),
                    2
                )
                println("check the log for debug 05")
                // Reset the screen when the deleted package is the one currently shown
                when ((third as r_2<*>).u) {
                    fragment.selectedAppPackage -> {
                        fragment.selectedAppPackage = null
                        val adapter = fragment.chatAdapter
                        // The filter and path are reset only when the adapter holds more than one
                        // item.
                        if (1 < adapter.itemCount) {
                            adapter.selectedFilter = 1
                            adapter.selectedPath = null
                            adapter.refreshSelection()
                        }
                        println("restore, scrollRecyclerViewToPosition: 0")
                        fragment.binding3.recyclerView.e0(0)
                        val navLayout = fragment.binding3.navLayout
                        // 8 is View.GONE, so the layout takes no space.
                        navLayout.setVisibility(8)
                        val activity = fragment.l() as MainActivity
                        val items = activity.items
                        fragment.showItems(items)
                    }
                }
            }

            else -> {
                // Every kind other than 0 and 1 lands here, so an unknown kind still casts first
                // to MainActivity.
                val activity = first as MainActivity
                val packageViewModel = activity.packageViewModel.value
                val selectedPackages = second as List<String>
                val onDeleteSuccess = SelectedTimestampsDialogFactory(activity, 7, third as HomeFragment)
                u1_2.q(
                    b1_2.f(packageViewModel),
                    i0_2.b,
                    0,
                    FetchNotificationsContinuation(packageViewModel, selectedPackages, onDeleteSuccess, null),
                    2
                )
            }

        }
    }

    /**
     * Runs the task, then returns a fixed value.
     */
    override fun b(): Any {
        runTask()
        return n9.k_2.a
    }

}
