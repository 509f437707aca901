package app.network;

import app.network.form.Response2;
import app.reflect.ResponseType;

import java.lang.reflect.Type;

import kRl.kV;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Adapts a call into a Flow that emits the envelope's data once per collection.
 */
public final class FlowCallAdapter<D> implements kRl.u_2<Response2<D>, Flow<?>> {

    public final Type responseType;

    public FlowCallAdapter(ResponseType responseType) {
        this.responseType = responseType;
    }

    @Override
    public Type b5() {
        return responseType;
    }

    @Override
    public Object n(kV call) {
        // 호출 후 한 번만 전달한다
        return FlowKt.flow(new CallFlowCollector(call, null));
    }
}
