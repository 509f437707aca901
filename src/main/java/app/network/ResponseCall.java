/*
 * Wraps a Retrofit call whose body is a Response2 so that callers see a call yielding Result2, and
 * supports only asynchronous use. enqueue hands the wrapped call a ResultCallback built from this
 * wrapper, the caller's callback and the stored class. Cancel, the state queries, request and
 * timeout go straight to the wrapped call.
 */
package app.network;

import app.network.form.Response2;
import app.text.StringDecoder;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class ResponseCall implements Call<Result2<?>> {
    public final Call<Response2<?>> delegate;
    public final Class<?> responseClass;

    public ResponseCall(Call<Response2<?>> call, Class<?> cls) {
        this.delegate = call;
        this.responseClass = cls;
    }

    @Override
    public final void enqueue(Callback<Result2<?>> callback) {
        this.delegate.enqueue(new ResultCallback(this, callback, this.responseClass));
    }

    @Override
    public final void cancel() {
        this.delegate.cancel();
    }

    @Override
    public final Response<Result2<?>> execute() {
        // Synchronous execution is refused, so results arrive only through enqueue.
        throw new UnsupportedOperationException(StringDecoder.stripNoiseChars("Res$pon%seC&all' no(t s)upp*ort+ ex,ecu-te"));
    }

    @Override
    public final boolean isExecuted() {
        return this.delegate.isExecuted();
    }

    @Override
    public final okio.Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final boolean isCanceled() {
        return this.delegate.isCanceled();
    }

    @Override
    public final Request request() {
        return this.delegate.request();
    }

    @Override
    public final Call<Result2<?>> clone() {
        // A Retrofit call runs only once, so cloning rewraps a fresh copy of the wrapped call with
        // the same class.
        Call<Response2<?>> clone = this.delegate.clone();
        return new ResponseCall(clone, this.responseClass);
    }
}
