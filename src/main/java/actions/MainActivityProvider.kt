/*
 * Invoking it runs whatever delete the activity holds in pendingDelete at that moment, and does
 * nothing while that is null.
 */
package actions

import restore.deleted.messages.recoveryapp.ui.MainActivity

/** The confirm action of the main screen's delete dialog: kind 0 runs the pending delete. */
class MainActivityProvider(private val activity: MainActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        activity.pendingDelete?.invoke()
    }
}
