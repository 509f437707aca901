package app.net.http

import api2.ApiResponse
import app.activation.ActivationResponse.Data as ConfigResult
import app.activation.ActivationResponse.SignInData as ProfileResult
import retrofit2.http.FieldMap as FormFields
import retrofit2.http.FormUrlEncoded as FormEncoded
import retrofit2.http.POST as Endpoint
import retrofit2.http.Url as InviteGifts

/**
 * Http API，由 ApiFactory 通过 app.client.ApiClient 创建。
 */
interface HttpApi {

    @FormEncoded
    @Endpoint
    suspend fun getProfile(
        @InviteGifts url: String,

        @FormFields headers: HashMap<String, String>
    ): ApiResponse<ProfileResult>

    @FormEncoded
    @Endpoint
    suspend fun getConfig(
        @InviteGifts url: String,

        @FormFields headers: HashMap<String, String>
    ): ApiResponse<ConfigResult>

    /**
     * Same signature and result type as getConfig. Only the method name tells the two calls apart.
     */
    @FormEncoded
    @Endpoint
    suspend fun refreshConfig(
        @InviteGifts url: String,

        @FormFields headers: HashMap<String, String>
    ): ApiResponse<ConfigResult>

    // The install tracker's names for the three calls (the sign-in answer is the one with the
    // country; the device id and install answers share a type, in this order).

    suspend fun signIn(url: String, headers: HashMap<String, String>): ApiResponse<ProfileResult> =
        getProfile(url, headers)

    suspend fun getDid(url: String, headers: HashMap<String, String>): ApiResponse<ConfigResult> =
        getConfig(url, headers)

    suspend fun install(url: String, headers: HashMap<String, String>): ApiResponse<ConfigResult> =
        refreshConfig(url, headers)
}
