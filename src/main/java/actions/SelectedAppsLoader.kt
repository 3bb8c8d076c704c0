/*
 * Loads the supported apps off the main thread and publishes them to the shared view model. It
 * then starts deletion for the user's chosen apps that appear in that supported list. start
 * launches load in the caller's scope.
 */
package actions

import androidx.lifecycle.viewModelScope
import app.deleted.DeleteViewModel
import apps.InstalledApp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import loader.AppsLoaderCache
import restore.deleted.messages.recoveryapp.ui.SelectedApps

class SelectedAppsLoader(private val selectedApps: SelectedApps) {

    fun start(scope: CoroutineScope) = scope.launch { load() }

    suspend fun load() {
        val appsCache = AppsLoaderCache(selectedApps)
        // loadApps runs on Dispatchers.IO, and the view model is updated back in the
        // caller's context.
        val supportedApp = withContext(Dispatchers.IO) { appsCache.loadApps() }
        val viewModel = selectedApps.sharedViewModel
        viewModel.supportedApps.setValue(supportedApp.toMutableList())
        // The package names go into a set, so each chosen app is checked with one lookup.
        val supportedApps = supportedApp.map { it.packageName }.toSet()
        // keep only the chosen apps that are still supported
        val selectedSupported = selectedApps.appInfos
            .filter { supportedApps.contains(it.packageName) }
            .map { InstalledApp(it.packageName, it.appName) }
        // When no chosen app is left, no deletion is launched.
        if (!selectedSupported.isEmpty()) {
            val deleteViewModel = selectedApps.viewModel.value as DeleteViewModel
            // Deletion runs in the DeleteViewModel's own scope on the IO dispatcher, not in the
            // scope that called load.
            deleteViewModel.viewModelScope.launch(Dispatchers.IO) {
                deleteViewModel.delete(selectedSupported)
            }
        }
    }
}
