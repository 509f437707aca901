/*
 * Collects the holder's enabledFlow with collectLatest and passes each Boolean to a new
 * VisibilityUpdater, which toggles the say-hi views. Because collectLatest cancels the block for a
 * value once a newer value arrives, only the newest update runs to the end. The coroutine suspends
 * at label 0 and returns Unit at label 1 after collection completes.
 */
package app.chat.ui;

import app.text.AppUtils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class VisibilityFlowCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * 0 before collecting, 1 after collectLatest returns; any other value throws on resume.
     */
    public int label;
    public final SayHiHolder controller;

    public VisibilityFlowCollector(SayHiHolder controller, kotlin.coroutines.Continuation<? super VisibilityFlowCollector> continuation) {
        super(2, (kotlin.coroutines.Continuation) continuation);
        this.controller = controller;
    }

    @Override
    public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> continuation) {
        return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new VisibilityFlowCollector(this.controller, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VisibilityFlowCollector) (Object) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons intrinsic = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                SayHiHolder controller = this.controller;
                Flow<Boolean> enabledFlow = controller.enabledFlow;
                // The null continuation is only a template: collectLatest invokes it per value,
                // and invoke builds a fresh copy through create that carries that value.
                VisibilityUpdater visibilityUpdater = new VisibilityUpdater(controller, null);
                this.label = 1;
                // Stays suspended while the flow is active and resumes at label 1 only when
                // collection ends.
                if (FlowKt.collectLatest(enabledFlow, visibilityUpdater, this) == intrinsic) {
                    return intrinsic;
                }
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return kotlin.Unit.INSTANCE;
    }
}
