/*
 * Retrofit service that posts form-encoded fields to a URL chosen per call and parses the reply as
 * an ApiResponse wrapping a raw Gson JsonElement.
 */
package app.network6;

import com.google.gson.JsonElement;

import api2.ApiResponse;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NetworkApi {

    @FormUrlEncoded
    @POST
    Call<ApiResponse<JsonElement>> fetchJson(@Url String url, @FieldMap Map<String, Object> body);
}
