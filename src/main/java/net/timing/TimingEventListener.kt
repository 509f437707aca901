package net.timing

import app.session6.RequestResponseConnectInfo
import okhttp3.Call
import okhttp3.Connection
import okhttp3.EventListener
import okhttp3.Handshake
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy
import java.util.concurrent.ConcurrentHashMap

/**
 * The HTTP transport's event listener: fills the timing record that the transport seeds in [calls]
 * for each call before it executes. A call without a seeded record is not timed.
 */
object TimingEventListener : EventListener() {
    /** Each call's record, seeded by the transport and removed once the response is handed on. */
    @JvmField
    val calls = ConcurrentHashMap<Call, RequestResponseConnectInfo>()

    /** [calls] under the name the call clean-up reads it by. */
    @JvmField
    val timings = calls

    private fun now(): Long = System.currentTimeMillis()

    override fun callStart(call: Call) {
        val info = calls[call] ?: return
        info.callStartTime = now()
        info.method = call.request().method
    }

    override fun dnsStart(call: Call, domainName: String) {
        val info = calls[call] ?: return
        info.isDnsParse = true
        info.dnsStartTime = now()
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        calls[call]?.dnsEndTime = now()
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        val info = calls[call] ?: return
        // A new connection is opened, so the call does not reuse a pooled one.
        info.isReuseConnect = false
        info.connectStartTime = now()
    }

    override fun secureConnectStart(call: Call) {
        calls[call]?.tlsStartTime = now()
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        calls[call]?.tlsEndTime = now()
    }

    override fun connectEnd(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy, protocol: Protocol?) {
        val info = calls[call] ?: return
        info.connectEndTime = now()
        info.isUsedProxy = proxy.type() != Proxy.Type.DIRECT
        info.connectIp = inetSocketAddress.address?.hostAddress
        if (protocol != null) {
            info.protocol = protocol.toString()
        }
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        val info = calls[call] ?: return
        // A pooled connection reports no connectEnd, so its protocol and address are taken here.
        info.protocol = connection.protocol().toString()
        info.isUsedProxy = connection.route().proxy.type() != Proxy.Type.DIRECT
        info.connectIp = connection.route().socketAddress.address?.hostAddress
    }

    override fun requestHeadersStart(call: Call) {
        calls[call]?.requestStartTime = now()
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        val info = calls[call] ?: return
        info.requestEndTime = now()
        info.requestHeaderSize = request.headers.byteCount()
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        val info = calls[call] ?: return
        info.requestEndTime = now()
        info.requestBodySize = byteCount
    }

    override fun responseHeadersStart(call: Call) {
        calls[call]?.responseStartTime = now()
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        val info = calls[call] ?: return
        info.responseEndTime = now()
        info.responseHeaderSize = response.headers.byteCount()
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        val info = calls[call] ?: return
        info.responseEndTime = now()
        info.responseBodySize = byteCount
    }

    override fun cacheHit(call: Call, response: Response) {
        calls[call]?.isCacheHit = true
    }

    override fun callEnd(call: Call) {
        calls[call]?.callEndTime = now()
    }

    override fun callFailed(call: Call, ioe: IOException) {
        calls[call]?.callEndTime = now()
    }
}
