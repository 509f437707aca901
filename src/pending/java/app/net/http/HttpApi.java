package app.net.http;

import api2.ApiResponse;

import kotlin.coroutines.Continuation;
import app.http.annotation.Endpoint;
import app.http.annotation.FormEncoded;
import app.http.annotation.FormFields;
import app.http.annotation.InviteGifts;
import app.net.result.ConfigResult;
import app.net.result.ProfileResult;

import java.util.HashMap;

/**
 * Http API，由 ApiFactory 通过 app.client.ApiClient 创建。
 */
public interface HttpApi {

    @FormEncoded
    @Endpoint
    Object getProfile(
            @InviteGifts String url,

            @FormFields HashMap<String, String> headers,
            Continuation<? super ApiResponse<ProfileResult>> continuation);

    @FormEncoded
    @Endpoint
    Object getConfig(
            @InviteGifts String url,

            @FormFields HashMap<String, String> headers,
            Continuation<? super ApiResponse<ConfigResult>> continuation);

    /**
     * Same signature and result type as getConfig. Only the method name tells the two calls apart.
     */
    @FormEncoded
    @Endpoint
    Object refreshConfig(
            @InviteGifts String url,

            @FormFields HashMap<String, String> headers,
            Continuation<? super ApiResponse<ConfigResult>> continuation);


}
