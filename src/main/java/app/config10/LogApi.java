/*
 * Declares one form-encoded POST whose target URL is supplied per call, with the payload sent as
 * the log_data field.
 */
package app.config10;

import api2.ApiResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface LogApi {
    @FormUrlEncoded
    @POST
    Call<ApiResponse<Object>> postLogData(@Url final String url, @Field("log_data") final String logData);
}
