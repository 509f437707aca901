/*
 * Retrofit callback that resumes the suspended ResponseFlow with the outcome of one ApiResponse
 * call, either as data or as a failure.
 */
package app.flow4;

import com.beltevik.lib.nettier.okhttp.NetException;

import retrofit2.Call;
import retrofit2.Response;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;


import api2.ApiResponse;

import app.text.StringDecoder.AppUtils;

public final class ResponseCallback implements retrofit2.Callback<ApiResponse<Object>> {
    public final CancellableContinuation<Object> continuation;

    public ResponseCallback(CancellableContinuationImpl<Object> cancellableContinuation) {
        this.continuation = cancellableContinuation;
    }

    @Override
    public final void onResponse(Call<ApiResponse<Object>> call, Response<ApiResponse<Object>> callResponse) {
        ApiResponse<Object> apiResponse = callResponse.body();
        okhttp3.Response response = callResponse.raw();
        // The HTTP status is checked before the body. A status outside 200–299 fails with a
        // NetException built from the code as a string and the HTTP message, so 500 gives "500".
        if (!response.isSuccessful()) {
            this.continuation.resumeWith(new kotlin.Result.Failure(new NetException(String.valueOf(response.code()), response.message())));
            return;
        }
        if (apiResponse == null || !apiResponse.isSuccess()) {
            String status;
            // Integer.toString never returns null, so a present body always supplies its own
            // status. Only a missing body falls back to the stripped default code.
            if (apiResponse == null || (status = Integer.valueOf(apiResponse.getStatus()).toString()) == null) {
                status = AppUtils.stripNoiseChars("0");
            }
            this.continuation.resumeWith(new kotlin.Result.Failure(new NetException(status, apiResponse != null ? apiResponse.getMsg() : null)));
        } else {
            // This is the only success path, and the continuation receives the data itself, which
            // may be null.
            this.continuation.resumeWith(apiResponse != null ? apiResponse.getData() : null);
        }
    }

    @Override
    public final void onFailure(Call<ApiResponse<Object>> call, Throwable th) {
        // Errors Retrofit reports to onFailure, such as I/O failures, are passed on unchanged as
        // the failure result.
        this.continuation.resumeWith(new kotlin.Result.Failure(th));
    }
}
