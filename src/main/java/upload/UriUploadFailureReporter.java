package upload;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.text.StringDecoder;
import app.util3.AppLogger;

/**
 * Posts a failed UploadStatus. LiveData.setValue must run on the main thread, so this reporter is
 * only launched on the main dispatcher.
 */
public final class UriUploadFailureReporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;

    public UriUploadFailureReporter(androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, kotlin.coroutines.Continuation<? super UriUploadFailureReporter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.statusLiveData = statusLiveData;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new UriUploadFailureReporter(this.statusLiveData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UriUploadFailureReporter) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was started with a failed result, before anything is posted.
        kotlin.ResultKt.throwOnFailure(result);
        AppLogger.INSTANCE.debug(StringDecoder.stripNoiseChars("Upl$oad%Uti&l"), StringDecoder.stripNoiseChars("upl$oad% fa&il"));
        androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData = this.statusLiveData;
        // Mask 12 = 4 + 8 selects Kotlin defaults for the third and fourth arguments, so the nulls
        // passed there are ignored.
        UploadStatus uploadStatus = new UploadStatus(false, StringDecoder.stripNoiseChars("upl$oad% fa&il"), null, null, 12, null);
        statusLiveData.setValue(uploadStatus);
        return kotlin.Unit.INSTANCE;
    }
}
