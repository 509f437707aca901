/*
 * Turns Camera2's callback-based device opening into a suspending call. The caller's cancellable
 * continuation is resumed with the opened device, or failed with a RuntimeException when the
 * device disconnects or reports an error. Each callback also updates the device reference in the
 * shared CameraPreviewThread. It sets the reference on open and clears it to null before closing
 * on either failure path. Errors are also sent as an analytics event that carries the preview
 * thread's camera id and reversed flag.
 */
package app.camera;

import android.hardware.camera2.CameraDevice;

import analytics.extra.IntParamHelper;
import analytics.params.StringLayoutUtils;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.camera.impl.LongAppender;
import app.text.AppUtils;
import app.util3.AppLogger;
import common.Result2;
import kotlinx.coroutines.CancellableContinuation;

public final class CameraStateCallback extends CameraDevice.StateCallback {
    public final CancellableContinuation<CameraDevice> cont;
    public final CameraPreviewThread previewThread;

    public CameraStateCallback(CameraPreviewThread cameraPreviewThread, CancellableContinuation<CameraDevice> continuationImpl) {
        this.previewThread = cameraPreviewThread;
        this.cont = continuationImpl;
    }

    @Override
    public final void onOpened(CameraDevice camera) {
        this.previewThread.cameraDevice = camera;
        AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Ca%mer&aHe'lpe(r"), AppUtils.stripNoiseChars("onO$pen%ed"));
        // Unlike the two failure paths, this one does not check isActive before resuming.
        this.cont.resumeWith(camera);
    }

    @Override
    public final void onDisconnected(CameraDevice camera) {
        // Clears the reference, closes the device and fails the caller if it is still waiting.
        this.previewThread.cameraDevice = null;
        camera.close();
        if (this.cont.isActive()) {
            this.cont.resumeWith(new Result2.Failure(new RuntimeException("Camera " + camera.getId() + " disconnected")));
        }
        AppLogger.instance.d(AppUtils.stripNoiseChars("xhs$-Ca%mer&aHe'lpe(r"), AppUtils.stripNoiseChars("cam$era% ") + camera.getId() + AppUtils.stripNoiseChars(" ha$s b%een& di'sco(nne)cte*d"));
    }

    @Override
    public final void onError(CameraDevice camera, int error) {
        String stripNoiseChars;
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("act$ion%_re&cor'd"));
        // The nested helpers add the sub-action and the numeric error code to the event. The
        // string the outer helper returns becomes the key under which the camera id is stored on
        // the next line.
        String cid = IntParamHelper.putIntAndGet(error, eventLogger, StringLayoutUtils.putTranslatedAndGet("cam$era%_er&ror", eventLogger, AppUtils.stripNoiseChars("sub$_ac%tio&n"), "err$or"), "cid");
        CameraPreviewThread cameraPreviewThread = this.previewThread;
        eventLogger.putParam(cid, cameraPreviewThread.cameraId);
        eventLogger.putParam(AppUtils.stripNoiseChars("rev$ers%e"), String.valueOf(cameraPreviewThread.reversed));
        // The event is sent before the device is closed and before the caller is failed.
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3);
        // The reference is cleared before close so the preview thread is never left holding a
        // closed device.
        cameraPreviewThread.cameraDevice = null;
        camera.close();
        // Maps the CameraDevice.StateCallback error constants 1 to 5 (camera in use, too many
        // cameras in use, disabled by policy, fatal device error, fatal service error) to a reason
        // text. Any other code gets the default text.
        switch (error) {
            case 1:
                stripNoiseChars = AppUtils.stripNoiseChars("Cam$era% in& us'e");
                break;
            case 2:
                stripNoiseChars = AppUtils.stripNoiseChars("Max$imu%m c&ame'ras( in) us*e");
                break;
            case 3:
                stripNoiseChars = AppUtils.stripNoiseChars("Dev$ice% po&lic'y");
                break;
            case 4:
                stripNoiseChars = AppUtils.stripNoiseChars("Fat$al %(de&vic'e)");
                break;
            case 5:
                stripNoiseChars = AppUtils.stripNoiseChars("Fat$al %(se&rvi'ce)");
                break;
            default:
                stripNoiseChars = AppUtils.stripNoiseChars("Unk$now%n");
                break;
        }
        // The failure message is built from the camera id, the numeric code and the reason picked
        // by the switch. The same reason is then logged as an error.
        RuntimeException runtimeException = new RuntimeException(LongAppender.appendAndBuild(") ",
                new StringBuilder().append(AppUtils.stripNoiseChars("Cam$era% ")).append(camera.getId()).append(AppUtils.stripNoiseChars(" er$ror%: ("))
                .append(error), stripNoiseChars));
        AppLogger.instance.e(AppUtils.stripNoiseChars("xhs$-Ca%mer&aHe'lpe(r"), AppUtils.stripNoiseChars("cam$era% er&ror' ").concat(stripNoiseChars));
        CancellableContinuation<CameraDevice> cont = this.cont;
        // The caller is failed only if it is still waiting. An error that arrives after the
        // continuation already completed or was cancelled is only logged and reported.
        if (cont.isActive()) {
            cont.resumeWith(new Result2.Failure(runtimeException));
        }
    }
}
