/*
 * Coroutine body that hands a fixed IllegalStateException to the resource flow's dispatchError,
 * suspending while that call suspends. The first callback leads to the flow through its parent
 * processor. The second callback is only carried into the copies that create makes.
 */
package app.download.report;

import com.beltevik.lib.offline_resource.flow.ResourceFlow;

import app.text.AppUtils;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StateErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> { // kotlin.coroutines.jvm.internal.SuspendLambda, kotlin.jvm.functions.Function2

    public int label;
    public final FlowCallback outer;
    public final FlowCallback inner;

    public StateErrorReporter(FlowCallback owner, FlowCallback data, Continuation completion) {
        super(2, completion);
        outer = owner;
        inner = data;
    }

    public final Object invoke(Object param, Object continuation) {
        return ((StateErrorReporter) (Object) this.create(param, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object param, Continuation completion) {
        completion = new StateErrorReporter(outer, inner, completion);
        return completion;
    }

    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Case 0 builds and dispatches the error, case 1 is the resume after dispatchError
        // suspended, and any other label throws.
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                ResourceFlow flow = outer.parent.processor.flow;
                // A new exception is built on each run, so every dispatch gets its own stack
                // trace.
                IllegalStateException ex = new IllegalStateException(AppUtils.stripNoiseChars("tas$kIn%fo &is 'nul(l"));
                // This must come before the call: a suspended dispatchError resumes this object,
                // and without label 1 the error would be dispatched again.
                this.label = 1;
                if (flow.dispatchError(ex, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                // Rethrows any failure that dispatchError resumed with.
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        return Unit.INSTANCE;
    }
}
