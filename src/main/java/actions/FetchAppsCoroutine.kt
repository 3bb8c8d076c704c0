/*
 * Loading runs inside withContext(Dispatchers.IO), and the function then resumes on the caller's
 * dispatcher. Because LiveData.setValue needs the main thread, the launching scope must run there.
 * The application's shared view model is cast, so it must already hold a MessageListViewModel.
 */
package actions

import app.viewmodel.MessageListViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import loader.AppsLoaderCache
import restore.deleted.messages.recoveryapp.delegate.MessageRecoveryApplication
import restore.deleted.messages.recoveryapp.ui.SplashActiviity

/**
 * Started by the splash: loads the installed supported apps off the main thread and publishes them
 * in the application's shared list, so that the apps screen finds them ready.
 */
class FetchAppsCoroutine(private val activity: SplashActiviity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val installedApps = withContext(Dispatchers.IO) { AppsLoaderCache(activity).loadApps() }
        val viewModel = (activity.application as MessageRecoveryApplication).sharedViewModel.value as MessageListViewModel
        viewModel.supportedApps.setValue(installedApps.toMutableList())
    }
}
