/*
 * Calls a named handler in the web page and suspends until the page answers, then turns the answer
 * into the type of ObjectTypeToken by writing it to JSON and reading it back.
 */
package chat.beltevik.videocall.lib_commons.web

import bridge.JsBridgeCaller
import app.json.JsonUtil
import kotlinx.coroutines.suspendCancellableCoroutine
import app.util3.AppLogger
import kotlin.coroutines.resume

suspend fun makeBridgeCall(data: JsBridgeCaller<Any?, Any?>, param: Map<String, Any>): Any? =
    suspendCancellableCoroutine {
        val typeToken = ObjectTypeToken()
        // A plain Object result needs no parsing, so the call resumes right away with null
        val isObject = Any::class.java == typeToken.rawType
        // The page may answer after the caller is cancelled; checking isActive keeps a cancelled
        // continuation from being resumed.
        data.webView.callHandler(data.handlerName, param) { response ->
            if (it.isActive && !isObject) {
                try {
                    it.resume(response?.let { response1 ->
                        JsonUtil.fromJsonWithType<Any>(
                            JsonUtil.toJson(response1),
                            typeToken
                        )
                    })
                } catch (e: Exception) {
                    // A parse failure resumes with null, so the caller sees the same result as for
                    // a null answer.
                    AppLogger.instance.e("JsBridgeNativeCall", "Parse response failed: $e")
                    it.resume(null)
                }
            }
        }
        // Resumes before the page answers; the later callback is then skipped by its isObject
        // check.
        if (isObject) {
            it.resume(null)
        }
    }
