/*
 * Stand-in for PictureSelector's media scanner helper (the app constructs it by its short name,
 * which the served library does not have): constructing it asks the system media scanner to
 * (re)scan the file at path, so a new file shows in the gallery and a deleted one leaves it.
 */
package com.luck.picture.lib;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.util.Log;

public final class b5 {
    public final String path;

    public b5(Context context, String path) {
        this.path = path;
        MediaScannerConnection.scanFile(context.getApplicationContext(), new String[]{path}, null,
                (scannedPath, uri) -> Log.d("PictureMediaScanner", "scanned " + scannedPath + " -> " + uri));
    }
}
