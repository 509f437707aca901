/*
 * Reports an upload-check response that came back unsuccessful, run by UploadRequester on the main
 * dispatcher. It posts false to uploadSuccess and shows the server's message, or the network_err
 * string when that message is null. It then sends one analytics event holding the type, the size
 * and the server message.
 */
package app.main2;

import chat.beltevik.videocall.R;
import chat.beltevik.videocall.lib_commons.model.CheckUpload;

import analytics.params.LogHelper;
import analytics.params.StringLayoutUtils;
import analytics.sender.EventSender;
import app.analytics.EventLogger;
import app.network.form.Response2;
import app.text.StringDecoder;
import upload.ChatViewUtils;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class UploadResultFailure extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final long $size;
    /**
     * The unsuccessful response from uploadTmpFile; only its getMsg() text is read here.
     */
    public final Response2<CheckUpload> $this_runCatching;
    public final String $type;
    public final UploadFileViewModel this$0;

    public UploadResultFailure(UploadFileViewModel uploadFileViewModel, Response2<CheckUpload> response2, String str, long j, Continuation<? super UploadResultFailure> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = uploadFileViewModel;
        this.$this_runCatching = response2;
        this.$type = str;
        this.$size = j;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadResultFailure(this.this$0, this.$this_runCatching, this.$type, this.$size, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((UploadResultFailure) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failure passed in on resumption; with no suspension points, the body runs
        // once to the end.
        ResultKt.throwOnFailure(obj);
        this.this$0.uploadSuccess.postValue(Boolean.FALSE);
        String str = this.$this_runCatching.getMsg();
        // A null message falls back to the network_err resource for display only; the event below
        // logs getMsg() as it is, so it may record null.
        if (str == null) {
            str = ChatViewUtils.safeDecrypt(R.string.network_err);
        }
        this.this$0.errorMessage.postValue(str);
        EventLogger eventLogger = new EventLogger(StringDecoder.stripNoiseChars("upl$oad%_lo&g"));
        // Uses the same event name and "0" status as the other failure handlers, so check
        // failures, PUT failures and exceptions all share one event layout.
        eventLogger.putParam(StringLayoutUtils.putTranslatedAndGet("0", eventLogger, StringDecoder.stripNoiseChars("sta$tus"), "typ$e"), this.$type);
        eventLogger.putParam(LogHelper.putLongValue(this.$size, eventLogger, StringDecoder.stripNoiseChars("siz$e"), "msg"), this.$this_runCatching.getMsg());
        EventSender.instance.send(eventLogger, false, 3);
        return Unit.INSTANCE;
    }
}
