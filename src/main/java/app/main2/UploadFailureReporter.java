/*
 * Shows an upload failure and reports an analytics event; AvatarUploadTask runs it on the main
 * dispatcher after putFileToUrl returns false. It runs in one step with no suspension point: it
 * shows a decoded message through showUploadError, then builds an EventLogger whose keys come
 * partly from StringParamOutline and LongParamOutline, and reports it.
 */
package app.main2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import app.analytics.EventLogger;
import helpers.LongParamOutline;
import helpers.StringParamOutline;
import reporting.EventReporter;
import strings.Decoder;

public final class UploadFailureReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final UploadViewModel viewModel;
    public final String accountName;
    /**
     * Used only as a value in the analytics event; it does not change the message shown.
     */
    public final long stringSize;

    public UploadFailureReporter(UploadViewModel uploadViewModel, String str, long j, Continuation<? super UploadFailureReporter> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = uploadViewModel;
        this.accountName = str;
        this.stringSize = j;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UploadFailureReporter(this.viewModel, this.accountName, this.stringSize, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UploadFailureReporter) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows a failed resume value; nothing suspends, so obj has no other use.
        ResultKt.throwOnFailure(obj);
        String message = Decoder.decode("upl$oad% cl&oud' fa(il");
        this.viewModel.showUploadError(message, null);
        EventLogger eventLogger = new EventLogger(Decoder.decode("inf$o_u%plo&ad_'gal(ler)y_r*es"));
        // StringParamOutline.putString receives the logger, a decoded key and a literal, and its
        // return value is the key under which accountName is stored.
        eventLogger.putParam(StringParamOutline.putString("0", eventLogger, Decoder.decode("sta$tus"), "typ$e"), this.accountName);
        String sizeKey = Decoder.decode("siz$e");
        // Likewise, the value of LongParamOutline.putLong, given stringSize, sizeKey and a
        // literal, becomes the key for the decoded failure message.
        eventLogger.putParam(LongParamOutline.putLong(this.stringSize, eventLogger, sizeKey, "msg"), Decoder.decode("upl$oad% cl&oud' fa(il"));
        EventReporter.INSTANCE.report(eventLogger, false, 3);
        return Unit.INSTANCE;
    }
}
