/*
 * Bridges the media scanner's completion callback to a suspended coroutine: when a scan finishes,
 * the held continuation is resumed with true, whatever path or uri the scanner reports.
 */
package app.bridge2;

import android.media.MediaScannerConnection;
import android.net.Uri;

import kotlinx.coroutines.CancellableContinuation;

public final class ScanCompletionListener implements
    MediaScannerConnection.OnScanCompletedListener

{

    // ---   ---   ---   ---   ---   --MEMBERS
    public final CancellableContinuation<Boolean> continuation;

    public ScanCompletionListener(CancellableContinuation<? super Boolean> continuation)
        { super(); this.continuation = (CancellableContinuation<Boolean>) continuation; }

    // ---   ---   ---   ---   ---   --CALLBACK

    @Override
    public final void onScanCompleted(String path, Uri uri)
        {
            this.continuation.resumeWith(Boolean.TRUE);
        }

}
