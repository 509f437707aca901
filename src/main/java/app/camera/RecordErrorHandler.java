/*
 * Coroutine exception handler for recording work. When a recording coroutine fails, it logs the
 * throwable, tells the recording state handler about the failure on the main thread, and sends an
 * analytics event. Passing CoroutineExceptionHandler.Key to the superclass is what makes it act as
 * the context's exception handler. The RecordingStateHandler is kept as a raw two-argument
 * function and wrapped in CompletionRunnable, which calls it with false.
 */
package app.camera;

import analytics.params.LogHelper;
import analytics.params.StringLayoutUtils;
import analytics.sender.ShowOptions;
import app.analytics.EventLogger;
import app.text.AppUtils;
import app.util3.AppLogger;
import app.videocall.ui.RecordingStateHandler;
import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlin.jvm.functions.Function2;

public final class RecordErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final Function2 callback;
    public final CameraPreviewThread previewThread;

    public RecordErrorHandler(CameraPreviewThread cameraPreviewThread, RecordingStateHandler stateHandler) {
        super(CoroutineExceptionHandler.Key);
        this.previewThread = cameraPreviewThread;
        this.callback = stateHandler;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable th) {
        AppLogger logger = AppLogger.instance;
        String tag = AppUtils.stripNoiseChars("xhs$-Ca%mer&aHe'lpe(r");
        LogHelper.logError("rec$ord% ", new StringBuilder(), th, logger, tag);
        CameraPreviewThread cameraPreviewThread = this.previewThread;
        // The callback is posted rather than called directly because handleException runs on
        // whatever thread the coroutine failed on. Posting makes the callback run on the main
        // handler's looper.
        cameraPreviewThread.mainHandler.post(new CompletionRunnable(this.callback));
        EventLogger eventLogger = new EventLogger(AppUtils.stripNoiseChars("act$ion%_re&cor'd"));
        // String.valueOf turns a null exception message into the text null instead of failing.
        eventLogger.putParam(StringLayoutUtils.putTranslatedAndGet("rec$ord%_er&ror", eventLogger, AppUtils.stripNoiseChars("sub$_ac%tio&n"), "err$or"), String.valueOf(th.getMessage()));
        eventLogger.putParam(AppUtils.stripNoiseChars("cid"), cameraPreviewThread.cameraId);
        eventLogger.putParam(AppUtils.stripNoiseChars("rev$ers%e"), String.valueOf(cameraPreviewThread.reversed));
        ShowOptions.Defaults.send(eventLogger, false, 3);
    }
}
