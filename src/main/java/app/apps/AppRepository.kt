/*
 * Each method forwards straight to the DAO, with no caching or threading of its own. allApps is
 * the DAO's LiveData, taken once at construction, so observers see table changes without calling
 * getApps. @JvmField lets Java callers read dao and allApps as plain fields.
 */
package app.apps

import androidx.lifecycle.LiveData
import app.database.AppDao
import entries.AppEntry

/**
 * The watched apps (table lockedApps). Its writes and getApps block, so callers run them off the
 * main thread.
 */
class AppRepository(@JvmField val dao: AppDao) {

    @JvmField
    val allApps: LiveData<List<AppEntry>> = dao.allApps

    fun getApps(): List<AppEntry> = dao.apps

    fun insert(entries: List<AppEntry>) {
        dao.insert(entries)
    }

    fun delete(entries: List<AppEntry>) {
        dao.delete(entries)
    }

    fun deleteByPackageNames(packageNames: List<String>) {
        dao.deleteByPackageNames(packageNames)
    }
}
