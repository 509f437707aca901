package upload;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.text.StringDecoder;

/**
 * Posts a failed status for an exception raised while uploading. It is launched on the main
 * dispatcher because setValue requires the main thread.
 */
public final class UploadExceptionReporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;
    public final Exception exception;

    public UploadExceptionReporter(androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, Exception exception, kotlin.coroutines.Continuation<? super UploadExceptionReporter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.statusLiveData = statusLiveData;
        this.exception = exception;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UploadExceptionReporter(this.statusLiveData, this.exception, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadExceptionReporter) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData = this.statusLiveData;
        String message = this.exception.getMessage();
        // A null exception message is replaced by fixed fallback text, so the status never ends in
        // "null".
        UploadStatus uploadStatus = new UploadStatus(false, StringDecoder.stripNoiseChars("upl$oad% fa&il:' ") + (message == null ? StringDecoder.stripNoiseChars("unk$now%n e&rro'r") : message), null, null, 12, null);
        statusLiveData.setValue(uploadStatus);
        return kotlin.Unit.INSTANCE;
    }
}
