package upload;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.text.StringDecoder;
import app.util3.AppLogger;

/**
 * Posts a failed UploadStatus. LiveData.setValue must run on the main thread, so this reporter is
 * only launched on the main dispatcher.
 */
public final class UriUploadFailureReporter extends coroutines.SuspendLambda implements Functions.Function2 {

    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;

    public UriUploadFailureReporter(androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, continuations.Continuation2<? super UriUploadFailureReporter> continuation) {
        super(2, (continuations.Continuation2) continuation);
        this.statusLiveData = statusLiveData;
    }

    @Override
    public final continuations.Continuation2<Holders.Unit> create(Object value, continuations.Continuation2<?> continuation) {
        return (continuations.Continuation2<Holders.Unit>) (continuations.Continuation2) new UriUploadFailureReporter(this.statusLiveData, (continuations.Continuation2) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UriUploadFailureReporter) (Object) create(scope, (continuations.Continuation2<?>) completion)).invokeSuspend(Holders.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        intrinsics.CoroutineSingletons coroutineSuspended = intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result, before anything is posted.
        Holders.ResultKt.throwOnFailure(result);
        AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Upl$oad%Uti&l"), StringDecoder.stripNoiseChars("upl$oad% fa&il"));
        androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData = this.statusLiveData;
        // Mask 12 = 4 + 8 selects Kotlin defaults for the third and fourth arguments, so the nulls
        // passed there are ignored.
        UploadStatus uploadStatus = new UploadStatus(false, StringDecoder.stripNoiseChars("upl$oad% fa&il"), null, null, 12, null);
        statusLiveData.setValue(uploadStatus);
        return Holders.Unit.INSTANCE;
    }
}
