/*
 * Dispatches a set of small jobs on testStatus, casting both arguments to what each branch needs.
 * Status 2 is the marquee step posted from CameraTaskRunnable status 2: it appends texts, targets
 * and the sender to the marquee view and starts its animator only if it is not already running.
 * Status 5 delivers a network failure to a request's callback, and status 6 uploads an
 * app-indexing payload only when its hash differs from the last one sent. The remaining statuses
 * forward their arguments to a listener, a handler or a static method.
 */
package app.dispatch2

import app.camera2.CameraCallbacks
import app.capture.ObserverAdapter
import app.fensatix.CrashGuard
import app.encoding.TextEncoding as AppCharsets
import app.hash.HashUtils
import app.indexing.AppIndexer
import app.core.Logger as NetLog
import app.network3.ApiRequest
import app.privateroom.PrivateRoomChatFragment
import app.shared.ErrorNotifier
import callroom.CallRoomEvent
import app.text.StringDecoder
import app.userinfo.CallState
import lists.ListFactory as CommonUtils
import app.util3.AppLogger
import app.game.bridge.ServerWebBridge
import chat.room.ui.PublicChatFragment
import com.facebook.AccessToken
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.netease.nimlib.biz.dispatch.PacketHandler as b_2
import com.netease.nimlib.biz.response.BaseResponse as a_2
import com.netease.nimlib.report.LoginReportManager as n
import java.io.IOException

class SwitchRunnable2(
    @JvmField val testStatus: Int,
    @JvmField val testFlag: Any?,
    @JvmField val testConfig: Any?
) : Runnable {

    override fun run() {
        when (testStatus) {
            0 -> {
                val listener = testFlag as ErrorNotifier.Listener
                listener.onError()
            }
            1 -> {
                // The observer must be an ObserverAdapter, because the update reaches it through
                // onUpdate after a cast; any other Observer implementation throws
                // ClassCastException.
                val observer = testFlag as CameraCallbacks.Observer
                val update = testConfig as CameraCallbacks.Update
                (observer as ObserverAdapter).onUpdate(update)
            }
            2 -> {
                // The argument order matches how the marquee step is posted: the call state is in
                // testFlag and the fragment in testConfig.
                val state = testFlag as CallState?
                val fragment = testConfig as PublicChatFragment
                if (state != null) {
                    // Only lists that hold at least one non-empty string are kept; for example
                    // ["", ""] or a null list both fall back to a one-item list holding the
                    // nickname.
                    var lines = state.marqueeTexts
                    val hasText = lines?.any {
                        it.isNotEmpty()
                    } == true
                    if (!hasText) {
                        lines = null
                    }
                    // Without any non-empty text, the sender's nickname is shown instead
                    if (lines == null) {
                        val nickName = state.sender?.userInfo?.nickName ?: StringDecoder.decode("")
                        lines = CommonUtils.listOf(arrayOf(nickName))
                    }
                    fragment.marqueeView?.apply {
                        val targetIds = state.targetIds
                        val sender = state.sender
                        val userInfo = sender?.userInfo
                        // Texts, targets and the sender's info are appended to the view's queues,
                        // so repeated posts add to them rather than replacing what is there.
                        this.texts.addAll(lines)
                        this.targets.addAll(targetIds)
                        userInfo?.let { info ->
                            this.users.add(info)
                        }
                        // running is set before the animator starts, so later posts made while it
                        // runs only append to the queues; a null animator leaves the flag set
                        // without starting anything.
                        if (!running.get()) {
                            running.set(true)
                            animator?.start()
                        }
                    }
                }
            }
            3 -> {
                val fragment = testFlag as PrivateRoomChatFragment
                // The room event is passed as-is to the fragment's event handler.
                fragment.eventHandler.handleEvent(testConfig as CallRoomEvent)
            }
            4 -> {
                val bridge = testFlag as ServerWebBridge
                val url = testConfig as String
                // WebView methods must be called on the thread that created the view, so this
                // status has to run on that thread; the URL is logged after loading starts.
                bridge.webView.loadUrl(url)
                AppLogger.d(bridge.tag, StringDecoder.decode("wal\$let%Upd&ate'\uff1ast(r=") + url)
            }
            5 -> {
                val request = testFlag as ApiRequest<*>
                val error = testConfig as IOException
                // An exception thrown by the failure callback is caught and logged with its
                // message, and then the stack trace of the original IOException is printed.
                try {
                    request.callback.onFailure(error)
                } catch (e: Exception) {
                    NetLog.error(
                        ApiRequest.TAG,
                        StringDecoder.decode("net\$wor%k o&nFa'ilu(re )exc*ept+ion,=") + e.message
                    )
                    error.printStackTrace()
                }
            }
            6 -> {
                val payload = testFlag as String
                val indexer = testConfig as AppIndexer
                if (!CrashGuard.blockedClasses.contains(AppIndexer::class.java)) {
                    try {
                        // The digest is the MD5 hex of the payload bytes in the app's default
                        // charset; getCurrentAccessToken can return null, and that value is passed
                        // on to the request unchanged.
                        val hash = HashUtils.digestHex(StringDecoder.decode("MD5"), payload.toByteArray(AppCharsets.DEFAULT))
                        val token = AccessToken.getCurrentAccessToken()
                        // Only send when the content changed since the last upload
                        if (hash == null || hash != indexer.lastHash) {
                            indexer.send(
                                AppIndexer.RequestFactory.create(
                                    payload,
                                    token,
                                    com.facebook.u_2.n(),
                                    StringDecoder.decode("app\$_in%dex&ing")
                                ),
                                hash
                            )
                        }
                    } catch (e: Throwable) {
                        // Any failure, including from hashing or building the request, is reported
                        // to CrashGuard under AppIndexer and is not rethrown.
                        CrashGuard.report(AppIndexer::class.java, e)
                    }
                }
            }
            7 -> {
                // ExoPlayer tells one DRM listener of a session event for the dispatcher's window and
                // period (public fields); the private lambda's name doesn't show which event: keys
                // loaded taken.
                val dispatcher = testFlag as DrmSessionEventListener.EventDispatcher
                val listener = testConfig as DrmSessionEventListener
                listener.onDrmKeysLoaded(dispatcher.windowIndex, dispatcher.mediaPeriodId)
            }
            8 -> {
                // Status 8 and the default branch only pass their two cast arguments to a static
                // method of the flag's class.
                b_2.b5(testFlag as b_2, testConfig as a_2)
            }
            else -> {
                n.n(testFlag as n, testConfig as String)
            }
        }
    }
}
