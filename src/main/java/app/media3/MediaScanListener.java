/*
 * A media-scan callback that reports true to an optional callback whenever a scan completes; the
 * path and uri given to it are ignored.
 */
package app.media3;

import android.media.MediaScannerConnection;
import android.net.Uri;

import functions.ResultCallback;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final ResultCallback callback;

    public MediaScanListener(ResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override // android.media.MediaScannerConnection.OnScanCompletedListener
    public final void onScanCompleted(String str, Uri uri) {
        ResultCallback resultCallback = this.callback;
        if (resultCallback != null) {
            resultCallback.invoke(Boolean.TRUE);
        }
    }
}
