/*
 * Runs for as long as its coroutine lives, feeding every value of the controller's state flow to a
 * new LoadingStateCollector bound to the same controller. invokeSuspend starts collecting at label
 * 0. Label 1 is reached only if collect resumes. Either way the method ends by throwing, so the
 * job finishes only through an exception such as cancellation.
 */
package upload;

import app.text.AppUtils;

import kotlin.KotlinNothingValueException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.SharedFlow;

/**
 * 收集状态流, 交给 LoadingStateCollector 处理
 */
public final class LoadingFlowCollectJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * The controller whose state flow is read and on which the collector acts; create passes it to
     * each new run.
     */
    public final VideoCallController controller;

    public LoadingFlowCollectJob(VideoCallController videoCallController, Continuation<? super LoadingFlowCollectJob> continuation) {
        super(2, (Continuation) continuation);
        this.controller = videoCallController;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new LoadingFlowCollectJob(this.controller, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((LoadingFlowCollectJob) (Object) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        switch (i) {
            case 0:
                ResultKt.throwOnFailure(result);
                VideoCallController videoCallController = this.controller;
                SharedFlow stateFlow = videoCallController.getStateFlow();
                // The collector keeps no state beyond the controller, so one per run is enough.
                LoadingStateCollector collector = new LoadingStateCollector<>(videoCallController);
                this.label = 1;
                if (stateFlow.collect(collector, this) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                // Resumed after collect: a failure result, such as cancellation, is rethrown here.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        // 收集不会正常结束
        throw new KotlinNothingValueException();
    }
}
