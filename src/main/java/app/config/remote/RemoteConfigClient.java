/*
 * Retrofit API that posts a form with one section_utimes field to a path relative to the client's
 * base URL.
 */
package app.config.remote;

import api2.ApiResponse;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface RemoteConfigClient {
    @POST("{path}")
    @FormUrlEncoded
    retrofit2.Call<ApiResponse<Object>> fetchSection(@Path("path") String path, @Field("section_utimes") String timestamp);
}
