/*
 * Keeps AnchorIncomingCallComponent's last-call label in step with the presenter's userInfo
 * StateFlow. Its only work is to start collectLatest with a StateLabelUpdater, which handles each
 * value. Label 1 marks a resumption after that collection has ended.
 */
package lorrirel;

import app.call.pay.CallPresenter;
import app.text.AppUtils;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlow;

public final class StateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public int label;
    public final AnchorIncomingCallComponent host;

    public StateCollector(AnchorIncomingCallComponent anchorIncomingCallComponent, kotlin.coroutines.Continuation<? super StateCollector> continuation2) {
        super(2, (kotlin.coroutines.Continuation) continuation2);
        this.host = anchorIncomingCallComponent;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object object, kotlin.coroutines.Continuation<?> parent) {
        StateCollector collector = new StateCollector(this.host, (kotlin.coroutines.Continuation) parent);
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) collector;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((StateCollector) (Object) create((kotlinx.coroutines.CoroutineScope) object, (kotlin.coroutines.Continuation) object2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // The presenter and its flow are looked up only once, when the coroutine starts.
        AnchorIncomingCallComponent aicc = this.host;

        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            CallPresenter impl = aicc.presenter;
            // With no presenter or no flow, the coroutine returns Unit at once and nothing is
            // collected; it does not look again later.
            if (impl != null) {
                StateFlow stateFlow = impl.userInfo;
                if (stateFlow != null) {
                    // The updater is built without a completion; collectLatest creates a run of it
                    // for each value.
                    StateLabelUpdater updater = new StateLabelUpdater(aicc, null);
                    this.label = 1;
                    // A StateFlow never completes, so this call suspends until the scope is
                    // cancelled. collectLatest cancels an unfinished updater when a newer value
                    // arrives.
                    if (FlowKt.collectLatest(stateFlow, updater, this) == suspended) {
                        return suspended;
                    }
                }
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
