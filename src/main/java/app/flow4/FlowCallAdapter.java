/*
 * Retrofit call adapter that turns a Call of ApiResponse into a cold Flow. adapt wraps the call in
 * a ResponseFlow, so the request is enqueued only when the flow is collected.
 */
package app.flow4;

import java.lang.reflect.Type;

import api2.ApiResponse;

import retrofit2.Call;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class FlowCallAdapter<D> implements retrofit2.CallAdapter<ApiResponse<D>, Flow<?>> {
    public final Type responseType;

    public FlowCallAdapter(ParameterizedTypeImpl parameterizedTypeImpl) {
        this.responseType = parameterizedTypeImpl;
    }

    @Override
    public final Type responseType() {
        return this.responseType;
    }

    @Override
    public final Flow<?> adapt(Call<ApiResponse<D>> call) {
        return FlowKt.flow(new ResponseFlow((Call) call, null));
    }
}
