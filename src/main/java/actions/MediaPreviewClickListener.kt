/*
 * Handles clicks on the media preview screen, with the action chosen by the view code given at
 * construction. Code 0 closes the screen, and 1 saves the selected item once and marks it
 * downloaded. Code 2 shares it through shareFiles, and any other value sends it through an
 * ACTION_SEND chooser limited to the WhatsApp package, using a FileProvider URI.
 */
package actions

import android.content.Intent
import android.util.Log
import android.view.View
import androidx.core.content.FileProvider
import app.files.ui.MediaPagerAdapter
import app.viewmodel.RestoreMediaViewModel
import app.flow.callbacks.DispatchLambda
import restore.deleted.messages.recoveryapp.ui.MediaPickerPreviewActivity
import restore.deleted.messages.utils.getMimeType
import restore.deleted.messages.utils.shareFiles
import java.io.File

class MediaPreviewClickListener(private val activity: MediaPickerPreviewActivity, val view:Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (view) {
            0 -> {
                activity.finish()
            }
            1 -> {
                Log.e("restore", "onCreate: mutableListPrivate:: ${activity.mutableListPrivate}")
                // Nothing happens when no item is selected or the item is already marked
                // downloaded.
                val currentItem = activity.selectedItem ?: return
                if (!currentItem.downloaded) {
                    val currentItem = activity.selectedItem ?: return
                    // The index found in items is used to write into mutableListPrivate, so both
                    // lists must hold the same items at the same positions. An item missing from
                    // items is only logged.
                    val currentIndex = activity.items.value.indexOf(currentItem)
                    if(currentIndex!=-1) {
                        @Suppress("UNCHECKED_CAST")
                        (activity.viewModel.value as RestoreMediaViewModel).saveFiles(listOf(activity.selectedItem!!), DispatchLambda(12, activity) as (Boolean) -> Unit)
                        currentItem.downloaded = true
                        // The slot gets a copy with downloaded set to true, and selectedItem is
                        // pointed at that copy. The pager item at that index is then redrawn, and
                        // updateViews sees the new state.
                        activity.mutableListPrivate[currentIndex] = currentItem.copy(downloaded = true)
                        activity.selectedItem = activity.mutableListPrivate[currentIndex]
                        (activity.binding.pager.adapter as? MediaPagerAdapter)?.notifyItemChanged(currentIndex)
                        activity.updateViews()
                        Log.e("restore", "onClick: Downloaded status updated: ${activity.selectedItem?.downloaded}")
                    } else {
                        Log.e("restore", "onClick: Current item not found in listPrivate")
                    }
                }



            }
            2->{

                activity.selectedItem?.let {
                    shareFiles(activity,activity,listOf(it))
                }

            }

            else -> {
                activity.selectedItem?.let {
                    val path = it.path
                    // For any other view code, a file with no MIME type is not shared and only
                    // gets a log line.
                    val shareType:String? = getMimeType(File(path))
                    if (shareType != null) {

                        Log.e("restore", "shareImage: share image format $shareType")
                        val fileToShare = File(path)
                        // The authority is the package name plus .fileprovider. The read flag set
                        // on the intent lets the receiving app open the URI.
                        val apkURI =
                            FileProvider.getUriForFile(activity, activity.packageName + ".fileprovider", fileToShare)
                        activity.grantUriPermission(
                            activity.packageName,
                            apkURI,
                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION
                        )
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.putExtra(Intent.EXTRA_STREAM, apkURI)
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        intent.type = shareType
                        // setPackage restricts the send to this single package, so the chooser
                        // offers no other app.
                        intent.setPackage("com.whatsapp")
                        activity.startActivity(Intent.createChooser(intent, null))
                    } else {
                        Log.e("restore", "Mime type is null for the file: $path")
                    }

                }

            }
        }



    }

}
