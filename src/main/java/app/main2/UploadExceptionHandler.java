/*
 * Reports an exception that escaped the upload in UploadRequester, running on the main dispatcher.
 * It posts false to uploadSuccess, posts the exception's message to errorMessage, or the
 * network_err string when that message is null, and sends one analytics event holding the type,
 * the size and the raw message.
 */
package app.main2;

import chat.beltevik.videocall.R;

import analytics.params.LogHelper;
import analytics.params.StringLayoutUtils;
import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.text.StringDecoder;
import upload.ChatViewUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UploadExceptionHandler extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * Any exception caught by UploadRequester, including one thrown inside the InviteGifts upload
     * step.
     */
    public final Exception $e;
    public final long $size;
    public final String $type;
    public final UploadFileViewModel this$0;

    public UploadExceptionHandler(UploadFileViewModel uploadFileViewModel, Exception exc, String str, long j, Continuation<? super UploadExceptionHandler> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = uploadFileViewModel;
        this.$e = exc;
        this.$type = str;
        this.$size = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadExceptionHandler(this.this$0, this.$e, this.$type, this.$size, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UploadExceptionHandler) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        this.this$0.uploadSuccess.postValue(Boolean.FALSE);
        String str = this.$e.getMessage();
        if (str == null) {
            // The fallback covers only the displayed text; the analytics event below reads
            // getMessage() again and so may carry null.
            str = ChatViewUtils.safeDecrypt(R.string.network_err);
        }
        this.this$0.errorMessage.postValue(str);
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("upl$oad%_lo&g"));
        // Status "0" is the same value the other failure handlers pass; the key the helper returns
        // carries the type.
        eventLogger.putParam(StringLayoutUtils.putTranslatedAndGet("0", eventLogger, StringDecoder.stripNoiseChars("sta$tus"), "typ$e"), this.$type);
        eventLogger.putParam(LogHelper.putLongValue(this.$size, eventLogger, StringDecoder.stripNoiseChars("siz$e"), "msg"), this.$e.getMessage());
        // With no suspension point in the body, it completes within a single invokeSuspend call.
        EventSender.instance.send(eventLogger, false, 3);
        return Unit.INSTANCE;
    }
}
