package app.network;

import java.lang.reflect.Type;

import app.network.form.Response2;
import rest.Call;
import rest.CallAdapter;
import rest.HttpCall;
import types.ResolvedType;

/**
 * Wraps calls whose body is Response2 so the service method returns Call<Result2>. responseClass
 * is handed to every wrapper.
 */
public final class ResponseCallAdapter implements CallAdapter<Response2<?>, Call<Result2<?>>> {
    public final Type responseType;
    public final Class<?> responseClass;

    public ResponseCallAdapter(ResolvedType responseType, Class responseClass) {
        this.responseType = responseType;
        this.responseClass = responseClass;
    }

    @Override
    public final Type responseType() {
        return responseType;
    }

    /**
     * Only wraps the call; nothing is executed here.
     */
    @Override
    public final Object adapt(HttpCall call) {
        return new ResponseCall(call, responseClass);
    }
}
