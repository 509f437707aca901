/*
 * Adapts the app's transport interface to OkHttp, using an HTTP client for POST requests and a
 * shared connection manager for WebSocket traffic. startSession builds the base client with custom
 * DNS, hostname verification, optional body logging and a 15-second ping. It hands that client to
 * the connection manager and registers a network callback with the connectivity service.
 * sendPayload builds a second client on first use under a lock and runs a blocking POST inside a
 * cancellable coroutine. sendSignedPayload frames bytes and writes them to a WebSocket from the
 * connection manager. startSession must run first, because sendPayload reads the lateinit client
 * it assigns.
 */
package app.transport2

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import app.callback4.ResponseHandlerImpl as Callbacks
import data.RequestResult
import app.transport.TransportBridge
import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.domain_optimization_api.utils.HttpUrl
import com.beltevik.lib.raynet.okhttp.connection.http.CustomHostnameVerifier
import config.ConfigHolder
import app.domain.relation.DomainRelationCache
import formatting.StringFormatter
import app.util.result.ValueHolder
import app.net.NetworkComponents
import app.net.ServiceHooks
import net.http.ClientBuilder
import net.http.InterceptorProvider

import net.telmelor.PassThroughInterceptor
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.callback4.ResponseHandlerImpl as TransportListener
import app.filter3.AppLog
import app.filter3.LogFlags
import app.filter3.LogRegistry
import analytics.params.MiscCallbacks
import app.util2.GifUtils
import monitor.NetworkMonitor
import net.dns.CustomDns
import net.dns.DefaultDns
import app.dns2.ChainedDns as OptimizedDns
import okhttp3.Dns
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.logging.HttpLoggingInterceptor
import okio.ByteString.Companion.toByteString
import app.network8.ChangeObserver
import app.network8.DataFormat
import app.network8.DnsResolver
import app.json6.WebSocketUrlResolver
import response2.ConnectionResponse
import app.session6.RequestResponseConnectInfo
import unnamed.LogText as MessageBuilder
import strings.StringCodec
import app.camera.impl.FieldAppender
import net.timing.TimingEventListener
import util.AppUtils
import websocket.AdsHandler
import websocket.MessageSender
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentLinkedDeque
import java.util.concurrent.TimeUnit

/**
 * Most work is delegated to connectionManager: state lookups, observer registration, WebSocket
 * connects and sends, and shutdown.
 */
class OkHttpTransport : TransportBridge {
    /**
     * Assigned only by addInterceptor; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbacks: Callbacks
    /**
     * Assigned in startSession; sendPayload locks on it and stores the built OkHttpClient in its
     * httpClient field.
     */
    lateinit var client: ClientBuilder

    /**
     * Exposed as a plain field to Java callers; created with the transport, so it exists before
     * startSession runs.
     */
    @JvmField
    val connectionManager = AdsHandler()

    /**
     * Answers directly from the connection manager, with no caching here.
     */
    override fun lookupState(key: String, stateKey: StateKey): Enum<*> {
        return connectionManager.stateOf(key, stateKey)
    }

