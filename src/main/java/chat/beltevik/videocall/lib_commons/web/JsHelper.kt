/*
 * Builds the data passed between the web page bridge and native code: a single header carrying
 * client parameters as JSON, form bodies from string maps, and JSON replies keyed by event id. It
 * also holds state shared by its callers: the settings service, resolved once on first use, and
 * one HTTP client that stays null until a caller such as the crash uploader creates it before its
 * first request.
 */
package chat.beltevik.videocall.lib_commons.web

import app.account3.AccountRepository
import androidx.annotation.Keep
import app.context2.MainApplication
import com.google.gson.annotations.SerializedName
import com.beltevik.lib.appjoint.AppJoint
import app.network.form.AppConfig
import app.json.JsonUtil
import app.util3.AppLogger
import okhttp3.FormBody
import okhttp3.OkHttpClient
import settings.AppSettings
import java.util.HashMap

object JsHelper {

    /**
     * The first access asks AppJoint for the AppSettings service and throws IllegalStateException
     * when none is registered, so any caller of value fails the same way.
     */
    val bridgeInterface = lazy {
        AppJoint.instance.service(AppSettings::class.java)
            ?: throw IllegalStateException("Need impl ${AppSettings::class.java} interface")
    }


    @Keep
    data class JsRequest(
        val name: String,
        val data: JsData,
        val eventId: Int
    )

    @Keep
    data class JsData(
        val url: String,
        val param: Map<String, String>
    )

    /**
     * The JSON key here is "params", while JsData reads "param", so the two request shapes are not
     * interchangeable.
     */
    @Keep
    data class CrashJsData(
        @SerializedName("url")
        val url: String,
        @SerializedName("params")
        val params: Map<String, String>
    )

    /**
     * All client values go into one map that is serialized to JSON and returned as the value of a
     * single header, so the result always holds exactly one entry.
     */
    @JvmStatic fun buildHeaderParams(): HashMap<String, String> {
        val data2 = HashMap<String, Any>()

        data2["uid"] = AccountRepository.uid
        data2["anm"] = AppConfig.defaultSettingsValue
        data2["token"] = AccountRepository.getAccessToken()
        data2["pgk"] = MainApplication.instance.packageName

        /**
         * User fields are added only when the current user and that field are non-null; a missing
         * field is left out of the JSON rather than sent as null.
         */
        AccountRepository.currentUserInfo?.let { userInfo ->
            userInfo.avatarUrl?.let { data2["avatar"] = it }
            userInfo.ctime?.let { data2["ctime"] = it.toLong().toString() }
            userInfo.gender?.let { data2["gender"] = it }
            userInfo.nickName?.let { data2["name"] = it }
            userInfo.countryCode?.let { data2["cou"] = it }
        }

        val data3 = HashMap<String, String>()
        data3["X-CLIENT-PARAMS"] = JsonUtil.toJson(data2)
        return data3
    }


    /**
     * Request headers for a page load: the client-params header of [buildHeaderParams] with the
     * page's own headers added after it.
     */
    fun buildHeaders(extra: Map<String, String>): Map<String, String> {
        val headers = HashMap<String, String>()
        buildHeaderParams().forEach { (key, value) -> headers[key] = value.toString() }
        // Added after the built header, so a page header with the same key, such as
        // X-CLIENT-PARAMS, replaces it.
        headers.putAll(extra)
        return headers
    }

    /**
     * Each entry becomes one form field; an empty map gives an empty form body.
     */
    fun Map<String, String>.toFormBody(): FormBody {
        return FormBody.Builder().apply {
            forEach { this.add(it.key, it.value) }
        }.build()
    }

    @JvmStatic
    fun buildResponseJson(eventId: Int, name: String, response: String?): String {
        // A null or empty response becomes a status "0" object; since data stays a string, the
        // JSON writer escapes it, so {"a":1} is sent as "data":"{\"a\":1}".
        var list = if (response.isNullOrEmpty()) "{\"status\":\"0\"}" else response
        val data = hashMapOf("name" to name, "eventId" to eventId, "data" to list)
        AppLogger.instance.d("JsHelper", "response str " + JsonUtil.toJson(data))

        return JsonUtil.toJson(data)
    }

    /**
     * [buildResponseJson] in the form the web upload callbacks call it: the reply's name as type,
     * its event id as event, and the uploaded file's url (or an error status object) as url.
     */
    @JvmStatic
    fun buildResponseJson(type: String, event: Int, url: String?): String = buildResponseJson(event, type, url)

    @JvmField var httpClient: OkHttpClient? = null

}
