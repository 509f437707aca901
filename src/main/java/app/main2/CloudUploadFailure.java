/*
 * Reports a failed cloud PUT of an upload, run by InviteGifts on the main dispatcher when the file
 * is not a regular file, the upload address is null or empty, the request throws an IOException,
 * or the answer code is not 200. It writes a debug line, posts false to the view model's
 * uploadSuccess and a fixed decoded message to its errorMessage. It then builds and sends one
 * analytics event carrying the file type, the size and that same message.
 */
package app.main2;

import analytics.params.LogHelper;
import analytics.params.StringLayoutUtils;
import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.text.StringDecoder;
import app.util3.AppLogger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CloudUploadFailure extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final long $size;
    public final String $type;
    public final UploadFileViewModel this$0;

    /**
     * The view model, type and size are kept in final fields so that create can build a fresh
     * instance for each new continuation.
     */
    public CloudUploadFailure(UploadFileViewModel uploadFileViewModel, String str, long j, Continuation<? super CloudUploadFailure> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = uploadFileViewModel;
        this.$type = str;
        this.$size = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CloudUploadFailure(this.this$0, this.$type, this.$size, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((CloudUploadFailure) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure if the coroutine was resumed with one; the body has no suspension
        // points, so it runs to the end in one call.
        ResultKt.throwOnFailure(obj);
        AppLogger.instance.debug(StringDecoder.stripNoiseChars("xhs$-lo%g"), StringDecoder.stripNoiseChars("upl$oad% fa&il"));
        this.this$0.uploadSuccess.postValue(Boolean.FALSE);
        this.this$0.errorMessage.postValue(StringDecoder.stripNoiseChars("upl$oad% cl&oud' fa(il"));
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("upl$oad%_lo&g"));
        // The status passed here is "0", where the success path in InviteGifts passes "1"; the key
        // the helper returns then holds the type.
        eventLogger.putParam(StringLayoutUtils.putTranslatedAndGet("0", eventLogger, StringDecoder.stripNoiseChars("sta$tus"), "typ$e"), this.$type);
        String str = StringDecoder.stripNoiseChars("siz$e");
        eventLogger.putParam(LogHelper.putLongValue(this.$size, eventLogger, str, "msg"), StringDecoder.stripNoiseChars("upl$oad% cl&oud' fa(il"));
        EventSender.instance.send(eventLogger, false, 3);
        return Unit.INSTANCE;
    }
}
