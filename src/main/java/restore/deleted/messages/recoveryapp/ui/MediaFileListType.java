/*
 * Captures the generic type "List of MediaFileModel subtypes" as a Gson TypeToken, for
 * deserializing JSON into such a list.
 */
package restore.deleted.messages.recoveryapp.ui;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import restore.deleted.messages.recoveryapp.model.MediaFileModel;

public final class MediaFileListType extends TypeToken<List<? extends MediaFileModel>> {
}