    /**
     * The interval argument is only stored on the connection manager; dnsResolver is passed to
     * ClientBuilder and also drives the DNS choice below.
     */
    override fun startSession(context: Context, z: Boolean, dnsResolver: DnsResolver?, interval: Long) {
        val urlResolver = WebSocketUrlResolver
        // Looks up the provider in the service cache first, then instantiates its class
        // reflectively and caches the instance. Any Throwable during lookup is printed and treated
        // as a missing provider. A missing provider makes error() throw IllegalStateException and
        // ends the session setup.
        if (ConfigHolder.networkConfig.interceptorRequired) {
            val serviceName = StringCodec.decode("__a\$pp_%joi&nt_'def(aul)t")
            val provider: InterceptorProvider? = try {
                val joint = AppJoint.Holder.instance
                var found = joint.serviceCache()?.get(InterceptorProvider::class.java, serviceName) as? InterceptorProvider
                if (found == null) {
                    val serviceClass = joint.serviceClasses().get(InterceptorProvider::class.java, serviceName) as Class<*>?
                    found = serviceClass?.newInstance() as? InterceptorProvider
                    if (found != null) {
                        joint.serviceCache()?.put(InterceptorProvider::class.java, serviceName, found)
                    }
                }
                found
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
            if (provider == null) {
                error(MessageBuilder.build("Nee\$d i%mpl& ", StringBuilder(), InterceptorProvider::class.java, " in\$ter%fac&e"))
            }
        }
        if (ConfigHolder.networkConfig.monitorEnabled) {
            NetworkMonitor.start()
        }
        // This builder is kept for sendPayload, which derives its own client from it; the
        // OkHttpClient built below is a separate one for the connection manager.
        this.client = ClientBuilder(context, z, dnsResolver)
        val builder = OkHttpClient.Builder()
        // A supplied resolver is wrapped in CustomDns, otherwise DefaultDns is used. Either one is
        // wrapped in the chained resolver, and ServiceHooks may substitute the final Dns.
        val dns: Dns = if (dnsResolver != null) CustomDns(dnsResolver) else DefaultDns()
        builder.dns(ServiceHooks.resolveDns(OptimizedDns(dns)))
        builder.addInterceptor(PassThroughInterceptor())
        builder.hostnameVerifier(CustomHostnameVerifier())
        val interceptor = HttpLoggingInterceptor(MiscCallbacks())
        // Request and response bodies are logged only when debug logging is on; otherwise the
        // interceptor stays installed but logs nothing.
        if (LogFlags.debugEnabled) {
            interceptor.setLevel(HttpLoggingInterceptor.Level.BODY)
        } else {
            interceptor.setLevel(HttpLoggingInterceptor.Level.NONE)
        }
        builder.addInterceptor(interceptor)
        val unit = TimeUnit.SECONDS
        // In OkHttp a zero timeout means no timeout, so only the 15-second ping interval detects a
        // dead WebSocket.
        builder.connectTimeout(0L, unit).readTimeout(0L, unit).writeTimeout(0L, unit).pingInterval(15L, unit)
        // An event listener is installed only when the hook returns one; passing null means no
        // default is requested.
        val listener = ServiceHooks.resolveEventListener(null)
        if (listener != null) {
            builder.eventListener(listener)
        }
        ServiceHooks.applyInterceptor(builder)
        val httpClient = builder.build()
        val connectionManager = this.connectionManager
        connectionManager.httpClient = httpClient
        connectionManager.urlResolver = urlResolver
        connectionManager.interval = interval
        val connectivity = context.getSystemService(StringCodec.decode("con\$nec%tiv&ity")) as ConnectivityManager
        connectionManager.connectivityManager = connectivity
        val callback = connectionManager.networkCallback
        // API 24 and above follows the system default network. Older versions register for any
        // network that offers internet and is validated.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivity.registerDefaultNetworkCallback(callback)
        } else {
            val request = NetworkRequest.Builder()
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            request.addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            connectionManager.connectivityManager.registerNetworkCallback(request.build(), callback)
        }
        // Set last, after the client, resolver and connectivity fields are in place on the
        // connection manager.
        connectionManager.afterCallAction = AfterCallAction(this)
    }

    /**
     * Returns at once; the close runs on the Default dispatcher and may finish after shutdown
     * returns.
     */
    override fun shutdown() {
        CoroutineScope(Dispatchers.Default).launch {
            connectionManager.close()
        }
    }

    /**
     * Observers for one key share a deque in insertion order; registering the same observer twice
     * stores it twice.
     */
    override fun registerKey(key: String, observer: ChangeObserver) {
        var deque = connectionManager.listeners.get(key)
        if (deque == null) {
            deque = ConcurrentLinkedDeque()
            connectionManager.listeners.put(key, deque)
        }
        deque.add(observer)
    }

