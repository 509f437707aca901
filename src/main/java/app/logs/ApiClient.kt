/*
 * Uploads a packed log archive to a fixed server and asks a configurable server whether debug is
 * allowed. packAndUpload feeds the file from the packer into uploadFile. The upload attaches the
 * file plus app name, app version, cached device id, and model with user id as multipart fields.
 * It logs and records an analytics event for the result. Both calls build a fresh Retrofit service
 * through the companion factory with their own timeout and base URL.
 */
package app.logs

import android.os.Build
import app.account3.Session
import app.analytics.EventLogger
import app.call.report.DeviceIdHelper
import app.logs.LogUploader as FilePacker
import app.network.form.AppConfig
import app.text.StringDecoder.AppUtils
import app.util3.AppInfoUtils
import app.util3.AppLogger
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.internal.debug.FileInfo
import com.google.gson.Gson
import com.google.gson.JsonObject
import java.io.File
import java.util.concurrent.TimeUnit
import retrofit2.Retrofit
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

internal class ApiClient {

    /**
     * Returns false without any network call when packing yields no file.
     */
    suspend fun packAndUpload(): Boolean {
        val packFile = FilePacker().pack()
        if (packFile == null) {
            return false
        } else {
            return uploadFile(packFile)
        }
    }

    /**
     * Returns true only when the HTTP call succeeds and the parsed body has status 1. Every other
     * outcome returns false.
     */
    suspend fun uploadFile(file: File): Boolean {
        // Uses a 30-second timeout for connect, read and write, longer than the 5 seconds used for
        // the access check, since the body is a whole archive.
        val service = createApiService(30, AppUtils.stripNoiseChars("htt\$p:/%/47&.10'6.1(94.)167*:88+83/"))
        val requestFile = file.asRequestBody(AppUtils.stripNoiseChars("app\$lic%ati&on/'zip").toMediaTypeOrNull())
        val context = DatingApplication.instance
        val filePart = MultipartBody.Part.createFormData(AppUtils.stripNoiseChars("fil\$e"), file.name, requestFile)
        val appName = AppInfoUtils.getAppName(context).toRequestBody(null)
        val appVersion = AppInfoUtils.getAppVersionName(context).toRequestBody(null)
        val id = DeviceIdHelper.getIdService().getCachedId().toRequestBody(null)
        // The model field carries the user id in angle brackets after the device model, for
        // example "Pixel 7 <12345>".
        val model = (Build.MODEL + " <" + Session.getUid().toString() + '>').toRequestBody(null)
        val response = service.upload(filePart, appName, appVersion, id, model)
        val rawResponse = response.b5
        if (rawResponse.isSuccessful) {
            // The body may be null on a successful status, so the null check guards the status
            // read.
            val fileInfo = response.n as FileInfo?
            if (fileInfo != null && fileInfo.status == 1) {
                AppLogger.instance.e(
                    AppUtils.stripNoiseChars("Deb\$ugR%epo&sit'ory"),
                    AppUtils.stripNoiseChars("upl\$oad% fi&le 'res(ult),re*spo+nse, co-de:. ") + rawResponse.code
                )
                // The success event uses the same event name as the failure branch, told apart by
                // the parameter that follows.
                val eventLogger = EventLogger(AppUtils.stripNoiseChars("upl\$oad%_lo&g_r'esu(lt"))
                eventLogger.putParam(AppUtils.stripNoiseChars("res\$ult"), AppUtils.stripNoiseChars("1"))
                ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
                return true
            } else {
                AppLogger.instance.e(
                    AppUtils.stripNoiseChars("Deb\$ugR%epo&sit'ory"),
                    AppUtils.stripNoiseChars("upl\$oad% fi&le 'fai(lur)e,r*esu+lt ,= ") + rawResponse.message
                )
                val eventLogger = EventLogger(AppUtils.stripNoiseChars("upl\$oad%_lo&g_r'esu(lt"))
                // The parameter key comes from nested putTranslatedAndGet calls on the same
                // logger, and its value is the HTTP message.
                eventLogger.putParam(
                    FormatHelper.StringLayoutUtils.putTranslatedAndGet(
                        "upl\$oad%Log",
                        eventLogger,
                        FormatHelper.StringLayoutUtils.putTranslatedAndGet(
                            "0",
                            eventLogger,
                            AppUtils.stripNoiseChars("res\$ult"),
                            "typ\$e"
                        ),
                        "msg"
                    ),
                    rawResponse.message
                )
                ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
            }
        }
        // Reached only on the paths that return false: a non-successful HTTP status, a null body
        // or a status other than 1. The success path returns earlier, so this delete does not run
        // after a successful upload.
        file.delete()
        return false
    }

    /** [checkAccess] under the name the debug-enable job asks whether debug is allowed by. */
    suspend fun isDebugAllowed(): Boolean = checkAccess()

    /**
     * Returns true only if the query succeeds and the JSON body contains the expected key. A
     * successful reply without the key is logged, and a failed HTTP status returns false silently.
     */
    suspend fun checkAccess(): Boolean {
        val service = createApiService(5, baseUrl.value)
        val response = service.query(AppConfig.defaultSettingsValue)
        if (response.b5.isSuccessful) {
            val body = response.n as JsonObject?
            if (body != null && body.has(AppUtils.stripNoiseChars("sig\$n"))) {
                return true
            }
            AppLogger.instance.e(AppUtils.stripNoiseChars("Deb\$ugR%epo&sit'ory"), AppUtils.stripNoiseChars("deb\$ug %not& al'low(ed:) ") + body)
        }
        return false
    }

    companion object {

        /**
         * The server URL is resolved on the first access check and then reused. If BaseUrlProvider
         * throws, Kotlin's lazy retries it on the next access.
         */
        private val baseUrl = lazy(BaseUrlProvider)

        /**
         * Each call builds a new OkHttpClient, applying the same timeout in seconds to connect,
         * read and write, with a Gson converter. Retrofit rejects a base URL that does not end in
         * "/".
         */
        fun createApiService(timeout: Long, serverUrl: String): AudioProfile {
            val client = OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build()
            val builder = Retrofit.Builder()
            builder.addConverterFactory(retrofit2.converter.gson.GsonConverterFactory.create(Gson()))
            builder.baseUrl(serverUrl)
            builder.client(client)
            return builder.build().create(AudioProfile::class.java)
        }
    }

}
