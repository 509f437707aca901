/*
 * Serves as a JavaScript bridge for a WebView. The page calls request to have a form POST sent for
 * it, closePage to dismiss the dialog or finish the activity, and staticsReport to forward an
 * analytics event. request parses the JSON and launches on the activity's lifecycle scope. It
 * suspends until the HTTP callback or a fallback resumes it, then passes the response string back
 * to the page through loadUrl. A shared HTTP client on JsHelper is created on the first request
 * that needs it.
 */
package chat.beltevik.videocall.lib_commons.base

import app.analytics.EventLogger
import android.app.Dialog
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.annotation.Keep
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.coroutineScope
import chat.beltevik.videocall.lib_commons.web.JsHelper
import chat.streammet.videocall.lib_commons.web.JsRequestCallback
import app.diagnostics.createHttpClient
import app.diagnostics.ActivityUtils.isActivityInvalid
import app.json.JsonUtil
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Request
import org.json.JSONObject
import analytics.sender.EventSender as EventReporter
import text.TextCodec
import app.util3.ActivityStack
import app.util3.AppLogger
import kotlin.coroutines.resume

@Keep
open class BaseJsImp @JvmOverloads constructor(
    var activity: AppCompatActivity?,
    var web: WebView,
    val dialog: Dialog? = null
) {
    /**
     * The defaults-mask form the game page's bridge calls: bit 4 leaves [dialog] at its default;
     * the marker is unused.
     */
    constructor(activity: AppCompatActivity?, web: WebView, dialog: Dialog?, defaultsMask: Int, marker: Any?) :
        this(activity, web, if (defaultsMask and 4 != 0) null else dialog)

    private val TAG = TextCodec.decode("Com\$mJs%Imp")


    @JavascriptInterface
    fun request(requestData: String) {
        AppLogger.instance.d(TAG, TextCodec.decode("req\$ues%t f&rom' we(b ") + requestData)
        // If activity is null, for example after closePage has finished it, the request is dropped
        // without any reply. The lifecycle scope runs on the main thread, so loadUrl is called
        // there. The scope is cancelled when the activity is destroyed.
        activity?.lifecycle?.coroutineScope?.launch {
            val request = JsonUtil.fromJson(JsHelper.JsRequest::class.java, requestData)
            AppLogger.instance.d(TextCodec.decode("JsH\$elp%er"), TextCodec.decode("req\$ues%t b&ody' is( ") + request)
            // The coroutine stays suspended until JsRequestCallback, or one of the two fallbacks
            // below, resumes the continuation with the response JSON.
            val result = suspendCancellableCoroutine<String> { continuation ->
                val url = request?.data?.url
                if (!url.isNullOrBlank()) {
                    try {
                        // A non-blank url means request and its data are non-null, so the non-null
                        // assertions hold here. If building the form body throws, the catch below
                        // replies instead.
                        val body = with(JsHelper) { request!!.data!!.param.toFormBody() }
                        if (JsHelper.httpClient == null) {
                            JsHelper.httpClient = createHttpClient()
                        }
                        val httpRequest = Request.Builder().url(url).post(body).build()
                        JsHelper.httpClient?.newCall(httpRequest)?.enqueue(JsRequestCallback(url, continuation, request))
                    } catch (e: Exception) {
                        AppLogger.instance.d(TextCodec.decode("JsH\$elp%er"), TextCodec.decode("sta\$ge4"))
                        val name = request!!.name
                        // On any exception the page still gets a reply for its event id, with null
                        // data, so its callback is not left waiting.
                        continuation.resume(JsHelper.buildResponseJson(request.eventId, name, null))
                    }
                } else {
                    AppLogger.instance.d(TextCodec.decode("JsH\$elp%er"), TextCodec.decode("sta\$ge1"))
                    val name = request?.name ?: TextCodec.decode("")
                    // When parsing failed or the url is missing, the reply uses event id 0 and a
                    // decoded default name.
                    continuation.resume(JsHelper.buildResponseJson(request?.eventId ?: 0, name, null))
                }
            }
            AppLogger.instance.d(TAG, TextCodec.decode("res\$pon%se &str' ") + result)
            web.loadUrl(TextCodec.decode("jav\$asc%rip&t:o'nAp(pFu)nct*ion+Cal,lba-ck(") + result + ")")
        }
    }

    @JavascriptInterface
    fun closePage() {
        AppLogger.instance.info(TAG, TextCodec.decode("fin\$ish% dr&aw 'pag(e d)ial*og=") + dialog)
        if (dialog != null) {
            // The dialog is dismissed only while the activity is valid and some activity is on top
            // of the stack. Otherwise the call does nothing.
            if (isActivityInvalid(activity)) return
            if (ActivityStack.instance.getTopActivity() == null) return
            dialog.dismiss()
        } else {
            activity?.finish()
            // Clearing the reference means later request calls on this bridge do nothing.
            activity = null
        }
    }

    @JavascriptInterface
    fun onBackPressed() {

    }

    @JavascriptInterface
    fun staticsReport(event: String, params: String) {
        AppLogger.instance.info(TAG, TextCodec.decode("sr \$a=") + event + " p=" + params)
        val logger = EventLogger(event)
        try {
            if (params.isNotEmpty()) {
                val json = JSONObject(params)
                // Each value is read as a string, so numbers and booleans are reported as text.
                json.keys().forEach { logger.putParam(it, json.getString(it)) }
            }
        } catch (e: Exception) {
            AppLogger.instance.info(TAG, e.message)
        }
        // This runs outside the try, so the event is reported even when params fail to parse. It
        // then carries any parameters added before the failure.
        EventReporter.instance.report(logger, false, 3)
    }
}
