package app.http;

import api2.ApiResponse;
import call.ApiCall;
import http.Endpoint;
import http.FieldMap;
import http.FormUrlEncoded;
import http.InviteGifts;

import java.util.Map;

public interface ApiService {

    /**
     * Request fields travel as a string map, and the response data is an untyped map.
     */
    @FormUrlEncoded
    @Endpoint
    public ApiCall<ApiResponse<Map<String, Object>>> loadData(@InviteGifts String endpoint, @FieldMap Map<String, String> params);
}
