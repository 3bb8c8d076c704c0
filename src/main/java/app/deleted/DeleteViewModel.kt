/*
 * Connects the watched-app screens to AppRepository. Reads come through LiveData. Writes run
 * either on an IO coroutine tied to the view model or, for delete, on the caller's thread.
 */
package app.deleted

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import app.apps.AppRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import apps.InstalledApp
import entries.AppEntry

/** The watched apps: the list, and the writes of the app choice. */
class DeleteViewModel(application: Application, @JvmField val repository: AppRepository) :
    AndroidViewModel(application) {

    /**
     * Exposes the repository's LiveData as it is, so observers see each change to the stored apps.
     */
    @JvmField
    val appPackages: LiveData<List<AppEntry>> = repository.allApps

    /**
     * Makes the chosen apps the watched ones: the chosen are stored, the stored ones not chosen
     * removed. Both callers hand the choice first and the stored entries second.
     */
    fun updateSelection(selected: Set<AppEntry>, stored: Set<AppEntry>) {
        viewModelScope.launch(Dispatchers.IO) {
            // Only stored entries missing from the choice are deleted. For example, stored {A,B}
            // with chosen {B,C} deletes A, then inserts B and C.
            repository.delete((stored - selected).toList())
            repository.insert(selected.toList())
        }
    }

    /** Stores apps as watched, keeping the ones already stored. */
    fun storeApps(apps: List<AppEntry>) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.insert(apps)
        }
    }

    /** Removes apps from the watched ones; blocks, so callers run it off the main thread. */
    fun delete(apps: List<InstalledApp>) {
        // Each installed app becomes an AppEntry of its package and app name before the repository
        // call.
        repository.delete(apps.map { AppEntry(it.packageName, it.appName) })
    }

    /** The same, for apps given as entries (the chats tab's remove-app action). */
    @JvmName("deleteEntries")
    fun delete(apps: List<AppEntry>) {
        repository.delete(apps)
    }
}
