/*
 * Adapts a Retrofit call into a cold Flow that, when collected, enqueues the call and emits its
 * unwrapped data once through CallFlowCollector. responseType reports the type given at
 * construction.
 */
package app.network;

import app.network.form.Response2;
import app.reflect.ResponseType;

import java.lang.reflect.Type;

import app.rest.ApiCallAdapter;
import retrofit2.Call;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCallAdapter<D> implements ApiCallAdapter {

    public final Type responseType;

    public FlowCallAdapter(ResponseType responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type responseType() {
        return responseType;
    }

    @Override
    public Object adapt(Call call) {
        // 호출 후 한 번만 전달한다
        return FlowKt.flow(new CallFlowCollector(call, null));
    }
}
