/*
 * Suspend block run by CurrencyLoader.loadCurrency that awaits the first ApiResponse of the
 * exchange report flow and returns its ExchangeBalance body unchanged in a Success with the
 * response's sequence id and headers. The state field marks whether the flow call has been made:
 * state 0 makes the call and sets 1 before suspending, and state 1 means the block is resuming
 * with the response or a failure in obj. Exceptions inside the try are turned into an error result
 * instead of being thrown.
 */
package currency;

import util.StringFormatter;

import app.exchange.ExchangeBalance;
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

public final class CurrencyFlowCollector extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Flow flow;
    public int state;

    public CurrencyFlowCollector(Flow flow, Continuation continuation) {
        super(2, continuation);
        this.flow = flow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new CurrencyFlowCollector(this.flow, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((CurrencyFlowCollector) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i == 0) {
            ResultKt.throwOnFailure(obj);
        } else if (i != 1) {
            // A state other than 0 or 1 throws IllegalStateException outside the try, so it
            // reaches the caller as an exception.
            throw new IllegalStateException(StringDecoder.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
        }
        try {
            if (i != 0) {
                // On resume, a failed flow call is rethrown here, inside the try, and becomes an
                // error result.
                ResultKt.throwOnFailure(obj);
            } else {
                final Flow flow = this.flow;
                this.state = 1;
                obj = FlowKt.first(flow, this);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            ApiResponse apiResponse = (ApiResponse) obj;
            ExchangeBalance exchangeBalance = (ExchangeBalance) apiResponse.body;
            app.paging2.Success success = new app.paging2.Success(exchangeBalance, apiResponse.sequenceId, apiResponse.headers);
            return success;
        } catch (Exception e) {
            return StringFormatter.errorResult("err$or=", new StringBuilder(), e, StringDecoder.stripNoiseChars("zyl$-su%spe&nd"), e);
        }
    }
}
