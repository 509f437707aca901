/*
 * Coroutine body that reports a failed upload. It logs, posts a failure UploadStatus to the
 * LiveData and sends an analytics event that carries the filePath string and the size.
 * UploadToCloudCoroutine runs it through CoroutineLauncher.withContext with the main dispatcher,
 * and it completes in one call without suspending.
 */
package upload;


import analytics.params.ParamHelper;
import analytics.sender.ShowOptions;
import androidx.lifecycle.MutableLiveData;
import app.analytics.EventLogger;
import app.text.AppUtils;
import app.util3.AppLogger;
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class UploadFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String filePath;
    /**
     * Observers of this LiveData receive the failure status.
     */
    public final MutableLiveData<UploadStatus> token;
    public final long fileSize;

    public UploadFailureCoroutine(MutableLiveData<UploadStatus> liveData, String filePath, long fileSize, Continuation<? super UploadFailureCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.token = liveData;
        this.filePath = filePath;
        this.fileSize = fileSize;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new UploadFailureCoroutine(this.token, this.filePath, this.fileSize, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadFailureCoroutine) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AppLogger.instance.d(AppUtils.stripNoiseChars("Upl$oad%Uti&l"), AppUtils.stripNoiseChars("upl$oad% fa&il"));
        UploadStatus uploadResult = new UploadStatus(false, AppUtils.stripNoiseChars("upl$oad% fa&il"), null, null, 12, null);
        // LiveData.setValue must be called on the main thread, which is why the caller switches to
        // the main dispatcher before running this.
        this.token.setValue(uploadResult);
        EventLogger event = new EventLogger(AppUtils.stripNoiseChars("inf$o_u%plo&ad_'gal(ler)y_r*es"));
        // The helper receives "0" here, while the success path in UploadToCloudCoroutine passes
        // "1" with the same event name and key arguments.
        event.addStringParam(ParamHelper.putAndDecodeKey("0", event, AppUtils.stripNoiseChars("sta$tus"), "typ$e"), this.filePath);
        String sizeKey = AppUtils.stripNoiseChars("siz$e");
        // fileSize goes through putLong, and the key it returns receives the failure message text.
        event.addStringParam(ParamHelper.putLong(this.fileSize, event, sizeKey, "msg"), AppUtils.stripNoiseChars("upl$oad% cl&oud' fa(il"));
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3);
        return Unit.INSTANCE;
    }
}
