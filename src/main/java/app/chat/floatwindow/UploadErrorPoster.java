/*
 * Reports a failed upload check on the EventBus: it turns the captured exception into an
 * unsuccessful UploadStatus and posts it as CoverUploadInfo for the task id. UploadChecker runs it
 * on the main dispatcher, always passing a non-null exception.
 */
package app.chat.floatwindow;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.eventbus.EventBus;
import app.live.model.CoverUploadInfo;
import app.text.AppUtils;

public final class UploadErrorPoster extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Exception $e;
    public final String $taskId;

    public UploadErrorPoster(String taskId, Exception e, kotlin.coroutines.Continuation<? super UploadErrorPoster> $completion) {
        super(2, (kotlin.coroutines.Continuation) $completion);
        this.$taskId = taskId;
        this.$e = e;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((UploadErrorPoster) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UploadErrorPoster(this.$taskId, this.$e, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure passed in at start; there is no suspension point, so the body runs
        // once to completion.
        kotlin.ResultKt.throwOnFailure($result);
        // A null message is replaced by the text from stripNoiseChars before it goes into the
        // status.
        String message = this.$e.getMessage();
        UploadStatus uploadStatus = new UploadStatus(false, message == null ? AppUtils.stripNoiseChars("") : message, null, null, 12, null);
        String taskId = this.$taskId;
        EventBus.post(new CoverUploadInfo(taskId, uploadStatus));
        return kotlin.Unit.INSTANCE;
    }
}
