/*
 * Logs the scanned path and its Uri when the media scanner finishes a file.
 */
package app.util3;

import android.media.MediaScannerConnection;
import android.net.Uri;

import app.text.StringDecoder;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    @Override
    public final void onScanCompleted(String str, Uri uri) {
        Logger logger = Logger.ReportLogger;
        logger.info(StringDecoder.AppUtils.stripNoiseChars("Med$iaP%roj&ect'ion(Hel)per"), StringDecoder.AppUtils.stripNoiseChars("Sca$nne%d ") + str + StringDecoder.AppUtils.stripNoiseChars(",->$ ur%i=") + uri);
    }
}
