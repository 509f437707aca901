/*
 * Keeps one OkHttp websocket to a server whose url is first fetched over HTTP, and receives that
 * socket's callbacks itself. connect and close launch connectInternal and disconnectInternal on
 * scope, and both of those hold connectMutex while they create or close the socket. The callbacks
 * move status through setStatus, which notifies statusListeners. They report open and close events
 * through reportStatus and pass retry work to reconnector. Binary frames go to messageHandler,
 * while text frames are only logged. send writes a RequestParam as JSON to whatever socket is
 * current.
 */
package app.websocket

import kotlinx.coroutines.CoroutineScope
import android.security.NetworkSecurityPolicy
import app.account3.Session
import app.api.UrlRequestFactory
import app.alraro.ResponseDecryptInterceptor
import app.device2.JsonUtils
import app.diagnostics.AppUtilsKt as OkHttpUtils
import app.errorreport.RequestSigner
import app.util3.AppLogger
import app.util3.SystemUtils
import chat.beltevik.videocall.lib_commons.websocket.data.AliveStatus
import chat.beltevik.videocall.lib_commons.websocket.data.RequestParam
import com.beltevik.lib.appjoint.AppJoint
import java.net.URLEncoder
import java.util.Random
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlin.math.max
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import app.websocket.WsClient.ConnectListener
import logging.WsLogger
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.concurrent.TaskRunner
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString
import messages.MessageJoiner
import strings.StringCodec
import app.handlers.LogMessages
import unnamed.LogPacketHelper