    /**
     * Replaces any listener stored earlier rather than adding to a list.
     */
    override fun addInterceptor(listener: TransportListener) {
        this.callbacks = listener
    }

    /**
     * Resumes with a ConnectionResponse for every HTTP outcome, and throws when execution fails on
     * a call that was not cancelled.
     */
    override suspend fun sendPayload(
        url: String,
        optionalHeader: String?,
        format: DataFormat,
        primaryHeader: ByteArray,
        secondaryHeader: ByteArray,
        body: ByteArray?
    ): ConnectionResponse = suspendCancellableCoroutine<ConnectionResponse> { continuation ->
        val type = format.toString().toMediaType()
        // A null body becomes an empty array, so the POST always carries a body with the given
        // media type.
        val content = body ?: ByteArray(0)
        val requestBody = content.toRequestBody(type)
        val builder = Request.Builder().url(url)
        val requestBuilder = builder
            .header(
                StringCodec.decode("X-P\$ubp%ara&-Bi'n"),
                when (format) {
                    // Protobuf header bytes go through AppUtils.encode before use as header text.
                    // JSON bytes are used as text decoded with the platform default charset.
                    DataFormat.PROTOBUF -> AppUtils.encode(primaryHeader)
                    DataFormat.JSON -> String(primaryHeader)
                }
            )
            .header(
                StringCodec.decode("X-R\$eqc%ont&rol'-Bi(n"),
                when (format) {
                    DataFormat.PROTOBUF -> AppUtils.encode(secondaryHeader)
                    DataFormat.JSON -> String(secondaryHeader)
                }
            )
            .post(requestBody)
        // The optional header is set only when a value is given; there is no empty placeholder.
        if (optionalHeader != null) {
            requestBuilder.header(StringCodec.decode("X-T\$oke%n-B&in"), optionalHeader)
        }
        val request = requestBuilder.build()
        AppLog.debug(StringCodec.decode("Con\$nec%tio&nMa'nag(er"), StringCodec.decode("inc\$ons%tan&t r'equ(est) ") + request)
        val clientBuilder = this.client
        // The shared client is built once, on first use
        val httpClient = synchronized(clientBuilder) {
            val cached = clientBuilder.httpClient
            if (cached != null) {
                cached
            } else if (ConfigHolder.networkConfig.interceptorRequired) {
                val serviceName = StringCodec.decode("__a\$pp_%joi&nt_'def(aul)t")
                val provider: InterceptorProvider? = try {
                    val joint = AppJoint.Holder.instance
                    var found = joint.serviceCache()?.get(InterceptorProvider::class.java, serviceName) as? InterceptorProvider
                    if (found == null) {
                        val serviceClass = joint.serviceClasses().get(InterceptorProvider::class.java, serviceName) as Class<*>?
                        found = serviceClass?.newInstance() as? InterceptorProvider
                        if (found != null) {
                            joint.serviceCache()?.put(InterceptorProvider::class.java, serviceName, found)
                        }
                    }
                    found
                } catch (e: Throwable) {
                    e.printStackTrace()
                    null
                }
                if (provider == null) {
                    throw IllegalArgumentException(StringCodec.decode("ena\$ble% Ht&tp3' ne(ed )dep*end+ li,b \"-ray.net/-su0ppo1rt-2h3\""))
                }
                val newBuilder = clientBuilder.newBuilder()
                ServiceHooks.applyInterceptor(newBuilder)
                val built = newBuilder.addInterceptor(provider.interceptor()).build()
                clientBuilder.httpClient = built
                built.connectionPool
                // When the holder's value is null, onClientBuilt is skipped.
                val components = (ServiceHooks.components.value as ValueHolder).value as NetworkComponents?
                components?.onClientBuilt()
                built
            } else {
                // Without the interceptor requirement, TimingEventListener is offered as the
                // default listener, which is what fills the calls map used below.
                val newBuilder = clientBuilder.newBuilder()
                val listener = ServiceHooks.resolveEventListener(TimingEventListener)
                if (listener != null) {
                    newBuilder.eventListener(listener)
                }
                ServiceHooks.applyInterceptor(newBuilder)
                val built = newBuilder.build()
                clientBuilder.httpClient = built
                built.connectionPool
                val components = (ServiceHooks.components.value as ValueHolder).value as NetworkComponents?
                components?.onClientBuilt()
                built
            }
        }
        val call = httpClient.newCall(request)
        // Cancelling the coroutine cancels the OkHttp call, which also interrupts the blocking
        // execute below.
        continuation.invokeOnCancellation(CallCanceller(call))
        val calls = TimingEventListener.calls
        // Registered before execution, so the event listener can record timings into this entry.
        // The entry is then attached to the response.
        calls.put(call, RequestResponseConnectInfo(0))
        try {
            // execute blocks the current thread; use closes the response once the result is built.
            val result = call.execute().use { response ->
                if (response.code == 200) {
                    val subtype = response.body?.contentType()?.subtype
                    val control = response.headers[StringCodec.decode("X-R\$spc%ont&rol'-Bi(n")]
                    // Only a 200 with a non-empty control header counts as success and carries the
                    // control and body bytes.
                    if (control != null && control.length != 0) {
                        val code = response.code
                        val message = response.message
                        val controlBytes = control.toByteArray()
                        val bodyBytes = response.body?.bytes()
                        // PROTOBUF is chosen only when the subtype equals PROTOBUF.toString() with
                        // a case-sensitive match; a missing content type or any other subtype
                        // gives JSON.
                        val responseFormat =
                            if (subtype == null || !DataFormat.PROTOBUF.toString().equals(subtype, false)) {
                                DataFormat.JSON
                            } else {
                                DataFormat.PROTOBUF
                            }
                        ConnectionResponse(code, message, controlBytes, bodyBytes, responseFormat, calls[call])
                    } else {
                        AppLog.error(
                            StringCodec.decode("Con\$nec%tio&nMa'nag(er"),
                            StringCodec.decode("res\$pon%se &con'tro(l w)as *nul+l o,r e-mpt.y")
                        )
                        val message = StringCodec.decode("res\$pon%se &con'tro(l w)as *nul+l o,r e-mpt.y, /htt0p c1ode2 = ") + response.code
                        // A 200 without the control header is reported with the local code 100009,
                        // with the HTTP code appended to the message.
                        ConnectionResponse(100009, message)
                    }
                } else {
                    // A non-200 response keeps its HTTP code and puts the status text and the
                    // UTF-8 body into the message, with no control bytes.
                    val code = response.code
                    val message = StringBuilder().append(StringCodec.decode("msg\$:"))
                        .append(response.message).append(StringCodec.decode(", b\$ody%:"))
                        .append(response.body?.byteString()?.string(Charsets.UTF_8))
                        .toString()
                    ConnectionResponse(code, message, connectInfo = calls[call])
                }
            }
            // The resume runs on the Default dispatcher and is skipped when the continuation is no
            // longer active, for example after cancellation.
            CoroutineScope(Dispatchers.Default).launch {
                if (continuation.isActive) {
                    continuation.resume(result)
                }
            }
        } catch (e: Throwable) {
            // The failure trace is stored under the URL, so a later failure for the same URL
            // replaces it.
            val trace = GifUtils.describe(e)
            LogRegistry.errors.put(url, trace)
            AppLog.error(StringCodec.decode("Con\$nec%tio&nMa'nag(er"), StringCodec.decode("inc\$ons%tan&tRe'que(st )err*or:+ ") + trace)
            // A failure on a live call is rethrown to the caller. For a cancelled call, the timing
            // entry is removed and the coroutine finishes through its cancellation.
            if (!call.isCanceled()) {
                throw e
            }
            TimingEventListener.calls.remove(call)
        }
    }

