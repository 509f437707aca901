/*
 * Awaits the first ApiResponse from a request flow and returns the Boolean from its
 * HaveTranslationResponse body, in a Success with the response's sequenceId and headers. Whoever
 * builds an instance passes it on as a two-argument function. Its invoke clones it through create
 * and runs invokeSuspend, which resumes at the step stored in label. Exceptions while awaiting or
 * reading become a failure result.
 */
package app.translation;

import app.feature.HaveTranslationResponse;
import app.paging2.Success;
import app.proto2.ApiResponse;
import backend.BackendApi;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import format.StringFormatter;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FirstValueCall extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 before the flow is awaited, 1 after first() has been started; other values throw.
     */
    public int label;
    public final Flow flow;

    public FirstValueCall(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Only the flow is copied; the scope argument is not used.
        return (Continuation<Unit>) (Continuation) new FirstValueCall(this.flow, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((FirstValueCall) (Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Exception exc;
        attempt: {
            switch (this.label) {
                case 0:
                    ResultKt.throwOnFailure(obj);
                    try {
                        Flow flow = this.flow;
                        // Advanced before first() so that a suspended call resumes into case 1.
                        this.label = 1;
                        obj = FlowKt.first(flow, this);
                        if (obj == coroutine_suspended) {
                            return coroutine_suspended;
                        }
                    } catch (Exception e) {
                        exc = e;
                        break attempt;
                    }
                    break;
                case 1:
                    try {
                        // A failed first(), such as the NoSuchElementException from an empty flow,
                        // is rethrown into exc here.
                        ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        exc = e;
                        break attempt;
                    }
                    break;
                default:
                    throw new IllegalStateException(BackendApi.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
            }
            try {
                ApiResponse it = (ApiResponse) obj;
                // The Boolean is passed on without unboxing, so a null value is not an error here.
                // A body of another type throws and becomes a failure.
                Boolean have = ((HaveTranslationResponse) it.body).getHave();
                return new Success<>(have, it.sequenceId, it.headers);
            } catch (Exception e) {
                exc = e;
            }
        }
        // Failures while fetching or mapping the response become an error result
        String message = BackendApi.stripNoiseChars("zyl$-su%spe&nd");
        return StringFormatter.toFailure("err$or=", new StringBuilder(), exc, message, exc);
    }
}
