/*
 * Posts a CoverUploadInfo on the EventBus for a task whose upload check came back unsuccessful,
 * carrying the server's message in an UploadStatus marked as failed. UploadChecker runs it on the
 * main dispatcher with the response checkUpload returned.
 */
package app.chat.floatwindow;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.eventbus.EventBus;
import app.live.model.CoverUploadInfo;
import app.network.form.Response2;

public final class UploadResultPoster extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Response2<CheckUpload> $response;
    public final String $taskId;

    public UploadResultPoster(String taskId, Response2<CheckUpload> response, kotlin.coroutines.Continuation<? super UploadResultPoster> $completion) {
        super(2, (kotlin.coroutines.Continuation) $completion);
        this.$taskId = taskId;
        this.$response = response;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation2) {
        return ((UploadResultPoster) (Object) create(coroutineScope, (kotlin.coroutines.Continuation) continuation2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation2) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UploadResultPoster(this.$taskId, this.$response, (kotlin.coroutines.Continuation) continuation2);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        kotlin.ResultKt.throwOnFailure($result);
        // The status is built with false, so listeners see a failure; the message is taken from
        // getMsg as is, with no fallback for null, unlike UploadErrorPoster.
        EventBus.post(new CoverUploadInfo(this.$taskId, new UploadStatus(false, this.$response.getMsg(), null, null, 12, null)));
        return kotlin.Unit.INSTANCE;
    }
}
