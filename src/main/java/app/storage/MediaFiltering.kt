/*
 * Narrows a media list to one category by searching each item's type string for a fixed word. The
 * branch is chosen from the enum's ordinal rather than from its constant. Reordering MediaFilter's
 * constants therefore changes which word each kind filters by.
 */
package app.storage

import android.util.Log
import app.storage.MediaFilter as MediaKind
import restore.deleted.messages.recoveryapp.model.MediaFileModel

private object StringUtils {
    /**
     * A thin wrapper over String.contains that passes ignoreCase through; every call in this file
     * passes false.
     */
    fun matches(text: String, part: String, ignoreCase: Boolean) = text.contains(part, ignoreCase)
}

// Branches follow the declaration order of MediaKind; anything else returns the list unchanged.
fun filterMediaByKind(
    media: List<MediaFileModel>,
    kind: MediaKind,
): List<MediaFileModel> = when (kind.ordinal) {
    // Ordinal 0 and any ordinal above 6 fall to else and return the whole list. Every filter drops
    // items with a null type, and matching is case-sensitive.
    1 -> media.filter { item ->
        val type = item.type
        // Matching is by substring. A type of "image/gif" passes here and in the GIF branch too,
        // while "Image" passes neither because the match is case-sensitive.
        type != null && StringUtils.matches(type, "image", ignoreCase = false)
    }

    2 -> media.filter { item ->
        val type = item.type
        type != null && StringUtils.matches(type, "video", ignoreCase = false)
    }

    3 -> media.filter { item ->
        val type = item.type
        type != null && StringUtils.matches(type, "audio", ignoreCase = false)
    }

    4 -> media.filter { item ->
        val type = item.type
        type != null && StringUtils.matches(type, "gif", ignoreCase = false)
    }

    5 -> media.filter { item ->
        val type = item.type
        type != null && StringUtils.matches(type, "document", ignoreCase = false)
    }

    6 -> media.filter { item ->
        val type = item.type
        type != null && StringUtils.matches(type, "sticker", ignoreCase = false)
    }

    else -> media
}
