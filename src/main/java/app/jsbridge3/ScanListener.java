/*
 * Turns a finished media scan into a coroutine resume: the held continuation is resumed with true,
 * whatever path or uri the scanner reports.
 */
package app.jsbridge3;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlinx.coroutines.CancellableContinuation;

public final class ScanListener implements MediaScannerConnection.OnScanCompletedListener {

   public final CancellableContinuation<Boolean> continuation;

   public ScanListener(CancellableContinuation<? super Boolean> continuation) {
      this.continuation = (CancellableContinuation<Boolean>) continuation;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      Boolean scanned = Boolean.TRUE;
      continuation.resumeWith(scanned);
   }
}
