/*
 * Stand-in for the picture selector's media scanner call under the short name the app uses
 * (app.click.ClickDispatchListener's picked-file step; the served library has no such class): asks
 * the system media scanner to (re)scan the file at path with its MIME type, as com.luck.picture.lib.b5
 * does for a path alone.
 */
package scanner;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;

public final class MediaScanner {
    private MediaScanner() {
    }

    public static void scan(Context context, String path, String mimeType) {
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, new String[]{mimeType},
                (scannedPath, uri) -> Log.d("PictureMediaScanner", "scanned " + scannedPath + " -> " + uri));
    }
}
