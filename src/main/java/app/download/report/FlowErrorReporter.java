/*
 * Coroutine body that reports a download error to the resource flow. It builds a message from a
 * fixed label, the subject and the detail, wraps it in ResourceFlow.FlowException and hands it to
 * dispatchError. label tracks progress: 0 means not started, 1 means waiting on dispatchError, and
 * any other value is rejected with IllegalStateException.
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

public final class FlowErrorReporter extends SuspendLambda implements Function2<Object, Object, Object> {

    public int label;
    public final String subject;
    public final String detail;

    public FlowErrorReporter(FlowCallback callback, String subject, String detail, Continuation continuation) {
        super(2, continuation);
        this.outer = callback;
        this.subject = subject;
        this.detail = detail;
    }

    public final Object invoke(Object param, Object continuation) {
        return ((FlowErrorReporter) (Object) create(param, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final Continuation<Unit> create(Object param, Continuation<?> continuation) {
        // The copy keeps outer, subject and detail, so every launch reports the same message.
        FlowErrorReporter flowErrorReporter = new FlowErrorReporter(outer, subject, detail, continuation);
        return (Continuation<Unit>) (Continuation) flowErrorReporter;
    }

    public final FlowCallback outer;

    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended;
        ResourceFlow flow;
        StringBuilder stringBuilder;
        coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        // On resume (label 1), only a failure delivered by dispatchError is rethrown, and the
        // message is not built a second time.
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            } else {
                ResultKt.throwOnFailure(result);
            }
        } else {
            ResultKt.throwOnFailure(result);
            flow = outer.parent.processor.flow;
            stringBuilder = new StringBuilder();
            // The message is this label, then the subject, a comma and a space, then the detail.
            // For subject "404" and detail "timeout", the tail reads "404, timeout".
            stringBuilder.append(AppUtils.stripNoiseChars("off$lin%e-r&eso'urc(e:F)etc*hRe+sou,rce-Flo.w, /dow0nlo1ad 2err3or,4 co5de:"));
            StringBuilder stringBuilder2 = stringBuilder;
            stringBuilder2.append(subject);
            StringBuilder stringBuilder3 = stringBuilder;
            stringBuilder3.append(", ");
            StringBuilder stringBuilder4 = stringBuilder;
            stringBuilder4.append(detail);
            ResourceFlow.FlowException flowException = new ResourceFlow.FlowException(stringBuilder.toString());
            // The label is set before the call because a suspended dispatchError resumes this
            // object, and the next invokeSuspend must take the label-1 branch.
            this.label = 1;
            // Returning the suspension marker hands control back until dispatchError resumes this
            // coroutine.
            if (flow.dispatchError(flowException, this) == coroutine_suspended) {
                return coroutine_suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
