/*
 * Coroutine body that suspends until the first element of an event response flow arrives and turns
 * it into a Success. That Success holds a new Placeholder plus the response's sequence id and
 * headers; the response body itself is not read. Label 0 starts first(), and label 1 resumes after
 * it has suspended. Failures from the collection, from the resumed result or from the cast become
 * a formatted error value instead of being thrown.
 */
package app.user;

import app.event.Placeholder;
import app.format.StringFormatter;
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

public final class FirstEventCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before first() is called, 1 once it may have suspended; any other value is rejected.
     */
    public int label;
    public final Flow flow;

    public FirstEventCollector(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each run gets a fresh instance over the same flow, so label state never carries over
        // between runs.
        return (Continuation<Unit>) (Continuation) new FirstEventCollector(flow, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FirstEventCollector) (Object) create((CoroutineScope) scope, (Continuation) continuation))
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
                    // On resume, result may carry first()'s failure, such as
                    // NoSuchElementException for an empty flow, and throwOnFailure routes it to
                    // the error path.
                    ResultKt.throwOnFailure(result);
                } catch (Exception e) {
                    error = e;
                    break collect;
                }
            } else {
                // This check sits outside the try, so a failure handed to the first run propagates
                // instead of becoming an error value.
                ResultKt.throwOnFailure(result);
                try {
                    Flow flow = this.flow;
                    // label is set before calling first() so that a later resume enters the
                    // label-1 branch.
                    this.label = 1;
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
                // Only the cast to ApiResponse can fail here; the body is never inspected, so any
                // payload type is accepted.
                ApiResponse response = (ApiResponse) result;
                Placeholder placeholder = new Placeholder();
                return new Success<>(placeholder, response.sequenceId, response.headers);
            } catch (Exception e) {
                error = e;
            }
        }
        String text = StringDecoder.stripNoiseChars("zyl$-su%spe&nd");
        // The caught exception is passed to StringFormatter twice along with the decoded text,
        // producing the error value returned to the caller.
        return StringFormatter.format("err$or=", new StringBuilder(), error, text, error);
    }
}
