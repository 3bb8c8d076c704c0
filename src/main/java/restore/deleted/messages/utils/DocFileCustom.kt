/*
 * A value type that can cross Parcel boundaries, e.g. as an intent extra. writeToParcel and the
 * Parcel constructor must keep the same field order, name, date, size, uri, mime type, or a read
 * gets wrong values.
 */
package restore.deleted.messages.utils

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import app.media3.DocFileCreator

/** One document listed from the media folder's tree: name, date, size, content uri and type. */
data class DocFileCustom(
    val name: String,
    val lastModified: Long,
    val size: String,
    val uri: Uri,
    val mimeType: String,
) : Parcelable {

    /**
     * Reads in writeToParcel's order; a null string in the parcel fails its !! with
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        Uri.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeLong(lastModified)
        dest.writeString(size)
        // Uri.writeToParcel writes a type marker ahead of the uri, which Uri.CREATOR reads back in
        // the constructor.
        Uri.writeToParcel(dest, uri)
        dest.writeString(mimeType)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = DocFileCreator() as Parcelable.Creator<DocFileCustom>
    }
}
