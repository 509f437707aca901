/*
 * Coroutine body that suspends until the first element of a claim-info response flow arrives and
 * converts it into a Success holding the response body, sequence id and headers. It follows the
 * suspend-lambda state machine: label 0 starts first(), and label 1 resumes after first() has
 * suspended. Failures from first(), from the resumed result and from the casts all fall through to
 * one error path. That path builds a formatted error value instead of throwing.
 */
package app.account5;

import app.format.StringFormatter;
import app.norlato.GetPelleNiaClaimInfoResponse;
import app.paging2.Success;
import app.proto2.ApiResponse;
import app.text.StringDecoder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FirstResultCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * State-machine position: 0 before first() is called, 1 once it may have suspended. Any other
     * value is rejected with IllegalStateException.
     */
    public int label;
    public final Flow flow;

    public FirstResultCollector(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each run gets a fresh instance that shares the same flow, so label state never carries
        // over between runs.
        return (Continuation<Unit>) (Continuation) new FirstResultCollector(flow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope argument is only cast and then ignored; only the continuation is kept.
        return ((FirstResultCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Takes the first response of the flow; any exception becomes an error result.
    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Exception error;
        collect: {
            if (label != 0) {
                if (label != 1) {
                    throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    // On resume, result may carry the failure raised inside first(), such as
                    // NoSuchElementException for an empty flow. throwOnFailure rethrows it so it
                    // lands in the error path.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break collect;
                }
            } else {
                // This check sits outside the try, so a failure handed to the first run propagates
                // to the caller instead of becoming an error value.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // label is set before calling first() so that a later resume enters the
                    // label-1 branch.
                    this.label = 1;
                    // When first() completes without suspending, control falls straight through to
                    // the conversion below with result already holding the response.
                    result = FlowKt.first(flow, this);
                    if (result == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                } catch (Exception e) {
                    error = e;
                    break collect;
                }
            }
            try {
                ApiResponse response = (ApiResponse) result;
                // A payload of another type fails this cast with ClassCastException, which is
                // caught and turned into an error value like any other failure.
                GetPelleNiaClaimInfoResponse body = (GetPelleNiaClaimInfoResponse) response.body;
                return new Success<>(body, response.sequenceId, response.headers);
            } catch (Exception e) {
                error = e;
            }
        }
        String text = StringDecoder.stripNoiseChars("zyl$-su%spe&nd");
        // The caught exception is passed to StringFormatter twice along with the decoded text.
        // StringFormatter decides the form of the error value returned to the caller.
        return StringFormatter.format("err$or=", new StringBuilder(), error, text, error);
    }
}
