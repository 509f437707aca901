package app.logs

import chat.beltevik.videocall.internal.debug.FileInfo
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * The debug log server's API that [ApiClient] builds: the log zip upload (with the app's name,
 * version, device id and model) and the access check. Nothing in the tree shows the paths or the
 * part and query names: they are the plainest ones, the snake_case of the caller's names.
 */
internal interface AudioProfile {
    @Multipart
    @POST("upload")
    suspend fun upload(
        @Part file: MultipartBody.Part,
        @Part("app_name") appName: RequestBody,
        @Part("app_version") appVersion: RequestBody,
        @Part("id") id: RequestBody,
        @Part("model") model: RequestBody,
    ): Response<FileInfo>

    @GET("query")
    suspend fun query(@Query("app_id") appId: String): Response<JsonObject>
}
