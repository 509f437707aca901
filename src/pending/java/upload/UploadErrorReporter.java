package upload;

import chat.beltevik.videocall.lib_commons.model.CheckUpload;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.text.StringDecoder;
import app.network.form.Response2;

/**
 * Posts a failed status carrying the server message of a non-success response. It is launched on
 * the main dispatcher because setValue requires the main thread.
 */
public final class UploadErrorReporter extends coroutines.SuspendLambda implements Functions.Function2 {

    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;
    public final Response2<CheckUpload> response;

    public UploadErrorReporter(androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, Response2<CheckUpload> response, continuations.Continuation2<? super UploadErrorReporter> continuation) {
        super(2, (continuations.Continuation2) continuation);
        this.statusLiveData = statusLiveData;
        this.response = response;
    }

    @Override
    public final continuations.Continuation2<Holders.Unit> create(Object value, continuations.Continuation2<?> continuation) {
        return (continuations.Continuation2<Holders.Unit>) (continuations.Continuation2) new UploadErrorReporter(this.statusLiveData, this.response, (continuations.Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UploadErrorReporter) (Object) create(scope, (continuations.Continuation2<?>) completion)).invokeSuspend(Holders.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSuspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Holders.ResultKt.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData = this.statusLiveData;
        // Plain string concatenation appends "null" when getMsg() returns null. The trailing 12
        // makes the two null arguments take their Kotlin defaults.
        UploadStatus uploadStatus = new UploadStatus(false, StringDecoder.stripNoiseChars("upl$oad% fa&il:") + this.response.getMsg(), null, null, 12, null);
        statusLiveData.setValue(uploadStatus);
        return Holders.Unit.INSTANCE;
    }
}
