package app.flow4;

import java.lang.reflect.Type;

import api2.ApiResponse;

import kRl.kV;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCallAdapter<D> implements kRl.u_2<ApiResponse<D>, Flow<?>> {
    public final Type responseType;

    public FlowCallAdapter(ParameterizedTypeImpl parameterizedTypeImpl) {
        this.responseType = parameterizedTypeImpl;
    }

    @Override
    public final Type b5() {
        return this.responseType;
    }

    @Override
    public final Object n(kV call) {
        return FlowKt.flow(new ResponseFlow(call, null));
    }
}
