/*
 * Function object that builds HomeFragment's list adapter: kind 0 gives an app list adapter bound
 * to MainActivity, and any other kind gives a media list adapter.
 */
package app.home

import app.files.ui.AppListAdapter
import app.files.ui.MediaListAdapter
import restore.deleted.messages.recoveryapp.ui.MainActivity

class AdapterFactory(private val fragment: HomeFragment, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                AppListAdapter(fragment, fragment.activity as MainActivity)
            }
            else -> {
                MediaListAdapter(fragment)
            }
        }
    }
}
