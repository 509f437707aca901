package chat.beltevik.videocall.lib_commons.web

import chat.beltevik.videocall.lib_commons.web.JsHelper.toFormBody
import app.json.JsonUtil
import app.util3.AppLogger
import app.diagnostics.createHttpClient
import okhttp3.Request

class CrashReportUploader (private val requestJson: String) :
    Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<*>, Any?> {

    /**
     * The form the game bridge's crash request step (app.game.bridge.CrashRequestCoroutine) builds
     * it by, as the block it runs through withContext on the IO dispatcher; the continuation is
     * not kept, as the upload does not suspend.
     */
    constructor(requestJson: String, continuation: kotlin.coroutines.Continuation<*>?) : this(requestJson)

    /** The block withContext runs: the upload, on the calling (IO) thread; its response body or null. */
    override fun invoke(scope: kotlinx.coroutines.CoroutineScope, continuation: kotlin.coroutines.Continuation<*>): Any? = upload()

    /**
     * This blocks the calling thread. Any failure, such as bad JSON, an unmatched url or a null
     * body, is logged and returns null.
     */
    fun upload() = runCatching {
        val crashData = JsonUtil.fromJson(
            JsHelper.CrashJsData::class.java,
            requestJson
        ) ?: throw Exception("request is not a json.")

        // Keep only the part of the url after the marker path
        val url = crashData.url
        val marker = "/game_probabilistic"
        var baseUrl = ""
        val index = url.indexOf(marker)
        if (index != -1) {
            // For example, ".../game_probabilistic/report?x=1" gives "/report?x=1". A url ending
            // at the marker gives "" and is rejected.
            baseUrl = url.substring(marker.length + index, url.length)
        }
        if (baseUrl == "") throw Exception("url not match /game_probabilistic")

        // No separator is added, so the timeZone prefix must end with a slash.
        val serverUrl = JsHelper.bridgeInterface.value.timeZone + "game_probabilistic" + baseUrl
        AppLogger.instance.d("JsHelper", "crashWebRequest $serverUrl start")

        val body = crashData.params.toFormBody()
        if (JsHelper.httpClient == null) {
            JsHelper.httpClient = createHttpClient()
        }
        val request = Request.Builder().url(serverUrl).post(body).build()
        val response = JsHelper.httpClient?.newCall(request)?.execute()
        response?.body?.string() ?: throw Exception("response body is null")
    }.onSuccess {
        AppLogger.instance.d("JsHelper", "crashWebRequest $it")
    }.onFailure {
        AppLogger.instance.e("JsHelper", "crashWebRequest error $it")
    }.getOrNull()
}
