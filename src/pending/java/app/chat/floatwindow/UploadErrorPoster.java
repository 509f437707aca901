package app.chat.floatwindow;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.eventbus.EventBus;
import app.live.model.CoverUploadInfo;
import app.text.AppUtils;

/**
 * Posts a failed upload status for taskId built from the exception's message. UploadChecker uses
 * it for any failure while checking or handling.
 */
public final class UploadErrorPoster extends j6L.gh implements keN.j1_2 {
    public final Exception $e;
    public final String $taskId;

    public UploadErrorPoster(String taskId, Exception e, j86.a7_2<? super UploadErrorPoster> $completion) {
        super(2, (j86.a7_2) $completion);
        this.$taskId = taskId;
        this.$e = e;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((UploadErrorPoster) create(coroutineScope, (j86.a7_2) continuation2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object obj, j86.a7_2<?> continuation2) {
        return (j86.a7_2<j21.kV>) (j86.a7_2) new UploadErrorPoster(this.$taskId, this.$e, (j86.a7_2) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        j21.fA.b5($result);
        String message = this.$e.getMessage();
        // A null exception message is swapped for a fixed fallback, so the status text is never
        // passed as null.
        UploadStatus uploadStatus = new UploadStatus(false, message == null ? AppUtils.stripNoiseChars("") : message, null, null, 12, null);
        String taskId = this.$taskId;
        EventBus.post(new CoverUploadInfo(taskId, uploadStatus));
        return j21.kV.b5;
    }
}
