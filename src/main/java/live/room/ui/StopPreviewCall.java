/*
 * Coroutine body that stops the camera preview on the shared RtcManager engine and returns the
 * engine's result boxed as an Integer, or null when RtcManager.engine is null. StopPreviewJob runs
 * it under a timeout.
 */
package live.room.ui;

import app.live.rtc.RtcManager;
import io.agora.rtc2.RtcEngine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StopPreviewCall extends SuspendLambda implements Function2<Object, Object, Object> {
    public StopPreviewCall(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every copy is built with arity 2, the same value StopPreviewJob passes, whatever arity
        // this instance was given.
        return new StopPreviewCall(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StopPreviewCall) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        RtcEngine rtcEngine;
        ResultKt.throwOnFailure(obj);
        rtcEngine = RtcManager.engine;
        if (rtcEngine != null) {
            return new Integer(rtcEngine.stopPreview());
        }
        return null;
    }
}
