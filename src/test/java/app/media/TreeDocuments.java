package app.media;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileNotFoundException;

/**
 * Test double of the external-storage documents provider that a granted tree uri points at: it
 * serves the files of the shared storage root as documents "primary:relative/path".
 */
public class TreeDocuments extends ContentProvider {
    /**
     * The same authority the platform provider uses, so tree uris the code builds with it are
     * answered here.
     */
    public static final String AUTHORITY = "com.android.externalstorage.documents";

    /**
     * The "primary:" prefix is dropped by its length: "primary:Android/media" becomes
     * Android/media under the storage root.
     */
    static File file(String documentId) {
        return new File(Environment.getExternalStorageDirectory(), documentId.substring("primary:".length()));
    }

    /**
     * Columns not listed here give null. Any non-directory reports "image/jpeg", whatever its
     * extension, so clip.mp4 does too.
     */
    private static Object column(String name, String documentId, File file) {
        switch (name) {
            case DocumentsContract.Document.COLUMN_DOCUMENT_ID: return documentId;
            case DocumentsContract.Document.COLUMN_DISPLAY_NAME: return file.getName();
            case DocumentsContract.Document.COLUMN_LAST_MODIFIED: return file.lastModified();
            case DocumentsContract.Document.COLUMN_SIZE: return file.length();
            case DocumentsContract.Document.COLUMN_MIME_TYPE:
                return file.isDirectory() ? DocumentsContract.Document.MIME_TYPE_DIR : "image/jpeg";
            default: return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String documentId = DocumentsContract.getDocumentId(uri);
        MatrixCursor cursor = new MatrixCursor(projection);
        // Child listings are told apart from single-document queries only by the uri path suffix.
        boolean children = uri.getPath().endsWith("/children");
        // listFiles gives null for a missing path or a plain file; that case yields an empty
        // cursor instead of an exception.
        File[] files = children ? file(documentId).listFiles() : new File[]{file(documentId)};
        for (File file : files == null ? new File[0] : files) {
            // A child's id extends the parent's with "/name": "primary:Android/media" plus
            // com.whatsapp gives "primary:Android/media/com.whatsapp", which file() maps back to
            // the child.
            String id = children ? documentId + "/" + file.getName() : documentId;
            // Each row is filled in projection order, so the cursor columns match what the caller
            // asked for.
            Object[] row = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                row[i] = column(projection[i], id, file);
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored; callers can only read.
        return ParcelFileDescriptor.open(file(DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public boolean onCreate() {
        // Returning true tells the framework the provider loaded.
        return true;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
