/*
 * Describes one media file by its path, text fields and download flag. The type checks are
 * substring tests that return false for a null type, and `file` and `name` are rebuilt from `path`
 * on each read.
 */
package restore.deleted.messages.recoveryapp.model

import java.io.File

data class MediaFileModel(
    val path: String,
    val time: String,
    val size: String,
    val date:String,
    val type:String?,
    var downloaded:Boolean,
    var duration:Int =0
){
    fun isImage(): Boolean {
        return type != null && type.contains("image")
    }
    fun isSticker(): Boolean{
        return type != null && type.contains("sticker")
    }
    fun isVideo(): Boolean {
        return type != null && type.contains("video")
    }

    val file: File
        get() = File(path)
    val name: String
        get() = path.substringAfterLast("/")
}
