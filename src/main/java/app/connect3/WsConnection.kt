/*
 * Keeps one WebSocket link alive through OkHttp. It retries failed connects, reports each step to
 * EventReporter and passes state changes and incoming frames to listeners. A worker coroutine
 * waits until awaitConnect hands it a continuation, then runs readLoop. readLoop closes any old
 * socket, resolves the URL through config and opens a socket, limited by timeoutMillis when that
 * is non-zero. It retries after a delay until it succeeds, hits a stop code or sees closing. Each
 * socket gets a WsListener that resumes openSocket's continuation, calls setState and forwards
 * messages, ignoring sockets no longer held in webSocket. closeLock guards state reads and socket
 * release; connectLock lets only one awaitConnect caller run at a time.
 */
package app.connect3

import app.connect3.ConnectionState as Anchor
import unnamed.LogText

import android.os.SystemClock
import android.util.Base64
import app.base64.encodeBase64
import app.text.StringCodec
import app.collect.AppUtils
import app.collect.StackLoopHelper
import app.data.PersistentUrlInfo as ResolvedUrl
import app.data.TrackerFactory
import app.event3.ConnectType
import app.event3.DomainReplaceEvent
import app.event3.EventReporter
import app.event3.LinkConnectedEvent
import app.event3.LinkDisconnectEvent
import app.event3.ReceiveEvent
import app.event3.ReceiveEventCode
import app.event3.LinkFailedEvent as ReportSettings
import app.filter3.AppLog
import app.filter3.Timestamps
import app.json5.GsonProvider
import app.network8.DataFormat
import app.network8.PersistentConnectionInfo
import app.text.TextJoiner
import com.beltevik.lib.domain_optimization_api.utils.HttpUrl
import com.beltevik.lib.raynet.base.utils.NetUrl
import com.beltevik.lib.scommon.Code
import com.beltevik.lib.scommon.RspNotifyControl
import java.util.Random
import java.util.UUID
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.math.pow
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withTimeoutOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.threadFactory
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString

/**
 * The WebSocketListener callbacks are not overridden here; each socket gets its own WsListener
 * instead. A timeoutMillis of 0 leaves every connect attempt without a time limit.
 */
