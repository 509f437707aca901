/*
 * Runs a JavaScript bridge command that makes a network request for web code and returns a
 * JsResponseBody. execute suspends the caller, launches work on Dispatchers.IO and reads its
 * parameter map. A nonzero isOld value routes to a legacy path that splits the URL and calls
 * NetworkApi.fetchJson through Retrofit. Otherwise it validates rpcType, the URLs, service and
 * method, then hands the request to a Launcher found through AppJoint. Validation exits and the
 * catch-all block resume the continuation directly, and the network callbacks resume it when they
 * run; network results and errors carry a seven-entry data map.
 */
package app.bridge2

import android.util.Base64
import android.util.Xml
import api2.ApiResponse
import app.bridge.JsBridgeConfig
import app.bridge.LogFacade
import app.bridge3.JsCommand
import app.device2.JsonUtils
import app.network6.NetworkApi
import app.network6.ServiceLocator
import app.network8.CacheMode
import app.network8.DataFormat
import app.response.JsResponseFactory
import app.startup2.Launcher
import app.text.StringDecoder
import com.google.gson.JsonElement
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.js_bridge.model.JsResponseBody
import java.io.StringReader
import java.net.URL
import java.util.regex.Pattern
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.xmlpull.v1.XmlPullParser
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Implements JsCommand; config supplies fallback URLs when the caller omits them,
 * instantConnectionUrl for url and persistentConnectionUrl for persistentUrl.
 */
class NetRequestBridge(private val config: JsBridgeConfig) : JsCommand {

    companion object {
        const val NAME = "netRequest"
    }

    /**
     * The command name is built at runtime through StringDecoder rather than returned from NAME.
     */
    override fun name(): String = StringDecoder.decode("net\$Req%ues&t")

