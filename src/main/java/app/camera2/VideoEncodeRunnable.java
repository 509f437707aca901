/*
 * Runs the video half of a recording: it drains the video encoder into the muxer shared with the
 * audio loop, then tears everything down and completes the future. When the audio loop finishes it
 * raises endOfVideoInput, which makes this loop signal end of input to the video encoder. The loop
 * ends once writeVideoBuffer reports the end or an error sets status. The muxer starts, under
 * muxerLock, once both tracks have been added.
 */
package app.camera2;

import android.net.Uri;
import android.util.Log;
import android.util.Size;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.io.IOException;

public final class VideoEncodeRunnable implements Runnable {
   public final MicGiftPopupComponents recorder;
   public final MicGiftPopupComponents.OnVideoSavedCallback callback;
   public final CallbackToFutureAdapter.Completer completer;

   public VideoEncodeRunnable(MicGiftPopupComponents recorder, MicGiftPopupComponents.VideoSavedCallbackWrapper callback, String name, Size size, CallbackToFutureAdapter.Completer completer) {
      this.recorder = recorder;
      this.callback = callback;
      this.completer = completer;
   }

   @Override
   public final void run() {
      MicGiftPopupComponents recorder = this.recorder;
      MicGiftPopupComponents.OnVideoSavedCallback callback = this.callback;
      CallbackToFutureAdapter.Completer completer = this.completer;

      // status becomes 1 on any reported error. Teardown still runs every step, but the saved
      // callback is then skipped.
      boolean encodeDone = false;
      int status = 0;

      while(true) {
         if (encodeDone || status != 0) {
            try {
               Log.i(LogTags.tagFor("VideoCapture"), "videoEncoder stop", (Throwable)null);
               recorder.videoEncoder.stop();
            } catch (IllegalStateException ex) {
               callback.onError(1, "Video encoder stop failed!", ex);
               status = 1;
            }

            try {
               // The muxer is stopped only if it was started, then released and cleared under the
               // same lock the audio loop uses.
               synchronized(recorder.muxerLock) {
                  if (recorder.muxer != null) {
                     if (recorder.muxerStarted) {
                        recorder.muxer.stop();
                     }

                     recorder.muxer.release();
                     recorder.muxer = null;
                  }
               }
            } catch (IllegalStateException ex) {
               callback.onError(2, "Muxer stop failed!", ex);
               status = 1;
            }

            if (recorder.fileDescriptor != null) {
               try {
                  recorder.fileDescriptor.close();
                  recorder.fileDescriptor = null;
               } catch (IOException ex) {
                  callback.onError(2, "File descriptor close failed!", ex);
                  status = 1;
               }
            }

            recorder.muxerStarted = false;
            recorder.videoEncodeFinished.set(true);
            Log.i(LogTags.tagFor("VideoCapture"), "Video encode thread end.", (Throwable)null);
            // onVideoSaved fires only when no step reported an error; the output URI is cleared
            // afterwards.
            if (status == 0) {
               Uri outputUri = recorder.outputUri;
               MicGiftPopupComponents.OutputFileResults results = new MicGiftPopupComponents.OutputFileResults();
               results.savedUri = outputUri;
               callback.onVideoSaved(results);
               recorder.outputUri = null;
            }

            // Completes the future with null on success and failure alike, so anyone waiting is
            // released; the outcome itself arrives through the callback.
            completer.set(null);
            return;
         }

         // Signals end of input once, then clears the flag so the signal is not sent again.
         if (recorder.endOfVideoInput.get()) {
            recorder.videoEncoder.signalEndOfInputStream();
            recorder.endOfVideoInput.set(false);
         }

         // Waits up to 10000 microseconds (10 ms) for an output buffer; -1 means none arrived, and
         // the loop polls again.
         int outIndex = recorder.videoEncoder.dequeueOutputBuffer(recorder.videoBufferInfo, 10000L);
         // A format change after the muxer has started is reported as an error, and status 1 ends
         // the loop on its next pass.
         if (outIndex == -2) {
            if (recorder.muxerStarted) {
               callback.onError(1, "Unexpected change in video encoding format.", (Throwable)null);
               status = 1;
            }

            synchronized(recorder.muxerLock) {
               recorder.videoTrackIndex = recorder.muxer.addTrack(recorder.videoEncoder.getOutputFormat());
               if (recorder.audioTrackIndex >= 0 && recorder.videoTrackIndex >= 0) {
                  recorder.muxerStarted = true;
                  Log.i(LogTags.tagFor("VideoCapture"), "media mMuxer start", (Throwable)null);
                  recorder.muxer.start();
               }
            }
            continue;
         }

         if (outIndex != -1) {
            encodeDone = recorder.writeVideoBuffer(outIndex);
         }
      }
   }
}