internal class WsConnection(
    private val httpClient: OkHttpClient,
    private val config: TrackerFactory,
    private val url: String,
    private val token: String,
    private val payloadType: DataFormat,
    private val pubParams: ByteArray,
    private val reqControl: ByteArray,
    private var messageHandler: MessageListener?,
    private var stateListener: StatusListener?,
    private val timeoutMillis: Long
) : WebSocketListener() {

    /**
     * Fixed for the life of this object and sent with every event and state snapshot, while
     * socketId changes on every attempt.
     */
    val sessionId: String = UUID.randomUUID().toString()

    /**
     * Given a new UUID by openSocket before each attempt; until then reports fall back to the
     * StringCodec value used throughout.
     */
    var socketId: String? = null

    /**
     * The outcome of the last readLoop; when the state is DEAD, awaitConnect copies its control
     * and error into the result it returns.
     */
    var connectResult: ConnectResult? = null

    /**
     * The socket this object currently owns. Every WsListener callback compares its socket against
     * this field, and closeSocket sets it to null, which silences the old socket's late callbacks.
     */
    var webSocket: RealWebSocket? = null
        private set

    /**
     * Held for the whole of awaitConnect, including the wait for readLoop, so concurrent callers
     * queue up and later ones see the OPEN or DEAD result.
     */
    private val connectLock = Mutex()

    /**
     * Guards state in currentState, closeSocket and shutdown's last DEAD transition; setState
     * calls from WsListener do not take it.
     */
    private val closeLock = Mutex()

    /**
     * Starts as INITIALIZED; within this file it is changed only through setState, which also
     * notifies stateListener.
     */
    var state: Anchor = Anchor.INITIALIZED

    /**
     * Shared strategy holding the retry count, delay and waiter; readLoop reads it through this
     * reference and through ConnectStrategy directly, and resets it when a loop ends.
     */
    private val retryPolicy = ConnectStrategy.INSTANCE

    /**
     * Written by shutdown on the caller's coroutine and read by the worker on IO threads, so it
     * must be volatile for the loops to see it.
     */
    @Volatile
    var closing = false

    /**
     * Becomes false after the first successful connect; openSocket sends its negation as a header,
     * so every later attempt is flagged as a rejoin.
     */
    private var firstConnect = true

    /**
     * The worker parks on this continuation between passes; awaitConnect polls until it is set,
     * then clears it and resumes it.
     */
    var connectWaiter: Continuation<Int>? = null

    /**
     * The continuation of the waiting awaitConnect caller. The worker resumes it with readLoop's
     * result, or shutdown resumes it with a failure.
     */
    private var openWaiter: Continuation<ConnectResult>? = null

    /**
     * Starts when the object is built. Each pass waits for one trigger, runs a whole connect cycle
     * and hands the result back, then loops until closing is set.
     */
    private val job = CoroutineScope(Dispatchers.IO).launch {
        while (!closing) {
            // 等待 awaitConnect 触发一次连接
            suspendCancellableCoroutine<Int> { connectWaiter = it }
            // Returns only on success, on a stop code, or once closing breaks the retry loop.
            val result = readLoop()
            // If shutdown has already taken and cleared openWaiter, this is null and nothing is
            // resumed twice.
            openWaiter?.resume(result)
            openWaiter = null
        }
    }

    /**
     * Retries openSocket until it succeeds or hits a stop code. It then resets the strategy,
     * stores connectResult and either moves to DEAD with the server's code or reports the connect
     * time.
     */
    private suspend fun readLoop(): ConnectResult {
        var result = ConnectResult(false, connection = this)
        // Overwritten on each attempt, so the duration reported on success counts only from the
        // start of the last attempt.
        var lastRequestTimestamp: Long = 0
        while (!closing) {
            // Releases the previous attempt's socket first. Once webSocket changes, the old
            // listener ignores its own callbacks.
            closeSocket()
            lastRequestTimestamp = SystemClock.elapsedRealtime()
            // Resolved again on every attempt, so a host replacement that appears between retries
            // is used on the next attempt.
            val urlEntity = config.resolve(url)

            // A timeoutMillis of 0 waits for a listener callback with no limit.
            result = if (timeoutMillis == 0L) {
                openSocket(urlEntity)
            } else {
                // On timeout, withTimeoutOrNull cancels openSocket's suspension and yields null,
                // which leads to the run block below.
                withTimeoutOrNull(timeoutMillis) {
                    openSocket(urlEntity)
                } ?: run {
                    // The timed-out socket is still CONNECTING, so closeSocket cancels it and
                    // marks it CLOSED before a failed result is built.
                    closeSocket()
                    val timedOut = ConnectResult(false, connection = this)
                    reportEvent(
                        urlEntity.url,
                        ReceiveEventCode.WEBSOCKET_CONNECT_TIMEOUT,
                        StringCodec.decode("web\$soc%ket& co'nne(ct )tim*eou+t, ,tim-eou.t:") + timeoutMillis
                    )
                    timedOut
                }
            }
            // 上报连接事件
            EventReporter.report(
                ReportSettings(
                    urlEntity.url,
                    sessionId,
                    socketId ?: StringCodec.decode(""),
                    ConnectType.RECONNECT,
                    ConnectStrategy.retryCount,
                    ConnectStrategy.retryDelay
                )
            )
            // 上报域名替换事件
            if (urlEntity.replacement != null) {
                // Reported only when the resolver supplied a replacement; if the host cannot be
                // parsed, fromIp falls back to the StringCodec value.
                val domain = urlEntity.url
                val keyType = urlEntity.keyType
                val fromIp = try {
                    NetUrl.parse(domain).host
                } catch (e: Exception) {
                    StringCodec.decode("")
                }
                EventReporter.report(
                    DomainReplaceEvent(
                        domain,
                        sessionId,
                        socketId ?: StringCodec.decode(""),
                        keyType,
                        fromIp,
                        domain
                    )
                )
            }
            // 重试条件
            if (!result.success) {
                // An unauth, token-aged or banned code in the server's control reply ends the loop
                // at once, so the caller gets DEAD with that code instead of more attempts.
                val rsp = result.control
                if (rsp != null && (rsp.result?.code?.toInt() == Code.CODE_UNAUTH.value ||
                            rsp.result?.code?.toInt() == Code.CODE_TOKEN_AGED.value ||
                            rsp.result?.code?.toInt() == Code.CODE_BANNED.value)
                ) {
                    break
                } else {
                    // 计算重试延时时间
                    if (retryPolicy.exponentialBackoff) {
                        // The delay is baseDelay times 2^count, computed before the increment: the
                        // first retry waits baseDelay, and with count 3 it waits 8 × baseDelay.
                        // From count 8 on, the delay keeps its last value, 128 × baseDelay.
                        val count = retryPolicy.retryCount
                        if (count < 8) {
                            retryPolicy.retryDelay = retryPolicy.baseDelay * 2.0.pow(count).toLong()
                        }
                    } else {
                        // Without backoff, every retry waits 480000 ms, which is 8 minutes.
                        retryPolicy.retryDelay = 480000L
                    }
                    // Incremented after the delay is computed, so the count seen by the formula
                    // starts at 0.
                    retryPolicy.retryCount++
                    // 等待重试延时结束
                    suspendCancellableCoroutine<Unit> { continuation ->
                        retryPolicy.retryWaiter = continuation
                        // The timer resumes the waiter stored on the strategy once the delay has
                        // passed.
                        val timer = CoroutineScope(Dispatchers.IO).launch {
                            delay(ConnectStrategy.retryDelay)
                            ConnectStrategy.retryWaiter?.resume(Unit)
                        }
                        // If the worker is cancelled during the wait, for example by shutdown, the
                        // pending timer is cancelled too.
                        continuation.invokeOnCancellation { timer.cancel() }
                    }
                }
            } else {
                break
            }
        }
        // Runs after every loop, whether it ended in success or failure, so the next connect cycle
        // starts counting from scratch.
        ConnectStrategy.reset()
        connectResult = result
        if (!result.success) {
            // When the server sent no control, the DEAD snapshot carries code -1 and the
            // StringCodec fallback message.
            val stateInfo = buildStateInfo()
            setState(
                stateInfo.copy(
                    code = result.control?.result?.code ?: -1L,
                    msg = result.control?.result?.message ?: StringCodec.decode("")
                ),
                Anchor.DEAD
            )
        } else {
            // A clock reading, not a duration; subtracting lastRequestTimestamp gives the
            // milliseconds the successful attempt took.
            val lastDuration: Long = SystemClock.elapsedRealtime()
            firstConnect = false

            EventReporter.report(
                LinkConnectedEvent(
                    config.resolve(url).url,
                    sessionId,
                    socketId ?: StringCodec.decode(""),
                    StringCodec.decode("con\$nec%t s&ucc'ess"),
                    lastDuration - lastRequestTimestamp
                )
            )
        }
        return result
    }

    /**
     * Returns at once when the state is OPEN or DEAD. Any other state, such as INITIALIZED or
     * CLOSED, starts a new connect cycle on the worker and suspends until it ends.
     */
    suspend fun awaitConnect(): ConnectResult {
        val locker = connectLock
        locker.lock()
        try {
            when (currentState()) {
                Anchor.OPEN -> return ConnectResult(true, connection = this)
                Anchor.DEAD -> {
                    val last = connectResult
                    return ConnectResult(false, last?.control, last?.error, this)
                }
                else -> {
                }
            }
            // Polls every 20 ms until the worker is parked. The worker may not have reached its
            // suspension yet after construction, or may still be finishing a previous pass.
            while (connectWaiter == null) {
                delay(20L)
            }
            // A cancelled worker never resumes anything, so the caller gets a failure instead of
            // hanging.
            if (!job.isActive) {
                AppLog.debug(StringCodec.decode("Web\$Soc%ket"), StringCodec.decode("aut\$oCo%nne&ctJ'ob:( is) no*t a+cti,ve "))
                return ConnectResult(false, connection = this)
            }
            AppLog.debug(StringCodec.decode("Web\$Soc%ket"), StringCodec.decode("aut\$oCo%nne&ctJ'ob:( is) ac*tiv+e "))
            // Clearing connectWaiter before resuming keeps a later caller from resuming the
            // same continuation twice; the worker sets a fresh one on its next pass.
            return suspendCancellableCoroutine { continuation ->
                openWaiter = continuation
                val waiter = connectWaiter
                connectWaiter = null
                waiter?.resume(0)
            }
        } finally {
            // Released only after the result arrives, so a caller queued on connectLock then sees
            // the final state.
            locker.unlock()
        }
    }

    /**
     * Order matters here. closing stops both loops, and cancel plus join ensures the worker is
     * gone before openWaiter is taken. The waiting caller is then failed, the socket released, the
     * state set to DEAD and the listeners dropped.
     */
    suspend fun shutdown() {
        closing = true
        job.cancel()
        job.join()
        // Taken and cleared before resuming, so the worker's own resume cannot reach the same
        // continuation.
        val waiter = openWaiter
        openWaiter = null
        waiter?.resume(ConnectResult(false, connection = this))
        // closeSocket sets webSocket to null, so the disconnect event below reports the
        // config-resolved URL.
        closeSocket()
        val locker = closeLock
        locker.lock()
        try {
            // Skips the DEAD transition when readLoop already made it, so listeners are not told
            // twice.
            if (state != Anchor.DEAD) {
                val stateInfo = buildStateInfo()
                setState(stateInfo, Anchor.DEAD)
            }
        } finally {
            locker.unlock()
        }
        // Cleared only after the final setState, so the DEAD change still reaches stateListener.
        stateListener = null
        messageHandler = null
        EventReporter.report(
            LinkDisconnectEvent(
                webSocket?.request()?.url?.toString()
                    ?: config.resolve(url).url,
                sessionId,
                socketId ?: StringCodec.decode("")
            )
        )
    }

    /**
     * Reads under closeLock so it never sees state in the middle of a closeSocket transition.
     */
    suspend fun currentState(): Anchor {
        val locker = closeLock
        locker.lock()
        try {
            return state
        } finally {
            locker.unlock()
        }
    }

    /**
     * Builds a snapshot for listeners. The URL comes from the current socket's request with its
     * host rewritten by urlOf, or the resolved URL when there is no socket; the -1 and null fields
     * are defaults that callers fill in via copy.
     */
    private fun buildStateInfo(): PersistentConnectionInfo {
        return PersistentConnectionInfo(
            sessionId,
            socketId ?: StringCodec.decode(""),
            webSocket?.request()?.let {
                urlOf(it)
            } ?: config.resolve(url).url,
            token,
            -1,
            null,
            -1L,
            null
        )
    }

    /**
     * Keeps the request URL but puts back the host from the constructor's url. If the request went
     * to host B while url names host A, the result is the request URL with host A.
     */
    private fun urlOf(request: Request): String {
        val orig = HttpUrl.parse(request.url.toString())
        val result = orig.copy(host = HttpUrl.parse(url).host)
        return result.toString()
    }

    /**
     * Records the old state before overwriting it, so stateListener receives both old and new.
     * This method takes no lock and is called both from locked sections and from OkHttp's listener
     * threads.
     */
    private fun setState(state: PersistentConnectionInfo, newState: Anchor) {
        AppLog.info(StringCodec.decode("Web\$Soc%ket"), StringCodec.decode("cha\$nge%Sta&te:' ") + newState + "!")
        val old = this.state
        this.state = newState
        stateListener?.onStateChanged(state, old, newState)
    }

    /**
     * Every ReceiveEvent carries this connection's sessionId and current socketId next to the
     * event code and type.
     */
    private fun reportEvent(domain: String, eventCode: ReceiveEventCode, attr: String) {
        EventReporter.report(
            ReceiveEvent(
                eventCode.code, domain, sessionId,
                socketId ?: StringCodec.decode(""), eventCode.type, attr
            )
        )
    }

    /**
     * One instance is created per socket in openSocket and bound to that attempt's continuation.
     * Each callback first drops events from a socket that owner.webSocket no longer holds.
     */
    private class WsListener(
        val url: String,
        private val owner: WsConnection,
        private val continuation: CancellableContinuation<ConnectResult>
    ) : WebSocketListener() {

        /**
         * Moves to CLOSED with the close code and reason but does not touch the continuation,
         * which onOpen will already have resumed.
         */
        override fun onClosed(webSocket: WebSocket, code: Int, string: String) {
            AppLog.info(
                StringCodec.decode("Web\$Soc%ket"),
                webSocket.toString() + StringCodec.decode(", ") + url + StringCodec.decode(" cl\$ose%d! &cod'e:") + code + StringCodec.decode(
                    ", r\$eas%on:"
                ) + string
            )
            // A socket replaced by closeSocket or a later attempt can still deliver callbacks;
            // they are logged and ignored here.
            if (webSocket != owner.webSocket) {
                AppLog.warn(
                    StringCodec.decode("Web\$Soc%ket"),
                    StringCodec.decode("not\$ sa%me &web'soc(ket) in* li+ste,ner-:") + webSocket + StringCodec.decode(
                        ", h\$old%:"
                    ) + owner.webSocket
                )
                return
            }

            owner.setState(
                owner.buildStateInfo().copy(racode = code, rcmsg = string),
                Anchor.CLOSED
            )
            owner.reportEvent(
                owner.urlOf(webSocket.request()),
                ReceiveEventCode.WEBSOCKET_CLOSE,
                TextJoiner.join("cod\$e:", StringBuilder(), code, ", m\$sg:", string)
            )
        }

        /**
         * Only records CLOSING with the peer's code and reason; no event is reported until
         * onClosed.
         */
        override fun onClosing(webSocket: WebSocket, code: Int, string: String) {
            val message =
                webSocket.toString() + StringCodec.decode(", ") + url + StringCodec.decode(" cl\$osi%ng!& co'de:") + code + StringCodec.decode(
                    ", r\$eas%on:"
                ) + string
            AppLog.info(StringCodec.decode("Web\$Soc%ket"), message)
            if (webSocket != owner.webSocket) {
                AppLog.warn(
                    StringCodec.decode("Web\$Soc%ket"),
                    StringCodec.decode("not\$ sa%me &web'soc(ket) in* li+ste,ner-:") + webSocket + StringCodec.decode(
                        ", h\$old%:"
                    ) + owner.webSocket
                )
                return
            }

            owner.setState(owner.buildStateInfo().copy(racode = code, rcmsg = string), Anchor.CLOSING)
        }

        /**
         * Handles failures both during the handshake and after it. It decodes the server's control
         * header, if present, so readLoop can tell a rejection from a network error.
         */
        override fun onFailure(webSocket: WebSocket, throwable: Throwable, response: Response?) {
            AppLog.error(
                StringCodec.decode("Web\$Soc%ket"), webSocket.toString() + StringCodec.decode(", ") + url + StringCodec.decode(
                    "  f\$ail%ure&! T'hro(wab)le:"
                ) + throwable + StringCodec.decode(", r\$esp%ons&e:") + response
            )
            if (webSocket != owner.webSocket) {
                AppLog.warn(
                    StringCodec.decode("Web\$Soc%ket"),
                    StringCodec.decode("not\$ sa%me &web'soc(ket) in* li+ste,ner-:") + webSocket + StringCodec.decode(
                        ", h\$old%:"
                    ) + owner.webSocket
                )
                return
            }

            var control: RspNotifyControl? = null
            // The header is decoded the way openSocket encodes its own headers: Base64 protobuf
            // for PROTOBUF, plain JSON text for JSON.
            val headerBase64 = response?.headers?.get(StringCodec.decode("X-R\$spc%ont&rol'-Bi(n"))
            headerBase64?.let {
                try {
                    control = when (owner.payloadType) {
                        DataFormat.PROTOBUF -> RspNotifyControl.ADAPTER.decode(Base64.decode(it, Base64.NO_WRAP))
                        DataFormat.JSON -> GsonProvider.gson.getAdapter(RspNotifyControl::class.java).fromJson(it)
                    }
                } catch (e: Exception) {
                    AppLog.warn(StringCodec.decode("Web\$Soc%ket"), "control header decode error: " + e)
                }
                AppLog.info(StringCodec.decode("Web\$Soc%ket"), StringCodec.decode("web\$soc%ket& fa'il (con)tro*l:") + control)
            }

            // racode is 100000 when there is no HTTP response at all; rcmsg is then built from the
            // exception's class and message.
            owner.setState(
                owner.buildStateInfo()
                    .copy(
                        racode = response?.code ?: 100000,
                        rcmsg = response?.message ?: "${StringCodec.decode("exc\$ept%ion&:")}${throwable.javaClass}${StringCodec.decode(",ms\$g:")}${throwable.message}",
                        code = control?.result?.code ?: -1L,
                        msg = control?.result?.message ?: StringCodec.decode("")
                    ),
                Anchor.CLOSED
            )

            // The continuation may already be resumed by onOpen or cancelled by the timeout, and
            // resuming it again would throw.
            if (continuation.isActive) {
                continuation.resume(
                    ConnectResult(
                        false,
                        control,
                        throwable,
                        owner
                    )
                )
            }
            // A decoded control means the server refused the connection; without one, the failure
            // is reported as a network failure.
            if (control != null) {
                owner.reportEvent(
                    owner.urlOf(webSocket.request()),
                    ReceiveEventCode.WEBSOCKET_SERVICE_REJECT_CONNECT,
                    "${StringCodec.decode("cod\$e:")}${control?.result?.code}${StringCodec.decode(", m\$sg:")}${control?.result?.message}"
                )
            } else {
                owner.reportEvent(
                    owner.urlOf(webSocket.request()), ReceiveEventCode.WEBSOCKET_NET_FAILURE,
                    "${StringCodec.decode("cla\$ss:")}${throwable.javaClass}${StringCodec.decode(", m\$sg:")}${throwable.message}"
                )
            }
        }

        /**
         * Binary frames go to messageHandler as raw bytes together with a fresh state snapshot.
         */
        override fun onMessage(webSocket: WebSocket, byteString: ByteString) {
            val targetUrl = owner.urlOf(webSocket.request())
            AppLog.info(
                StringCodec.decode("Web\$Soc%ket"),
                webSocket.toString() + StringCodec.decode(", ") + targetUrl + StringCodec.decode(" on\$ by%te &mes'sag(e s)ize* ") + byteString.size
            )
            if (webSocket != owner.webSocket) {
                AppLog.warn(
                    StringCodec.decode("Web\$Soc%ket"),
                    StringCodec.decode("not\$ sa%me &web'soc(ket) in* li+ste,ner-:") + webSocket + StringCodec.decode(
                        ", h\$old%:"
                    ) + owner.webSocket
                )
                return
            }
            // A handler exception is logged and swallowed, so it does not escape into OkHttp's
            // reader.
            try {
                owner.messageHandler?.onMessage(owner.buildStateInfo(), byteString.toByteArray())
            } catch (e: Exception) {
                AppLog.errorWithCause(
                    StringCodec.decode("Web\$Soc%ket"),
                    StackLoopHelper.concat(", ", StringBuilder().append(webSocket), targetUrl, " on\$ by%te &mes'sag(e e)xce*pti+on!"),
                    e
                )
            }

        }

        /**
         * Moves to OPEN with the HTTP status code and message, then resumes openSocket's
         * continuation with success.
         */
        override fun onOpen(webSocket: WebSocket, response: Response) {
            val tag = StringCodec.decode("Web\$Soc%ket")
            val builder = StringBuilder()
            builder.append(webSocket)
            builder.append(StringCodec.decode(", "))
            LogText.appendAll(builder, url, " op\$en!%, s&ock'etI(d:")
            AppLog.info(
                tag,
                builder.append(owner.socketId).append(StringCodec.decode(" re\$spo%nse&:")).append(response).toString()
            )
            if (webSocket != owner.webSocket) {
                AppLog.warn(
                    StringCodec.decode("Web\$Soc%ket"),
                    StringCodec.decode("not\$ sa%me &web'soc(ket) in* li+ste,ner-:") + webSocket + StringCodec.decode(
                        ", h\$old%:"
                    ) + owner.webSocket
                )
                return
            }

            owner.setState(
                owner.buildStateInfo()
                    .copy(racode = response.code, rcmsg = response.message), Anchor.OPEN
            )
            if (continuation.isActive) {
                continuation.resume(ConnectResult(true, connection = owner))
            }
            // Unlike the other events, this one uses the listener's own url rather than urlOf.
            owner.reportEvent(url, ReceiveEventCode.WEBSOCKET_OPEN, StringCodec.decode(""))
        }

        /**
         * Text frames are turned into bytes with the default UTF-8 charset, so messageHandler
         * always receives a ByteArray.
         */
        override fun onMessage(webSocket: WebSocket, string: String) {
            val targetUrl = owner.urlOf(webSocket.request())
            AppLog.info(
                StringCodec.decode("Web\$Soc%ket"),
                webSocket.toString() + StringCodec.decode(", ") + targetUrl + StringCodec.decode(" on\$ te%xt &mes'sag(e s)ize* ") + string.length
            )
            if (webSocket != owner.webSocket) {
                AppLog.warn(
                    StringCodec.decode("Web\$Soc%ket"),
                    StringCodec.decode("not\$ sa%me &web'soc(ket) in* li+ste,ner-:") + webSocket + StringCodec.decode(
                        ", h\$old%:"
                    ) + owner.webSocket
                )
                return
            }
            try {
                owner.messageHandler?.onMessage(owner.buildStateInfo(), string.toByteArray())
            } catch (e: Exception) {
                AppLog.errorWithCause(
                    StringCodec.decode("Web\$Soc%ket"),
                    StackLoopHelper.concat(", ", StringBuilder().append(webSocket), targetUrl, " on\$ te%xt &mes'sag(e e)xce*pti+on!"),
                    e
                )
            }
        }
    }

    /**
     * Builds the handshake request, sets up a RealWebSocket and starts connecting. It suspends
     * until a WsListener callback resumes the continuation with the result.
     */
    private suspend fun openSocket(entry: ResolvedUrl): ConnectResult = suspendCancellableCoroutine { continuation ->
        val url = entry.url
        val builder = Request.Builder()
            .header(
                StringCodec.decode("X-P\$ubp%ara&-Bi'n"), when (payloadType) {
                    // PROTOBUF bytes are sent Base64-encoded; JSON bytes are sent as UTF-8 text.
                    DataFormat.PROTOBUF -> pubParams.encodeBase64()
                    DataFormat.JSON -> String(pubParams, Charsets.UTF_8)
                }
            )
            .header(
                StringCodec.decode("Con\$ten%t-T&ype"), payloadType.toString()
            )
            .header(
                StringCodec.decode("X-R\$eqc%ont&rol'-Bi(n"), when (payloadType) {
                    DataFormat.PROTOBUF -> reqControl.encodeBase64()
                    DataFormat.JSON -> String(reqControl, Charsets.UTF_8)
                }
            )
            .header(StringCodec.decode("X-T\$oke%n-B&in"), token)
            .header(StringCodec.decode("X-R\$ejo%in-&Bin"), (!firstConnect).toString())
            .url(url)
        val request = builder.build()
        // Assigned before logging and before the CONNECTING snapshot, so both carry this attempt's
        // id.
        socketId = UUID.randomUUID().toString()
        // The logged header set omits the token header.
        val loggedHeaders = request.headers.newBuilder()
            .removeAll(StringCodec.decode("X-T\$oke%n-B&in"))
            .build()
        // Requires AppUtils.sdkConfig to be set; the !! throws otherwise.
        AppLog.info(
            StringCodec.decode("Web\$Soc%ket"),
            "${StringCodec.decode("ws \$req%ues&t\uff1a")}${Timestamps.now()}${StringCodec.decode("\nho\$st:")}$url${StringCodec.decode("\nui\$d:")}${AppUtils.sdkConfig!!.paramProvider?.getUid()}${StringCodec.decode(
                "\nco\$nte%ntT&ype':"
            )}$payloadType${StringCodec.decode("\nhe\$ade%r:")}$loggedHeaders${StringCodec.decode("soc\$ket%Id:")}$socketId${StringCodec.decode(
                " \np\$ub_%par&ams':"
            )}${String(pubParams)}${StringCodec.decode("\nre\$q_c%tl:")}${String(reqControl)}${StringCodec.decode(
                " \ns\$dkV%er:&1.5'.3-(1"
            )}"
        )
        // Every attempt gets its own TaskRunner, backed by daemon threads.
        val taskRunner = TaskRunner(
            backend = TaskRunner.RealBackend(
                threadFactory = threadFactory(
                    name = StringCodec.decode("Okh\$ttp%WST&ask'Run(ner"), daemon = true
                )
            )
        )

        // Uses a 15-second ping interval (15000 ms), no preset extensions and a 1024-byte minimum
        // deflate size.
        val webSocket = RealWebSocket(
            taskRunner, request, WsListener(url, this, continuation), Random(),
            15.toDuration(DurationUnit.SECONDS).inWholeMilliseconds, null, 1024L
        )
        // Assigned before connect so that the first listener callback passes the same-socket
        // check.
        this.webSocket = webSocket
        // Set before connect so that closeSocket, for example after a timeout, knows to cancel
        // instead of close.
        setState(buildStateInfo(), Anchor.CONNECTING)
        webSocket.connect(httpClient)
    }

    /**
     * Closes an OPEN socket with code 1000 and cancels a CONNECTING one, marking either as CLOSED
     * straight away. In every other state it only drops the reference.
     */
    suspend fun closeSocket() {
        val locker = closeLock
        locker.lock()
        try {
            AppLog.info(StringCodec.decode("Web\$Soc%ket"), "$webSocket${StringCodec.decode(", r\$ele%ase&!")}")

            when (state) {
                Anchor.OPEN -> {
                    webSocket?.close(1000, StringCodec.decode("nor\$mal% cl&osu're"))
                    this.setState(this.buildStateInfo(), Anchor.CLOSED)
                }
                Anchor.CONNECTING -> {
                    this.webSocket?.cancel()
                    this.setState(this.buildStateInfo(), Anchor.CLOSED)
                }
                else -> {
                }
            }
            // Once this is null, the released socket's later onClosed or onFailure no longer
            // matches the owner and is ignored.
            webSocket = null
        } finally {
            locker.unlock()
        }
    }

}
