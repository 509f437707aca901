/*
 * Fetches files from a URL given per call, streaming the body instead of buffering it;
 * downloadRange also sends a RANGE header and returns the whole Response, so status and headers
 * stay readable.
 */
package api;

import kotlin.coroutines.Continuation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface DownloadApi {
    @GET
    @Streaming
    Object downloadRange(@Header("RANGE") String range, @Url String url, Continuation<? super Response<ResponseBody>> continuation);

    @GET
    @Streaming
    Object downloadFile(@Url String url, Continuation<? super ResponseBody> continuation);
}
