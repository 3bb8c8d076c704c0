/*
 * Both members are read-only properties, so an implementer only has to expose the tab and the
 * adapter it already holds.
 */
package listener

import app.files.ui.SelectableItemAdapter
import app.home.MediaFragment

/**
 * What a tap on a category chip acts on: the media tab whose list it filters and the strip's own
 * adapter.
 */
interface ItemSelectListener {
    val fragment: MediaFragment
    val tabsAdapter: SelectableItemAdapter
}
