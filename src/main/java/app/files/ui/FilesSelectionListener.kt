/*
 * The contract between the media adapter and its host screen. Both aliases name this same
 * interface, so either screen role can refer to it.
 */
package app.files.ui

import app.viewmodel.RestoreMediaViewModel
import java.io.File

/**
 * The screen that hosts a MediaAdapter: it hears of each selection change, saves files through its
 * view model, tells the user with a snackbar and opens documents.
 */
interface FilesSelectionListener {
    fun onItemsSelected(position: Int, item: List<*>)
    fun getViewModel(): RestoreMediaViewModel
    fun openSnackBar(message: Int)
    fun openFileWithIntentOpenWith(file: File)
}

typealias SelectionAwareFragment = FilesSelectionListener
typealias FilesFragment = FilesSelectionListener
