/*
 * Coroutine body that runs StopPreviewCall under a timeout and swallows any failure, logging it
 * with the local camera view's tag. It suspends at most once, at the timed call, and completes
 * with Unit after both the normal and the logged-failure paths. The caller therefore never sees
 * the timeout or an engine error.
 */
package live.room.ui;

import analytics.params.ComposeMeasureHelper;
import app.text.AppUtils;
import app.util3.AppLogger;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.TimeoutKt;
import live.room.ui.LocalCameraView;

public final class StopPreviewJob extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before the timed call, 1 while waiting on it.
     */
    public int label;

    public StopPreviewJob(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StopPreviewJob(2, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((StopPreviewJob) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
            try {
                StopPreviewCall stopPreviewCall = new StopPreviewCall(2, null);
                this.label = 1;
                // Stopping the preview is given at most 2 seconds
                if (TimeoutKt.withTimeout(2000L, stopPreviewCall, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
            } catch (Exception e) {
                // Covers a failure raised while the call is started, including a timeout raised
                // before any suspension; the timeout exception is a CancellationException, which
                // extends IllegalStateException and is therefore an Exception.
                ComposeMeasureHelper.logException("Sto$p p%rev&iew' ti(meo)ut ", new StringBuilder(), e, AppLogger.INSTANCE, LocalCameraView.LOG_TAG);
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                // A timeout or engine failure delivered on resume is rethrown here and logged in
                // the same way as the direct case.
                ResultKt.throwOnFailure(obj);
            } catch (Exception e2) {
                ComposeMeasureHelper.logException("Sto$p p%rev&iew' ti(meo)ut ", new StringBuilder(), e2, AppLogger.INSTANCE, LocalCameraView.LOG_TAG);
            }
        }
        return Unit.INSTANCE;
    }
}
