/*
 * Retrofit adapter that reports the stored response type and turns each call it is given into a
 * ResponseCall carrying the stored response class. Service methods therefore return the
 * Result2-shaped call.
 */
package app.network;

import java.lang.reflect.Type;

import app.network.form.Response2;
import app.rest.ApiCallAdapter;
import retrofit2.Call;
import types.ResolvedType;

public final class ResponseCallAdapter implements ApiCallAdapter {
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

    @Override
    public final Object adapt(Call call) {
        return new ResponseCall(call, responseClass);
    }
}
