package websocket

import android.net.ConnectivityManager
import android.net.Network
import app.connect3.ConnectResult
import app.connect3.ConnectionState
import app.connect3.MessageListener
import app.connect3.StatusListener
import app.connect3.WsConnection
import app.data.TrackerFactory
import app.network8.ChangeObserver
import app.network8.DataFormat
import app.network8.PersistentConnectionInfo
import app.transport.LookupKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedDeque

/**
 * The OkHttp transport's persistent connections: one [WsConnection] per url, opened by [send] with
 * the token, format, public parameters and request control the caller gives, on the client, url
 * resolver and timeout the transport's startSession sets. Frames read go to [afterCallAction];
 * each state change goes to the observers registered under the connection's token ([listeners]).
 */
class AdsHandler {
    lateinit var httpClient: OkHttpClient
    lateinit var urlResolver: TrackerFactory
    var interval: Long = 0L
    lateinit var connectivityManager: ConnectivityManager
    var afterCallAction: MessageListener? = null

    /** The state observers by token; several may watch one token. */
    val listeners = ConcurrentHashMap<String, ConcurrentLinkedDeque<ChangeObserver>>()

    /** The connections by url, and the token each was opened with. */
    internal val connections = ConcurrentHashMap<String, WsConnection>()
    private val tokens = ConcurrentHashMap<String, String>()

    /** When a network comes back, each connection is asked to connect again. */
    val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            CoroutineScope(Dispatchers.IO).launch {
                connections.values.forEach { it.awaitConnect() }
            }
        }
    }

    /** The state of the connection the key names (a token or a url); CLOSED when there is none. */
    fun stateOf(key: String, kind: LookupKind): Enum<*> {
        val connection = when (kind) {
            LookupKind.URL -> connections[key]
            LookupKind.TOKEN -> tokens.entries.firstOrNull { it.value == key }?.let { connections[it.key] }
        }
        return connection?.state ?: ConnectionState.CLOSED
    }

    /** Connects the url's connection (or finds it open); without one, an unsuccessful result with no connection. */
    internal suspend fun connect(url: String): ConnectResult =
        connections[url]?.awaitConnect() ?: ConnectResult(false)

    /**
     * Opens the persistent connection for [url] with the caller's token and headers and waits for
     * it to connect. A connection opened before for the url is shut down and replaced.
     */
    suspend fun send(url: String, token: String?, format: DataFormat, pubParams: ByteArray, reqControl: ByteArray) {
        connections.remove(url)?.shutdown()
        val key = token.orEmpty()
        val stateListener = object : StatusListener {
            override fun onStateChanged(info: PersistentConnectionInfo, old: ConnectionState, new: ConnectionState) {
                listeners[key]?.forEach { it.onChange(new) }
            }
        }
        val connection = WsConnection(
            httpClient, urlResolver, url, key, format, pubParams, reqControl, afterCallAction, stateListener, interval
        )
        connections[url] = connection
        tokens[url] = key
        connection.awaitConnect()
    }

    /** Stops following the network and shuts every connection down. */
    suspend fun close() {
        connectivityManager.unregisterNetworkCallback(networkCallback)
        connections.values.forEach { it.shutdown() }
        connections.clear()
        tokens.clear()
    }
}
