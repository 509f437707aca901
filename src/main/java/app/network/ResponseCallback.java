/*
 * Bridges a Retrofit callback to a suspended coroutine. Each outcome resumes the stored
 * continuation once, either with the response's data or with a failure that CallFlowCollector
 * rethrows.
 */
package app.network;

import app.network.form.Response2;
import app.text.AppUtils;

import com.beltevik.lib.frame.network.model.NetException;


import okhttp3.Response;

public final class ResponseCallback implements http.Callback<Response2<Object>> {
    public final kotlinx.coroutines.CancellableContinuation<Object> continuation;

    public ResponseCallback(kotlinx.coroutines.CancellableContinuationImpl cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onResponse(retrofit2.Call<Response2<Object>> call, retrofit2.Response<Response2<Object>> callResponse) {
        Response response = callResponse.raw();
        // A non-2xx HTTP status fails with a NetException built from the HTTP code and reason
        // phrase, before the body is looked at.
        if (!response.isSuccessful()) {
            kotlin.coroutines.Continuation cont = this.continuation;
            String code = String.valueOf(response.code());
            String message = response.message();
            NetException netException = new NetException(code, message);
            cont.resumeWith(new kotlin.Result.Failure(netException));
            return;
        }
        Response2<Object> response2 = callResponse.body();
        // A missing body, or one whose isSuccess is false, fails with its status and message. With
        // no body, a fallback status text and a null message are used.
        if (response2 == null || !response2.isSuccess()) {
            kotlin.coroutines.Continuation cont = this.continuation;
            String status = response2 != null ? Integer.valueOf(response2.getStatus()).toString() : AppUtils.stripNoiseChars("0");
            NetException netException2 = new NetException(status, response2 != null ? response2.getMsg() : null);
            cont.resumeWith(new kotlin.Result.Failure(netException2));
            return;
        }
        // On success only the data payload is passed on, and the Response2 wrapper is dropped.
        this.continuation.resumeWith(response2 != null ? response2.getData() : null);
    }

    @Override
    public final void onFailure(Throwable error) {
        kotlin.coroutines.Continuation cont = this.continuation;
        kotlin.Result.Failure createFailure = new kotlin.Result.Failure(error);
        cont.resumeWith(createFailure);
    }
}
