/*
 * Runs one of three jobs chosen by type. target, secondary and tertiary are cast to the classes
 * that job needs, so a mismatched combination throws ClassCastException when the task runs. Type 0
 * is posted to the controller's main handler by GameNativeCallHandler for a click action: it acts
 * on the game's decoded action, may write a failure code into the shared Ref.IntRef, and reports
 * an analytics event. Type 1 moves a GLTextureView2's render thread onto a new SurfaceTexture and
 * renderer, then initialises EGL again. Any other type passes a Throwable to a RequestCallback's
 * onFailure.
 */
package app.chatroom

import android.graphics.SurfaceTexture
import android.opengl.EGL14
import app.analytics.EventLogger
import app.diagnostics.ActivityUtils
import analytics.params.FormatHelper as EntryParams
import app.report.ParamWriter
import app.request.RequestCallback
import analytics.sender.EventSender as EventReporter
import app.text.StringDecoder
import analytics.params.FormatHelper as TrackParams
import com.beltevik.lib.game.engine.GLTextureView2
import com.beltevik.lib.game.model.bridge.CallNativeModel
import kotlin.jvm.internal.Ref

class DispatchTask(
    val target: Any,
    val type: Int,
    val secondary: Any,
    val tertiary: Any
) : Runnable {
    override fun run() {
        // type 决定执行哪一种任务，三个参数的含义随之不同
        when (type) {
            0 -> {
                // For type 0, target is the bridge call, secondary is the controller, and tertiary
                // is the result holder shared with the handler that posted this task.
                val resolved: CallNativeModel = target as CallNativeModel
                val responseCode: SocialGameController = secondary as SocialGameController
                val resultCode: Ref.IntRef = tertiary as Ref.IntRef
                // A missing data map, a missing key or a non-string value all give null. That
                // skips the action handling but still reaches the analytics event below.
                val actionType: String? = resolved.data?.get(
                    StringDecoder.stripNoiseChars("act\$ion%Typ\u0026e")
                ) as? String
                if (actionType != null) {
                    when (actionType) {
                        StringDecoder.stripNoiseChars("clo\$se") -> {
                            val activity = responseCode.activity
                            // An unavailable activity records -102, and exitGame is not called.
                            if (ActivityUtils.isUnavailable(activity)) {
                                resultCode.element = -102
                            } else {
                                SocialGameController.exitGame(responseCode)
                            }
                        }
                        StringDecoder.stripNoiseChars("hid\$e") -> {
                            responseCode.reload()
                        }
                        StringDecoder.stripNoiseChars("rec\$har%ge") -> {
                            val activity = responseCode.activity
                            // The code becomes -101 when requestGameRecharge returns false; on
                            // true it keeps its current value.
                            if (!GameLauncher.requestGameRecharge(activity)) {
                                resultCode.element = -101
                            }
                        }
                        else -> {
                            // -404 covers any action string that none of the three decoded values
                            // matches.
                            resultCode.element = -404
                        }
                    }
                }
                // A null action is still logged, with the decoded fallback in its place.
                val postMessage = actionType ?: StringDecoder.stripNoiseChars("")
                val record = EventLogger(StringDecoder.stripNoiseChars("soc\$ial%_ga\u0026me"))
                // putPair receives what TrackParams.putDecoded returns together with gameId, then
                // a second decoded key with the action. Room, live, entry and mode values from
                // GameAnalyticsInfo are added before sending.
                ParamWriter.putPair(
                    record,
                    TrackParams.putDecoded(
                        "cli\$ck",
                        record,
                        StringDecoder.stripNoiseChars("typ\$e"),
                        "gam\$e_i%d"
                    ),
                    responseCode.gameId,
                    "cli\$ck_%typ\u0026e",
                    postMessage
                )
                record.putParam(
                    StringDecoder.stripNoiseChars("roo\$m_i%d"),
                    GameAnalyticsInfo.getRoomId()
                )
                record.putParam(
                    StringDecoder.stripNoiseChars("liv\$e_i%d"),
                    GameAnalyticsInfo.getLiveId()
                )
                val entryKey = StringDecoder.stripNoiseChars("ent\$ry_%typ\u0026e")
                // The return value of EntryParams.putEntry serves as the key for the mode type, so
                // entry type and mode type go in through one nested call.
                record.putParam(
                    EntryParams.putEntry(
                        GameAnalyticsInfo.entryType,
                        record,
                        entryKey,
                        "mod\$e_t%ype"
                    ),
                    GameAnalyticsInfo.getModeType()
                )
                EventReporter.Dispatcher.send(record, false, 3)
            }
            1 -> {
                val resolved0: GLTextureView2 = target as GLTextureView2
                val resolved1: SurfaceTexture = secondary as SurfaceTexture
                val resolved2: GLTextureView2.GLRenderer = tertiary as GLTextureView2.GLRenderer
                // A view with no render thread is left unchanged.
                val renderThread = resolved0.renderThread
                if (renderThread != null) {
                    // The old EGL surface is set to EGL_NO_SURFACE and its holder dropped before
                    // the new texture and renderer are stored. initEgl runs only after both are
                    // assigned, so it builds from resolved1 and resolved2.
                    renderThread.eglSurface?.surface = EGL14.EGL_NO_SURFACE
                    renderThread.eglSurface = null

                    if (renderThread.pendingSurface != null) {
                        renderThread.pendingSurface = null
                    }
                    renderThread.eglSurface = null

                    renderThread.surfaceTexture = resolved1
                    renderThread.renderer = resolved2
                    renderThread.initEgl()
                }
            }
            else -> {
                // target is not read on this path.
                val callback: RequestCallback = secondary as RequestCallback
                val throwable: Throwable = tertiary as Throwable
                callback.onFailure(throwable)
            }
        }
    }
}
