/*
 * Acts as a no-argument factory for the selected-apps screen. Code 0 builds an AppSelectAdapter
 * and passes the screen to it twice, and any other code returns the application's shared
 * MessageListViewModel.
 */
package actions

import app.files.ui.AppSelectAdapter
import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication
import restore.deleted.messages.recoveryapp.ui.SelectedApps
import app.viewmodel.MessageListViewModel

class SelectedAppsFactory(private val selectedApps: SelectedApps, private val action: Int) : () -> Any {

    override fun invoke(): Any {
        when (action) {
            0 -> {
                return AppSelectAdapter(selectedApps, selectedApps)
            }
            else -> {
                return (selectedApps.application as MessageRecoveryApplication).sharedViewModel.value as MessageListViewModel
            }
        }
    }
}
