package app.call.provider;

import app.format.StringFormatter;
import app.paging2.Success;
import app.proto2.ApiResponse;
import app.resource3.ProfileInfo;
import app.text.AppUtils;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Coroutine body that takes the first response of the flow and wraps it in Success. Exceptions
 * become the formatError result instead of propagating.
 */
public final class RpcCallBody extends j6L.gh implements keN.j1_2 {

    public int label;
    public final Flow flow;

    public RpcCallBody(Flow flow, j86.a7_2 continuation2) {
        super(2, continuation2);
        this.flow = flow;
    }

    @Override
    public final j86.a7_2<j21.kV> create(Object object, j86.a7_2<?> parent) {
        RpcCallBody rpcCallBody = new RpcCallBody(this.flow, parent);
        return (j86.a7_2<j21.kV>) (j86.a7_2) rpcCallBody;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((RpcCallBody) (Object) create((kii.oz_2) object, (j86.a7_2) object2)).invokeSuspend(j21.kV.b5);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kaB.b5 coroutineSingletons = kaB.b5.COROUTINE_SUSPENDED;
        int i = this.label;
        Exception error;
        // Any exception thrown while fetching or mapping the response ends up below the block
        failure: {
            // Label 1 means resuming after FlowKt.first suspended, and result then holds the
            // response. Any other non-zero label is invalid.
            if (i != 0) {
                if (i != 1) {
                    throw new IllegalStateException(AppUtils.stripNoiseChars("cal$l t%o '&res'ume(' b)efo*re +'in,vok-e' .wit/h c0oro1uti2ne"));
                }
                try {
                    j21.fA.b5(result);
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            } else {
                j21.fA.b5(result);
                try {
                    Flow flow = this.flow;
                    // The label must be set before suspending, so that the resume enters the
                    // label-1 branch.
                    this.label = 1;
                    result = FlowKt.first(flow, this);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } catch (Exception e) {
                    error = e;
                    break failure;
                }
            }
            try {
                ApiResponse apiResponse = (ApiResponse) result;
                ProfileInfo body = (ProfileInfo) apiResponse.body;
                // A null response or a failed cast throws here and is caught, so callers get the
                // error result, not an exception.
                return new Success<>(body, apiResponse.sequenceId, apiResponse.headers);
            } catch (Exception e) {
                error = e;
            }
        }
        String tag = AppUtils.stripNoiseChars("zyl$-su%spe&nd");
        return StringFormatter.formatError("err$or=", new StringBuilder(), error, tag, error);
    }
}
