/*
 * Logs the path and content URI reported when a media scan completes; it does nothing else.
 */
package app.chat.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import text.AppUtils;

import app.util3.AppLogger;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        final String tag = AppUtils.decode("dq-$Vid%eoU&plo'adC(ont)rol*ler");
        final StringBuilder sb = new StringBuilder();
        final String prefix = AppUtils.decode("Sca$nne%d ");
        // The uri is appended as is, so a failed scan, which the platform reports with a null uri,
        // logs the text null.
        sb.append(prefix).append(path).append(AppUtils.decode(",->$ ur%i=")).append(uri);
        AppLogger.info(tag, sb.toString());
    }
}