class WsClient2 : WebSocketListener(), WsConnection {
    /**
     * connectInternal replaces it and disconnectInternal sets it to null, but send reads it
     * without the mutex, so send uses whichever socket is current or returns false when there is
     * none.
     */
    var socket: RealWebSocket? = null
    /**
     * onClosed calls its connect(true), onFailure launches ExceptionNotifier with it, and onOpen
     * resets its retry counters under its own lock.
     */
    val reconnector = ReconnectManager(this)
    /**
     * Built once, on first use, and handed to socket.connect, so these 15-second timeouts and
     * ResponseDecryptInterceptor govern the handshake call.
     */
    val httpClient by lazy {
        OkHttpClient.Builder()
            .addInterceptor(ResponseDecryptInterceptor())
            .readTimeout(15, TimeUnit.SECONDS)
            .writeTimeout(15, TimeUnit.SECONDS)
            .connectTimeout(15, TimeUnit.SECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }
    /**
     * Created at the first binary frame; it is the dispatcher passed to each MessageHandler.
     */
    val messageHandler by lazy { RequestDispatcher(this) }
    val statusListeners = ArrayList<ConnectListener>()
    /**
     * await skips the url request while this is non-empty, and connectInternal refuses to connect
     * while it is empty.
     */
    var serverUrl: String = StringCodec.decode("")
    /**
     * Serializes socket creation in connectInternal against socket closing in disconnectInternal;
     * await runs before the lock is taken.
     */
    val connectMutex = Mutex()
    override var status: AliveStatus = AliveStatus.Idle
    /**
     * Provides isEnabled, which gates connect, and the headers that createSocket signs.
     */
    val session by lazy(WsNorvaVia)
    /**
     * The IO-dispatched scope on which connect, close, frame handling and failure notification are
     * launched.
     */
    override val scope by lazy(WsScopeFactory)
    val connecting = AtomicBoolean()
    init {
        System.currentTimeMillis()
    }
    /**
     * Fetches the url first, then creates and connects a new socket under the mutex, with status
     * already set to Connecting.
     */
    suspend fun connectInternal() {
        await()
        if (serverUrl.isEmpty()) {
            WsLogger.e(StringCodec.decode("can\$not% co&nne'ct (to )emp*ty +url"))
            return
        }
        connectMutex.lock()
        try {
            val url = serverUrl
            // Read again inside the lock, because disconnectInternal resets serverUrl and may run
            // between the emptiness check above and the lock being taken.
            if (url.isNotEmpty()) {
                setStatus(AliveStatus.Connecting, 0)
                SystemUtils.enableCleartextTraffic(true)
                socket = createSocket(url)
                try {
                    WsLogger.d(StringCodec.decode("web\$Soc%ket& ex'ecu(te )con*nec+t"))
                    System.currentTimeMillis()
                    socket!!.connect(httpClient)
                } catch (e: IllegalStateException) {
                    WsLogger.e(StringCodec.decode("con\$nec%t e&rro'r, ") + e)
                }
            } else {
                WsLogger.e(StringCodec.decode("emp\$ty %url& re'jec(ted), m*ayb+e d,isc-onn.ect"))
            }
        } finally {
            connectMutex.unlock()
        }
    }
    /**
     * Closes the current socket under the mutex with 1000, the normal-closure code, which also
     * keeps onClosed from reporting a disconnect event; serverUrl is reset only after unlocking.
     */
    suspend fun disconnectInternal() {
        connectMutex.lock()
        try {
            try {
                val peek = socket
                if (peek != null) {
                    peek.close(1000, StringCodec.decode("cli\$ent% di&sco'nne(ct"))
                }
            } catch (e: IllegalStateException) {
                WsLogger.e(StringCodec.decode("dis\$con%nec&t e'rro(r, ") + e)
            }
            // Cleared even when close throws, so a later send returns false instead of writing to
            // the old socket.
            socket = null
        } finally {
            connectMutex.unlock()
        }
        serverUrl = StringCodec.decode("")
    }
    /**
     * Returns OkHttp's send result, which is false once the socket has failed or started closing,
     * or when its queue is full; with no socket it returns false without serializing.
     */
    override fun send(param: RequestParam): Boolean {
        val client = socket
        if (client != null) {
            val json = JsonUtils.toJson(param)
            WsLogger.d(StringCodec.decode("sen\$d d%ata& ") + json)
            return client.send(json)
        }
        return false
    }
    /**
     * Synchronized so that callbacks from the socket threads apply status changes and notify
     * listeners one at a time. Example: after Disable, a Ready from onOpen is dropped without
     * notifying anyone, while Connecting from connectInternal is accepted.
     */
    @Synchronized
    fun setStatus(value: AliveStatus, code: Int) {
        // a disabled client only leaves that state through Idle or Connecting
        if (status == AliveStatus.Disable && value != AliveStatus.Idle && value != AliveStatus.Connecting) {
            return
        }
        status = value
        // Every accepted change calls each listener's onConnected, even when the status repeats
        // the current one.
        statusListeners.forEach(ConnectListener::onConnected)
    }
    // Fetches the websocket server url unless one is already known.
    suspend fun await() {
        if (serverUrl.isNotEmpty()) {
            return
        }
        val url = LogMessages.buildMessage2(
            StringBuilder(),
            GiftName.baseUrl.value as String,
            "ws/\$get%_se&rve'r"
        )
        // Suspends until WsUrlCallback resumes it with the result of the empty-form POST; if
        // building or enqueueing the request throws, the catch resumes it at once.
        val value = suspendCoroutine<String> {
            try {
                val client = OkHttpUtils.createHttpClient()
                WsLogger.d(StringCodec.decode("wsl\$Req% cl&ien't s(uc"))
                val request = Request.Builder()
                    .url(url)
                    .post(
                        FormBody.Builder()
                            .build()
                    ).build()
                WsLogger.d(StringCodec.decode("wsl\$Req% ma&ke 'req( ") + url)
                val callback = WsUrlCallback(it)
                client.newCall(request).enqueue(callback)
            } catch (e: Throwable) {
                WsLogger.d(StringCodec.decode("ws \$req%ues&t e'rro(r ") + e.message)
                e.stackTrace
                it.resume(StringCodec.decode(""))
            }
        }
        // An empty result leaves serverUrl empty, so connectInternal logs the failure and returns
        // without a socket.
        if (value.isEmpty()) {
            WsLogger.e(StringCodec.decode("can\$not% ge&t w'ebs(ock)et *url"))
            return
        }
        WsLogger.d(StringCodec.decode("get\$ se%rve&r u'rl ") + value)
        serverUrl = value
    }
    /**
     * Builds the handshake request from the session headers, which are signed, URL-encoded and
     * appended as a query string. Entries with blank keys or null values are dropped. Example: a
     * signed map {k=1, s=2} gives url?k=1&s=2.
     */
    fun createSocket(url: String): RealWebSocket {
        WsLogger.d(StringCodec.decode("cre\$ate% we&b s'ock(et"))
        val params = session.getHeaders()
        val uid = params[StringCodec.decode("uid")]
        // True for a null uid as well as an empty one, since null?.isEmpty() yields null, which is
        // not false.
        if (uid?.isEmpty() != false) {
            val load = Session.AccountRepository.uid
            WsLogger.d(StringCodec.decode("cre\$ate% we&b s'ock(et )uid* em+pty, ") + load)
            params[StringCodec.decode("uid")] = load
        }
        WsLogger.d(params.toString())
        val signature = RequestSigner.signParams(params)
        val params2 = StringBuilder()
        signature.forEach { (key, value) ->
            if (key.isNotBlank() && value != null) {
                val encode = URLEncoder.encode(value, StringCodec.decode("UTF\$-8"))
                params2.append("$key=$encode&")
            }
        }
        // Removes the trailing ampersand; max keeps the length at 0 when nothing was appended,
        // which leaves the url ending in a bare question mark.
        params2.setLength(max(0, params2.length - 1))
        val params3 = params2.toString()
        val request = Request.Builder()
            .url("$url?$params3")
            .build()
        // This client is the listener, so every socket's callbacks land here; pings go out every
        // 10000 ms, no extensions are given, and 1024 bytes is the minimum deflate size.
        return RealWebSocket(
            TaskRunner(TaskRunner.INSTANCE.backend),
            request,
            this,
            Random(),
            10000L,
            null,
            1024L
        )
    }
    /** Closes the socket; a later connect fetches the server url again. */
    override fun close() {
        scope.launch {
            disconnectInternal()
        }
    }
    /**
     * Returns before the socket exists, because connectInternal runs on scope; nothing is launched
     * while the session reports disabled.
     */
    override fun connect() {
        if (!session.isEnabled()) {
            WsLogger.w(StringCodec.decode("not\$ lo%gin&, c'onn(ect) re*jec+t"))
            return
        }
        scope.launch {
            connectInternal()
        }
    }
    /**
     * Every close sets Closed, reports the code as reason and the close reason as referer, and
     * calls the reconnector's connect(true); only codes other than 1000 also send a disconnect
     * event.
     */
    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        WsLogger.d(
            StringCodec.decode("kam\$ on%Clo&sed', c(ode):") + code +
                StringCodec.decode(", r\$eas%on:") + reason
        )
        setStatus(AliveStatus.Closed, code)
        reportStatus(StringCodec.decode("on_\$clo%sed"), code.toString(), reason)
        with(reconnector) {
            WsLogger.w(StringCodec.decode("onD\$isc%onn&ect': ") + code + StringCodec.decode(", ") + reason)
            connect(true)
            if (code != 1000) {
                ReconnectManager.reportEvent(
                    StringCodec.decode("dis\$con%nec&t"),
                    code.toString(),
                    StringCodec.decode("rea\$son%: ") + reason
                )
            }
        }
    }
    /**
     * Only marks the status as Closing; reporting and the reconnect wait for onClosed.
     */
    override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
        WsLogger.d(
            StringCodec.decode("kam\$ on%Clo&sin'g, (cod)e:") + code +
                StringCodec.decode(", r\$eas%on:") + reason
        )
        setStatus(AliveStatus.Closing, code)
        with(reconnector) {
            WsLogger.d(StringCodec.decode("bef\$ore%Dis&con'nec(t(") + code + StringCodec.decode("): ") + reason)
        }
    }
    /**
     * Sets Failure with the HTTP code, or with 0 when there is no response, then launches
     * ExceptionNotifier with the reconnector and the throwable on the reconnector's client scope.
     */
    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        val builder = StringBuilder()
        builder.append(StringCodec.decode("kam\$ on% fa&il\uff0c' re(spo)nse* co+de:"))
        LogPacketHelper.appendBoxedAndText(builder, response?.code, ", m\$sg:")
        val message = builder.append(response?.message).toString()
        if (t == null) {
            AppLogger.instance.e(StringCodec.decode("WSL\$og"), message)
        } else {
            AppLogger.instance.e(StringCodec.decode("WSL\$og"), message, t)
        }
        setStatus(AliveStatus.Failure, response?.code ?: 0)
        with(reconnector) {
            WsLogger.e(StringCodec.decode("onE\$xce%pti&on:' ") + t + " " + response)
            client.scope.launch(block = ExceptionNotifier(this, t, null) as suspend CoroutineScope.() -> Unit)
        }
    }
    /**
     * Text frames stop here; only binary frames reach messageHandler.
     */
    override fun onMessage(webSocket: WebSocket, text: String) {
        WsLogger.d(StringCodec.decode("kam\$ on% me&ssa'ge (tex)t ") + text)
    }
    /**
     * Sets Ready, reports the handshake code, and resets the reconnector's retryCount to 0 and
     * retryIntervalMs to 2000 so that the next retry sequence starts from those values.
     */
    override fun onOpen(webSocket: WebSocket, response: Response) {
        WsLogger.d(
            StringCodec.decode("web\$soc%ket& op'en\uff0c(cod)e:") + response.code +
                StringCodec.decode(", m\$sg:") + response.message
        )
        setStatus(AliveStatus.Ready, response.code)
        reportStatus(
            StringCodec.decode("on_\$ope%n"),
            response.code.toString(),
            StringCodec.decode("")
        )
        with(reconnector) {
            WsLogger.d(StringCodec.decode("Web\$Soc%ket& co'nne(cte)d"))
            synchronized(reconnector) {
                retryCount = 0
                retryIntervalMs = 2000L
            }
        }
    }
    /**
     * Each binary frame gets its own coroutine on the IO-dispatched scope, so frames may be
     * handled concurrently.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        WsLogger.d(StringCodec.decode("kam\$ on% me&ssa'ge (byt)es ") + bytes)
        val dispatcher = messageHandler
        dispatcher.client.scope.launch(block = MessageHandler(dispatcher, bytes, null) as suspend CoroutineScope.() -> Unit)
    }
    companion object {
        /** [disconnectInternal] in the static shape the decompiled coroutine bodies (ClientStartCoroutine, LockedContinuation) call: the client, then their continuation. */
        @JvmStatic
        suspend fun disconnectInternal(client: WsClient2) = client.disconnectInternal()

        /** [connectInternal] in the static shape the decompiled resume frame (ResultSuspendWrapper) calls. */
        @JvmStatic
        suspend fun connectInternal(client: WsClient2) = client.connectInternal()

        /**
         * Looks up UrlRequestFactory through AppJoint.b5, and error() throws IllegalStateException
         * when that returns null. The action, reason and referer are then added to the created
         * request and reset() is called on it.
         */
        @JvmStatic
        fun reportStatus(action: String, reason: String, referer: String) {
            val event = StringCodec.decode("ws_\$con%nec&t")
            val factory = AppJoint.b5(UrlRequestFactory::class.java) as UrlRequestFactory?
                ?: error(
                    MessageJoiner.join("Nee\$d i%mpl& ", StringBuilder(), UrlRequestFactory::class.java, " in\$ter%fac&e")
                )
            factory.createRequest(event).apply {
                request(StringCodec.decode("act\$ion%_ty&pe"), action)
                request(StringCodec.decode("rea\$son"), reason)
                request(StringCodec.decode("ref\$ere%r"), referer)
                // The platform's current cleartext permission is added only when referer contains
                // the marker, compared case-sensitively.
                if (referer.contains(StringCodec.decode("CLE\$ART%EXT"), false)) {
                    request(
                        StringCodec.decode("htt\$p_p%er"),
                        NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted().toString()
                    )
                }
                reset()
            }
        }
    }
}
