/*
 * Coroutine body that runs the steps of the resource flow reached through the callback's parent
 * processor, suspending while runSteps suspends. label 0 starts the run, 1 means runSteps has
 * resumed, and any other value throws.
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

public final class ResourceFlowCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final FlowCallback outer;

    public ResourceFlowCheck(FlowCallback receiver, Continuation completion) {
        super(2, completion);
        outer = receiver;
    }

    public final Object invoke(Object param, Object arg) {
        return ((ResourceFlowCheck) (Object) this.create(param, (Continuation) arg)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation create(Object param, Continuation completion) {
        // The copy shares only the callback, so every launch runs against the same flow.
        completion = new ResourceFlowCheck(outer, completion);
        return completion;
    }

    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            // Rethrows a failure that runSteps resumed with; otherwise the lambda completes with
            // Unit.
            ResultKt.throwOnFailure(result);
        } else {
            ResultKt.throwOnFailure(result);
            ResourceFlow flow = outer.parent.processor.flow;
            // Set before calling runSteps so that, if it suspends, the resume lands in the label-1
            // branch instead of starting the steps again.
            this.label = 1;
            if (flow.runSteps(this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
