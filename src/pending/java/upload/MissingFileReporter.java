package upload;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.text.StringDecoder;

/**
 * Posts a failed status when the path is missing or is not a regular file. setValue requires the
 * main thread.
 */
public final class MissingFileReporter extends coroutines.SuspendLambda implements Functions.Function2 {

    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;

    public MissingFileReporter(androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, continuations.Continuation2<? super MissingFileReporter> continuation) {
        super(2, (continuations.Continuation2) continuation);
        this.statusLiveData = statusLiveData;
    }

    @Override
    public final continuations.Continuation2<Holders.Unit> create(Object value, continuations.Continuation2<?> continuation) {
        return (continuations.Continuation2<Holders.Unit>) (continuations.Continuation2) new MissingFileReporter(this.statusLiveData, (continuations.Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MissingFileReporter) (Object) create(scope, (continuations.Continuation2<?>) completion)).invokeSuspend(Holders.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSuspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        Holders.ResultKt.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData = this.statusLiveData;
        // Mask 12 makes the third and fourth arguments take their Kotlin defaults, so the nulls
        // passed there are ignored.
        UploadStatus uploadStatus = new UploadStatus(false, StringDecoder.stripNoiseChars("fil$e n%ot &exi'sts( or) is* no+t a, fi-le"), null, null, 12, null);
        statusLiveData.setValue(uploadStatus);
        return Holders.Unit.INSTANCE;
    }
}
