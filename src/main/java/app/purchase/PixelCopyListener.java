/*
 * Reports how an asynchronous PixelCopy request ended by writing a log entry under the
 * "SurfaceViewImpl" tag.
 */
package app.purchase;

import android.util.Log;
import android.view.PixelCopy;

import app.camera2.LogTags;
import app.strings.Concat;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult == PixelCopy.SUCCESS) {
            Log.d(LogTags.tag("SurfaceViewImpl"), "PreviewView.SurfaceViewImplementation.getBitmap() " + "succeeded", null);
        } else {
            // Every non-success code lands here, and Concat.withInt appends the raw number to the
            // message.
            String message = Concat.withInt("PreviewView.SurfaceViewImplementation.getBitmap() failed with error ", copyResult);
            Log.e(LogTags.tag("SurfaceViewImpl"), message, null);
        }
    }
}