    /**
     * Returns success only after the WebSocket accepts the frame; every other path returns a
     * failure result or throws.
     */
    @Throws(IOException::class)
    override suspend fun sendSignedPayload(url: String, format: DataFormat, payload: ByteArray, extra: ByteArray?): RequestResult {
        val parsedUrl = HttpUrl.parse(url)
        val host = parsedUrl.host
        // The URL is rebuilt only when the cache maps the host to a different one; otherwise the
        // parsed URL is reused as is.
        val mappedHost = DomainRelationCache.mapHost(host)
        val target = (if (mappedHost != host) parsedUrl.copy(host = mappedHost) else parsedUrl).toString()
        val result = connectionManager.connect(target)
        val success = result.success
        val connection = result.connection
        // Failures are checked in order: no connection gives code 100010, then a control value is
        // returned, then a stored error is thrown. A failure that has a connection and neither
        // value falls through to the send.
        if (!success) {
            if (connection == null) {
                return RequestResult(false, 100010)
            }
            val control = result.control
            if (control != null) {
                return RequestResult(false, control = control)
            }
            val error = result.error
            if (error != null) {
                throw error
            }
        }
        // Frame layout: format flag, payload length (4 bytes, little-endian), payload, optional extra bytes
        val message = ArrayList<Byte>()
        // The first byte flags the format: 1 for JSON, 0 for protobuf.
        when (format) {
            DataFormat.JSON -> message.add(1.toByte())
            DataFormat.PROTOBUF -> message.add(0.toByte())
        }
        // The length prefix counts only the payload. For example, a 300-byte payload gives the
        // bytes 0x2C 0x01 0x00 0x00.
        val buffer = ByteBuffer.allocate(4)
        buffer.order(ByteOrder.LITTLE_ENDIAN)
        (buffer as Buffer).rewind()
        buffer.putInt(payload.size)
        val lengthBytes = buffer.array()
        message.addAll(lengthBytes.asList())
        message.addAll(payload.toList())
        // The extra bytes have no length of their own; their size follows only from the total
        // frame size minus 5 minus the payload length.
        if (extra != null) {
            message.addAll(extra.toList())
        }
        if (connection != null) {
            val bytes = message.toByteArray()
            // A missing socket counts as a failed send; OkHttp's send returns false when the
            // socket is closing or its outgoing queue is full.
            val sent = connection.webSocket?.send(bytes.toByteString(0, bytes.size)) ?: false
            AppLog.info(
                StringCodec.decode("Web\$Soc%ket"),
                StringBuilder().append(connection.webSocket?.request()?.url)
                    .append(StringCodec.decode(" se\$nd %mes&sag'e "))
                    .append(
                        if (sent) StringCodec.decode("suc\$ces%s, &siz'e ") + bytes.size
                        else StringCodec.decode("fai\$l! %soc&ket':") + connection.webSocket + StringCodec.decode(", s\$tat%e") + connection.state
                    )
                    .toString()
            )
            if (sent) {
                return RequestResult(true)
            }
        }
        // Reached when the send was refused or when no connection exists, so the caller sees an
        // IOException that names the formatted URL.
        throw IOException(FieldAppender.append(" se\$nd %mes&sag'e f(ail)!", StringFormatter.format(url)))
    }

    /**
     * Fire-and-forget: returns at once, calls prepare before each send, and drops any exception
     * silently, so the caller never learns the outcome.
     */
    override fun sendMessage(url: String, optionalHeader: String?, format: DataFormat, payload: ByteArray, extra: ByteArray) {
        CoroutineScope(Dispatchers.Default).launch {
            try {
                MessageSender.prepare()
                connectionManager.send(url, optionalHeader, format, payload, extra)
            } catch (e: Throwable) {
                // failures are ignored
            }
        }
    }
}
