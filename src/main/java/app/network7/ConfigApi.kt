package app.network7

import api2.ApiResponse
import com.beltevik.lib.offline_resource.model.ResourceConfig
import com.beltevik.lib.offline_resource.model.SSRConfig
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST
import retrofit2.http.Url

interface ConfigApi {

    @FormUrlEncoded
    @POST
    suspend fun getSsrConfig(
        @Url projectId: String,
        @Field("ssr_utimes") todo: String
    ): Response<ApiResponse<SSRConfig>>

    @FormUrlEncoded
    @POST
    suspend fun getResourceConfig(
        @Url projectId: String,
        @Field("resource_utimes") todo: String
    ): Response<ApiResponse<ResourceConfig>>
}
