package upload;

import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;

import app.text.StringDecoder;

/**
 * Posts a failed status when the path is missing or is not a regular file. setValue requires the
 * main thread.
 */
public final class MissingFileReporter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData;

    public MissingFileReporter(androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData, kotlin.coroutines.Continuation<? super MissingFileReporter> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.statusLiveData = statusLiveData;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object value, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MissingFileReporter(this.statusLiveData, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((MissingFileReporter) (Object) create(scope, (kotlin.coroutines.Continuation<?>) completion)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(result);
        androidx.lifecycle.MutableLiveData<UploadStatus> statusLiveData = this.statusLiveData;
        // Mask 12 makes the third and fourth arguments take their Kotlin defaults, so the nulls
        // passed there are ignored.
        UploadStatus uploadStatus = new UploadStatus(false, StringDecoder.stripNoiseChars("fil$e n%ot &exi'sts( or) is* no+t a, fi-le"), null, null, 12, null);
        statusLiveData.setValue(uploadStatus);
        return kotlin.Unit.INSTANCE;
    }
}