    override suspend fun execute(params: Map<String, Any?>?): JsResponseBody {
        // Logs the raw parameter map before any validation.
        LogFacade.getInstance().debug("cdd89d5653b", "c859615f" + params)
        // The caller stays suspended until one branch calls continuation.resume, and the result is
        // whatever JsResponseBody that branch built. Validation failures use status 20001 with an
        // empty data map, while network errors and thrown exceptions go through
        // JsResponseFactory.create(-1).
        return suspendCancellableCoroutine { continuation ->
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // 获取固定参数
                    val url = (params?.get(StringDecoder.decode("url")) as? String) ?: config.instantConnectionUrl ?: StringDecoder.decode("")
                    val httpParams = try {
                        // The cast fails only when the value is not a Map at all, because generic
                        // key and value types are erased and not checked here. A missing or null
                        // entry becomes an empty map.
                        params?.get(StringDecoder.decode("par\$am")) as Map<String, Any?>? ?: emptyMap()
                    } catch (t: Exception) {
                        // A parameter of the wrong shape is reported with status 20001 and an
                        // empty data map, and no request is made.
                        val error = StringBuilder()
                            .append(StringDecoder.decode("Ill\$ega%l p&ara'met(er )\""))
                            .append(StringDecoder.decode("par\$am"))
                            .append(StringDecoder.decode("\".")).toString()
                        val response = JsResponseBody()
                        response.setStatus(20001)
                        response.setMessage(error)
                        response.setData(emptyMap<String, Any>())
                        continuation.resume(response)
                        // Leaving the coroutine here keeps later steps from resuming the same
                        // continuation again.
                        return@launch
                    }
                    // Only a Long value counts: an Int, Double or String falls through the safe
                    // cast to 0 and takes the new path. Example: Long 1 gives 1, which selects the
                    // legacy path.
                    val isOld = (params?.get(StringDecoder.decode("isO\$ld")) as? Long)?.toInt() ?: 0// 0表示新接口，1表示旧接口

                    // 处理旧接口调用
                    if (isOld != 0) {
                        // An empty url, after both fallbacks, stops the legacy path with status
                        // 20001 before any URL parsing.
                        if (url.isEmpty()) {
                            val error = StringBuilder()
                                .append(StringDecoder.decode("Mis\$sin%g p&ara'met(er )\""))
                                .append(StringDecoder.decode("url"))
                                .append(StringDecoder.decode("\".")).toString()
                            val response = JsResponseBody()
                            response.setStatus(20001)
                            response.setMessage(error)
                            response.setData(emptyMap<String, Any>())
                            continuation.resume(response)
                            return@launch
                        }

                        // A malformed url string throws here; the outer catch turns that into a -1
                        // response.
                        val u = URL(url)
                        // baseUrl keeps the scheme, host and any explicit port; URL.getPort
                        // returns -1 when no port is written, so the port segment appears only
                        // when the URL names one. Path plus query becomes the relative api string,
                        // e.g. path /a/b with query x=1 gives /a/b?x=1.
                        val baseUrl =
                            u.protocol + StringDecoder.decode("://") + u.host + if (u.port > 0) ":" + u.port else StringDecoder.decode(
                                ""
                            )
                        var api = u.path + if (!u.query.isNullOrEmpty()) "?${u.query}" else StringDecoder.decode("")
                        // A NetworkApi is looked up per base URL; the hard cast throws
                        // ClassCastException into the outer catch if ServiceLocator returns a
                        // different type.
                        val api2 = ServiceLocator.getService(baseUrl) as NetworkApi
                        // This local map shadows the params argument for the rest of the legacy
                        // block, and null-valued entries from httpParams are dropped because it
                        // holds non-null values.
                        val params = mutableMapOf<String, Any>()
                        // 处理HTTP参数
                        httpParams.entries.forEach { (key, value) ->
                            if (value != null) {
                                params[key] = value
                            }
                        }
                        // enqueue runs the call asynchronously; the coroutine ends right after,
                        // and onResponse or onFailure resumes the caller later.
                        api2.fetchJson(api, params)
                            .enqueue(object : Callback<ApiResponse<JsonElement>> {
                                override fun onResponse(
                                    call: Call<ApiResponse<JsonElement>>,
                                    response: Response<ApiResponse<JsonElement>>
                                ) {
                                    // body is null when Retrofit yields no parsed body, e.g. on
                                    // non-2xx responses, so the fallbacks below fill the code and
                                    // message.
                                    val body = response.body()
                                    val raw = response.raw()
                                    // The code entry prefers the envelope status; without a body
                                    // it is 0 for a 2xx HTTP code and -1 otherwise, e.g. HTTP 404
                                    // with no body gives -1. The envelope data is serialized to
                                    // JSON, UTF-8 encoded and Base64-encoded with NO_WRAP so the
                                    // string has no line breaks. The time entry is the local clock
                                    // when the callback runs.
                                    val data = mapOf(
                                        StringDecoder.decode("net\$Cod%e") to raw.code,
                                        StringDecoder.decode("net\$Mes%sag&e") to StringDecoder.decode(""),
                                        StringDecoder.decode("cod\$e") to (body?.getStatus() ?: if (raw.isSuccessful) 0 else -1),
                                        StringDecoder.decode("mes\$sag%e") to (body?.getMsg()
                                            ?: StringDecoder.decode("")),
                                        StringDecoder.decode("toa\$st") to StringDecoder.decode(""),
                                        StringDecoder.decode("bod\$y") to String(
                                            Base64.encode(
                                                JsonUtils.toJson(body?.getData())
                                                    .toByteArray(Charsets.UTF_8),
                                                Base64.NO_WRAP
                                            ),
                                            Charsets.UTF_8
                                        )
                                        ,
                                        StringDecoder.decode("ser\$ver%Tim&e") to System.currentTimeMillis()
                                    )
                                    // 成功状态
                                    if (raw.isSuccessful) {
                                        // Success is chosen from the HTTP outcome alone, so a 2xx
                                        // reply whose envelope carries a nonzero status still
                                        // takes this branch.
                                        val response =
                                            JsResponseFactory.create(200)
                                        response.setMessage(StringDecoder.decode(""))
                                        response.setData(data)
                                        continuation.resume(response)
                                    } else {
                                        val response =
                                            JsResponseFactory.create(-1)
                                        // The failure message prefers the envelope message
                                        // whenever a body was parsed.
                                        response.setMessage(body?.getMsg() ?: StringDecoder.decode(""))
                                        response.setData(data)
                                        continuation.resume(response)
                                    }

                                }

                                override fun onFailure(
                                    call: Call<ApiResponse<JsonElement>>,
                                    t: Throwable
                                ) {
                                    // A transport failure with no HTTP response fills the same
                                    // seven keys with -1 codes and the throwable message, and sets
                                    // the time entry to 0.
                                    val data = mapOf(
                                        StringDecoder.decode("net\$Cod%e") to -1,
                                        StringDecoder.decode("net\$Mes%sag&e") to StringDecoder.decode(""),
                                        StringDecoder.decode("cod\$e") to -1,
                                        StringDecoder.decode("mes\$sag%e") to t.message,
                                        StringDecoder.decode("toa\$st") to StringDecoder.decode(""),
                                        StringDecoder.decode("bod\$y") to StringDecoder.decode(""),
                                        StringDecoder.decode("ser\$ver%Tim&e") to 0
                                    )
                                    val response =
                                        JsResponseFactory.create(-1)
                                    response.setMessage(t.message ?: StringDecoder.decode(""))
                                    response.setData(data)
                                    continuation.resume(response)
                                }
                            })
                        // Ends the coroutine so legacy calls never reach the new-interface code;
                        // the pending Retrofit callback still resumes the caller.
                        return@launch
                    }


                    // ==================== 新接口处理 ====================

                    // 获取新接口参数
                    val service = params?.get(StringDecoder.decode("ser\$vic%e")) as? String ?: StringDecoder.decode("")
                    // service and method fall back to a decoded default when absent or not
                    // Strings; empty values are rejected further down.
                    val method = params?.get(StringDecoder.decode("met\$hod")) as? String ?: StringDecoder.decode("")
                    // reason accepts a Number or a numeric String, and anything else or absence
                    // yields 1. Example: "3" gives 3, "abc" gives 1, 2.7 gives 2.
                    val reason = params?.get(StringDecoder.decode("rea\$son"))?.let { (it as? Number)?.toInt() ?: (it as? String)?.toIntOrNull() ?: 1 } ?: 1
                    // rpcType is read as a Long from a Number or a parsed String and then narrowed
                    // to Int; absent or unparsable input gives 0, which maps to INCONSTANT.
                    val bodyParams = params?.get(StringDecoder.decode("rpc\$Typ%e")).let { (it as? Number)?.toLong() ?: (it as? String)?.toLongOrNull() }
                    val rpcType =
                        bodyParams?.let { it.toInt() ?: 0 } ?: 0
                    // persistentUrl uses the same fallback order as url: the parameter, then
                    // config.persistentConnectionUrl, then the decoded default.
                    val persistentUrl =
                        params?.get(StringDecoder.decode("per\$sis%ten&tUr'l")) as? String
                            ?: config.persistentConnectionUrl
                            ?: StringDecoder.decode("")

                    // 校验rpcType (0..3)
                    when (rpcType) {
                        in 0..3 -> Unit
                        else -> {
                            // A value outside 0..3 is refused before any other check, so a bad
                            // rpcType is reported even when other parameters are missing as well.
                            val error = StringBuilder()
                                .append(StringDecoder.decode("Ill\$ega%l p&ara'met(er )\""))
                                .append(StringDecoder.decode("rpc\$Typ%e"))
                                .append(StringDecoder.decode("\".")).toString()
                            val response = JsResponseBody()
                            response.setStatus(20001)
                            response.setMessage(error)
                            response.setData(emptyMap<String, Any>())
                            continuation.resume(response)
                            return@launch
                        }
                    }

                    // 校验其他必要参数
                    if (url.isEmpty() && (rpcType == 0 || rpcType == 2 || rpcType == 3)) {
                        // Reached when rpcType is 0, 2 or 3 and neither the parameters nor config
                        // supplied a url.
                        val error = StringBuilder()
                            .append(StringDecoder.decode("Ill\$ega%l p&ara'met(er )\""))
                            .append(StringDecoder.decode("url"))
                            .append(StringDecoder.decode("\".")).toString()
                        val response = JsResponseBody()
                        response.setStatus(20001)
                        response.setMessage(error)
                        response.setData(emptyMap<String, Any>())
                        continuation.resume(response)
                        return@launch
                    }
                    // persistentUrl is required for rpcType 1, 2 and 3, so types 2 and 3 need both
                    // URLs; e.g. rpcType 1 with only url set fails here.
                    if (persistentUrl.isEmpty() && (rpcType == 1 || rpcType == 2 || rpcType == 3)) {
                        val error = StringBuilder()
                            .append(StringDecoder.decode("Ill\$ega%l p&ara'met(er )\""))
                            .append(StringDecoder.decode("per\$sis%ten&tUr'l"))
                            .append(StringDecoder.decode("\".")).toString()
                        val response = JsResponseBody()
                        response.setStatus(20001)
                        response.setMessage(error)
                        response.setData(emptyMap<String, Any>())
                        continuation.resume(response)
                        return@launch
                    }

                    // service and method are checked after the URL rules, so a call missing both a
                    // URL and service reports only the URL error.
                    if (service.isEmpty()) {
                        val error = StringBuilder()
                            .append(StringDecoder.decode("Mis\$sin%g p&ara'met(er )\""))
                            .append(StringDecoder.decode("ser\$vic%e"))
                            .append(StringDecoder.decode("\".")).toString()
                        val response = JsResponseBody()
                        response.setStatus(20001)
                        response.setMessage(error)
                        response.setData(emptyMap<String, Any>())
                        continuation.resume(response)
                        return@launch
                    }
                    if (method.isEmpty()) {
                        val error = StringBuilder()
                            .append(StringDecoder.decode("Mis\$sin%g p&ara'met(er )\""))
                            .append(StringDecoder.decode("met\$hod"))
                            .append(StringDecoder.decode("\".")).toString()
                        val response = JsResponseBody()
                        response.setStatus(20001)
                        response.setMessage(error)
                        response.setData(emptyMap<String, Any>())
                        continuation.resume(response)
                        return@launch
                    }
                    // 先查缓存，未命中时通过注册的实现类创建并缓存
                    val launcher = try {
                        // The Launcher is read from the AppJoint cache under the default key; on a
                        // miss the registered class is instantiated reflectively and stored, so
                        // later calls reuse that instance. Any exception during lookup or
                        // construction is printed and treated as no implementation.
                        var launcher = AppJoint.getInstance().getCache()?.get(
                            Launcher::class.java,
                            StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
                        ) as? Launcher
                        if (launcher == null) {
                            val clazz = AppJoint.getInstance().getContainer().get(
                                Launcher::class.java,
                                StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t")
                            ) as Class<*>?
                            launcher = clazz?.newInstance() as? Launcher
                            if (launcher != null) {
                                AppJoint.getInstance().getCache()?.put(
                                    Launcher::class.java,
                                    StringDecoder.decode("__a\$pp_%joi&nt_'def(aul)t"),
                                    launcher
                                )
                            }
                        }
                        launcher
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                        null
                    }
                    // A missing Launcher throws IllegalStateException, which the outer catch turns
                    // into a -1 response carrying this message.
                    if (launcher == null) {
                        throw IllegalStateException(
                            StringDecoder.decode("Nee\$d i%mpl& ") + Launcher::class.java.simpleName + StringDecoder.decode(
                                " in\$ter%fac&e"
                            )
                        )
                    }

                    // Maps the validated rpcType to a CacheMode; the range check above keeps it
                    // within 0..3.
                    val type = when (rpcType) {
                        0 -> CacheMode.INCONSTANT
                        1 -> CacheMode.PERSISTENT
                        2 -> CacheMode.PERSISTENT_PRECEDE
                        3 -> CacheMode.INCONSTANT_PRECEDE
                        else -> CacheMode.INCONSTANT
                    }
                    // Empty URLs are passed as null rather than as empty strings, and httpParams
                    // is sent as UTF-8 JSON bytes. The handler lambda is what resumes the caller
                    // for the new path.
                    launcher.request(
                        netUrl = url.takeIf { it.isNotEmpty() },
                        persistentUrl = persistentUrl.takeIf { it.isNotEmpty() },
                        rpcType = type,
                        service = service,
                        method = method,
                        reason = reason,
                        body = JsonUtils.toJson(httpParams).toByteArray(Charsets.UTF_8),
                        bodyFormat = DataFormat.JSON,
                        handler = {
                            val response = it
                            val body = it.body
                            var statusMessage = response.statusMessage ?: StringDecoder.decode("")
                            if (statusMessage.contains(StringDecoder.decode("<ht\$ml>"))) {
                                // When the status message holds an HTML page, it is replaced by
                                // the text of its first title element. If no html block matches,
                                // no title exists or parsing throws, the decoded default is used.
                                statusMessage = try {
                                    // 使用正则匹配 <html>...</html> 内容
                                    val pattern = Pattern.compile(StringDecoder.decode("(?s\$)<h%tml&[^>']*>(.*?)</h*tml+>"))
                                    val matcher = pattern.matcher(statusMessage)
                                    // group() returns the whole match, tags included, which the
                                    // pull parser then reads as a document.
                                    val htmlContent = if (matcher.find()) matcher.group() else null

                                    if (!htmlContent.isNullOrEmpty()) {
                                        // 解析 XML 获取 <title> 内容
                                        val parser = Xml.newPullParser()
                                        val reader = StringReader(htmlContent)
                                        parser.setInput(reader)

                                        var eventType = parser.eventType
                                        var title: String? = null

                                        // Walks parser events until the first title start tag;
                                        // nextText reads its text and break leaves the loop, so
                                        // later titles are ignored. Markup the parser rejects
                                        // throws from next() and falls to the catch.
                                        while (eventType != XmlPullParser.END_DOCUMENT) {
                                            when (eventType) {
                                                XmlPullParser.START_TAG -> {
                                                    if (StringDecoder.decode("tit\$le") == parser.name) {
                                                        title = parser.nextText()
                                                        break
                                                    }
                                                }
                                            }
                                            eventType = parser.next()
                                        }

                                        title ?: StringDecoder.decode("")
                                    } else {
                                        StringDecoder.decode("")
                                    }
                                } catch (ex: Exception) {
                                    StringDecoder.decode("")
                                }
                            }
                            val bodyStr =
                                if (body == null) StringDecoder.decode("") else String(
                                    Base64.encode(
                                        body,
                                        Base64.NO_WRAP
                                    ),
                                    Charsets.UTF_8
                                )
                            val data = mapOf(
                                StringDecoder.decode("net\$Cod%e") to response.statusCode,
                                StringDecoder.decode("net\$Mes%sag&e") to statusMessage,
                                StringDecoder.decode("cod\$e") to response.errorCode,
                                StringDecoder.decode("mes\$sag%e") to response.errorMessage,
                                StringDecoder.decode("toa\$st") to response.headers,
                                StringDecoder.decode("bod\$y") to bodyStr,
                                StringDecoder.decode("ser\$ver%Tim&e") to response.serverTime
                            )
                            // 成功状态
                            val response2 = it.let { response ->
                                JsResponseBody().apply {
                                    // isSuccess alone decides the bridge status: 200 on success,
                                    // otherwise the HTTP statusCode, e.g. 503. Both branches carry
                                    // the same message and data map, whose body entry is the raw
                                    // body Base64-encoded with NO_WRAP, and whose headers sit
                                    // under the fifth key.
                                    if (response.isSuccess) {
                                        status = 200
                                        message = statusMessage
                                        this.data = data
                                    } else {
                                        status = response.statusCode
                                        message = statusMessage
                                        this.data = data
                                    }
                                }
                            }
                            continuation.resume(
                                response2
                            )
                        }
                    )

                } catch (e: Throwable) {
                    // Any Throwable raised in the steps above, such as URL parsing, the service
                    // cast or a missing Launcher, becomes a -1 response with the same seven keys,
                    // the throwable message and a time entry of 0.
                    val data = mapOf(
                        StringDecoder.decode("net\$Cod%e") to -1,
                        StringDecoder.decode("net\$Mes%sag&e") to StringDecoder.decode(""),
                        StringDecoder.decode("cod\$e") to -1,
                        StringDecoder.decode("mes\$sag%e") to e.message,
                        StringDecoder.decode("toa\$st") to StringDecoder.decode(""),
                        StringDecoder.decode("bod\$y") to StringDecoder.decode(""),
                        StringDecoder.decode("ser\$ver%Tim&e") to 0
                    )
                    val response =
                        JsResponseFactory.create(-1)
                    response.setMessage(e.message ?: StringDecoder.decode(""))
                    response.setData(data)
                    continuation.resume(response)
                }
            }
        }
    }
}
