/*
 * Returns, as a SuccessResult, the GiftActionList body of the first ApiResponse emitted by the
 * flow, along with that response's sequenceId and headers. Each run happens on a copy made by
 * create; invokeSuspend then moves label from 0 to 1 across the one suspension in FlowKt.first and
 * finishes in the unwrapping block after the switch. Both switch branches and the unwrapping block
 * return StringFormatter.formatError output for any caught Exception.
 */
package app.rpc;

import format.StringFormatter;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import app.live4.GiftActionList;
import app.paging2.SuccessResult;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

// Takes the first response of the flow and wraps its body as a success; any exception becomes an error result.
public final class FirstItemOfNavigator extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Supplied by the constructor and passed unchanged to every copy; it is queried once per run.
     */
    public final Flow flow;

    public FirstItemOfNavigator(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object that, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FirstItemOfNavigator(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FirstItemOfNavigator) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                try {
                    final Flow flow2 = this.flow;
                    // Must come before the call, because once first suspends the next entry has to
                    // land in case 1.
                    label = 1;
                    final Object asTR = FlowKt.first(flow2, this);
                    if (asTR == suspended) {
                        return suspended;
                    }
                    result = asTR;
                } catch (Exception exception2) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), exception2, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), exception2);
                }
                break;
            case 1:
                try {
                    // On resume the parameter holds either the first emitted value or a failure; a
                    // failure is rethrown here so the catch can handle it.
                    ResultKt.throwOnFailure(result);
                } catch (Exception exception2) {
                    return StringFormatter.formatError("err$or=", new StringBuilder(), exception2, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), exception2);
                }
                break;
            default:
                throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            final ApiResponse it = (ApiResponse) result;

            // A response or body of the wrong class fails here with ClassCastException, which the
            // catch turns into an error result.
            GiftActionList tR = (GiftActionList) it.body;

            return new SuccessResult<>(tR, it.sequenceId, it.headers);
        } catch (Exception e3) {
            return StringFormatter.formatError("err$or=", new StringBuilder(), e3, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e3);
        }
    }
}
