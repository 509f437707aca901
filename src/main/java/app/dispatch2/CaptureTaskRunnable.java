/*
 * Runs one of several unrelated deferred tasks, chosen by taskId. Each case casts the two untyped
 * constructor arguments to the types it expects. A caller builds the runnable with an id and a
 * matching pair of objects, then posts it for execution. Nothing checks that the id and the
 * argument types match, so a mismatched pair fails with ClassCastException inside run(). Ids 0 to
 * 6 select explicit cases, and any other id falls through to the default branch.
 */
package app.dispatch2;

import android.content.Context;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Bundle;

import androidx.camera.core.ImageCaptureException;

import chat.beltevik.videocall.web.RoomGameJsImp;

import com.google.android.exoplayer2.audio.AudioRendererEventListener;
import com.google.android.exoplayer2.audio.AudioRendererEventSteps;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.camera.CustomCameraView;

import java.util.Arrays;
import java.util.HashSet;

import app.camera2.CallbackForwarder;

public final class CaptureTaskRunnable implements Runnable {
    /**
     * first and second are the case arguments, and what they mean depends entirely on taskId.
     */
    public final Object first;
    public final Object second;
    public final int taskId;

    public CaptureTaskRunnable(int taskId, Object first, Object second) {
        this.taskId = taskId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0:
                capture.ResultDispatcher dispatcher = (capture.ResultDispatcher) this.first;
                TotalCaptureResult totalCaptureResult = (TotalCaptureResult) this.second;
                dispatcher.getClass();
                // Completed listeners are gathered into a separate set and removed only after the
                // loop, so the listener collection is not changed while it is being iterated. A
                // listener whose onResult returns false stays registered for the next capture
                // result.
                HashSet completed = new HashSet();
                for (capture.ResultListener listener : dispatcher.listeners) {
                    if (listener.onResult(totalCaptureResult)) {
                        completed.add(listener);
                    }
                }
                if (!completed.isEmpty()) {
                    dispatcher.listeners.removeAll(completed);
                    return;
                }
                return;
            case 1:
                androidx.camera.core.ImageCapture imageCapture = (androidx.camera.core.ImageCapture) this.first;
                androidx.camera.core.ImageCapture.OnImageCapturedCallback cameraRequest = (androidx.camera.core.ImageCapture.OnImageCapturedCallback) this.second;
                androidx.camera.core.ImageCapture.Defaults defaults = androidx.camera.core.ImageCapture.DEFAULT_CONFIG;
                // Reports a failure with error code 4 to the capture callback, with the
                // ImageCapture's toString in the message. The callback must be a CallbackForwarder
                // whose delegate is a CustomCameraView.cx, or the casts throw.
                ImageCaptureException exception = new ImageCaptureException(4, "Not bound to a valid Camera [" + imageCapture + ']', null);
                ((CustomCameraView.cx) ((CallbackForwarder) cameraRequest).delegate).b5(exception);
                return;
            case 2:
                requests.PendingRequest pendingRequest = (requests.PendingRequest) this.first;
                String[] pointerArray = (String[]) this.second;
                int code = requests.RequestCodes.BASE;
                String[] copy = Arrays.copyOf(pointerArray, pointerArray.length);
                throw null;
            case 3:
                RoomGameJsImp.runCallJs((RoomGameJsImp) this.first, (String) this.second);
                return;
            case 4:
                com.facebook.cx callback = (com.facebook.cx) this.first;
                // second is logged through ErrorLogger before the callback fires, so the log entry
                // comes before anything the callback triggers.
                app.text.ErrorLogger.log(this.second);
                callback.b5();
                return;
            case 5:
                String eventName = (String) this.first;
                Bundle parameters = (Bundle) this.second;
                scheduling.EventReporter reporter = scheduling.EventReporter.INSTANCE;
                // The event is logged only when EventReporter is not in CrashGuard's disabled set.
                // Any Throwable from getting the context or logging the event goes to
                // CrashGuard.handle instead of propagating out of run().
                if (!app.fensatix.CrashGuard.disabledClasses.contains(scheduling.EventReporter.class)) {
                    try {
                        Context context = com.facebook.u_2.b5();
                        new app.events.EventsLogger(context, (String) null).logEvent(eventName, parameters);
                        return;
                    } catch (Throwable th) {
                        app.fensatix.CrashGuard.handle(scheduling.EventReporter.class, th);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                // ExoPlayer hands the decoder counters to its audio listener, through the stand-in
                // for the private lambda (its name doesn't show enabled or disabled: enabled taken).
                AudioRendererEventSteps.enabled((AudioRendererEventListener.EventDispatcher) this.first, (DecoderCounters) this.second);
                return;
            default:
                // Any taskId outside 0 to 6 lands here, treating first as the activity and second
                // as the string passed to Nn.
                PictureSelectorActivity activity = (PictureSelectorActivity) this.first;
                String value = (String) this.second;
                int flags = PictureSelectorActivity.DQ;
                activity.Nn(value);
                return;
        }
    }
}
