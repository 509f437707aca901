package app.http;

import api2.ApiResponse;
import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

import java.util.Map;

public interface ApiService {

    /**
     * Request fields travel as a string map, and the response data is an untyped map.
     */
    @FormUrlEncoded
    @POST
    public Call<ApiResponse<Map<String, Object>>> loadData(@Url String endpoint, @FieldMap Map<String, String> params);

    /**
     * The stats reporter's per-API counters (a JSON array) posted to the full URL it builds. The
     * tree doesn't show the form field's name: "data" is a guess.
     */
    @FormUrlEncoded
    @POST
    public Call<kotlin.Unit> fetchTickData(@Url String url, @Field("data") String json);
}
