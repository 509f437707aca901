package upload;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.text.StringDecoder;
import app.network.form.Response2;

/**
 * Posts a failed status carrying the server message of a non-success response. It is launched on
 * the main dispatcher because setValue requires the main thread.
 */
public final class UploadErrorReporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;
    public final Response2<CheckUpload> response;

    public UploadErrorReporter(androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, Response2<CheckUpload> response, kotlin.coroutines.Continuation<? super UploadErrorReporter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.statusLiveData = statusLiveData;
        this.response = response;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UploadErrorReporter(this.statusLiveData, this.response, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadErrorReporter) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData = this.statusLiveData;
        // Plain string concatenation appends "null" when getMsg() returns null. The trailing 12
        // makes the two null arguments take their Kotlin defaults.
        UploadStatus uploadStatus = new UploadStatus(false, StringDecoder.stripNoiseChars("upl$oad% fa&il:") + this.response.getMsg(), null, null, 12, null);
        statusLiveData.setValue(uploadStatus);
        return kotlin.Unit.INSTANCE;
    }
}
