/*
 * Follows one OkHttp call through its EventListener hooks and turns the events into timing and
 * outcome records. A request counts as started when proxy selection or request headers begin, or
 * on a cache hit. finishCall then builds one RequestTrace from the collected URL, method, proxy,
 * DNS, connect and timing fields and resets most of them, so a later request through the same
 * listener starts fresh. Each connect attempt keeps its own ConnectTrace, which is emitted on its
 * own when connectEnd or connectFailed fires. With useWallClock set, records are printed;
 * otherwise they go through logEvent.
 */
package app.events5

import app.info2.RemoteConfig2
import app.service.ServiceHolder
import app.stats.CallResult
import app.text.AppUtils
import app.text.logEvent
import network.cache.CallCache
import okhttp3.Call
import okhttp3.Connection
import okhttp3.Handshake
import okhttp3.HttpUrl
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

internal class RequestMetricsListener(
    val request: Request
) : LoggingEventListener(false) {
    /**
     * Starts as the request URL. At proxy selection it becomes the selected URL with the original
     * encoded path, and when request headers end it becomes that request's URL.
     */
    private var currentUrl: HttpUrl
    private var method: String
    /**
     * Set by cacheHit and cleared by cacheMiss and finishCall. It also picks the result that
     * callEnd passes to finishCall.
     */
    private var cacheHit = false
    private var usedProxy = false

    // true from the request start until finishCall reports it
    private var requestPending = false
    /**
     * Taken from the latest response headers. It decides SUCCESS or FAILURE when the response body
     * ends.
     */
    private var responseSuccessful = false

    /**
     * -1 means not yet recorded for the current request.
     */
    private var callStartTime = -1L
    private var requestEndTime = -1L
    private var connectStartTime = -1L
    private var connectEndTime = -1L
    private var callResult = CallResult.NONE
    /**
     * Set to a marker in dnsStart and connectStart and cleared when those phases end, so a failure
     * in mid-phase leaves the marker in place. Response headers overwrite it with the HTTP status
     * code.
     */
    private var errorCode: String = AppUtils.stripNoiseChars("")
    private var errorMessage: String = AppUtils.stripNoiseChars("")
    private var dnsRecord: DnsTiming? = null
    private var connectRecord: ConnectTrace? = null

    init {
        currentUrl = request.url
        method = request.method
    }

    /**
     * Reports each request at most once. It returns at once unless requestPending is true, so a
     * later hook such as callEnd after responseBodyEnd adds no second trace.
     */
    private fun finishCall(result: CallResult, call: Call) {
        if (!requestPending) return
        append(AppUtils.stripNoiseChars("wit\$hRe%que&stE'nd"))
        callResult = result
        requestEndTime = currentTime()
        requestPending = false
        // The call's entry in CallCache is read while holding the CallCache lock, since that map
        // is shared across calls.
        val trace = RequestTrace(
            request.url,
            currentUrl.scheme,
            currentUrl.host,
            currentUrl.port,
            currentUrl.encodedPath,
            method,
            cacheHit,
            usedProxy,
            dnsRecord,
            synchronized(CallCache) { CallCache.callCache[call] },
            connectRecord?.ip,
            connectStartTime,
            connectEndTime,
            callStartTime,
            requestEndTime,
            callResult,
            errorCode,
            errorMessage,
            if (useWallClock) {
                AppUtils.stripNoiseChars("")
            } else {
                log.toString()
            }
        )
        // Per-request fields go back to their start values. usedProxy, callStartTime and
        // responseSuccessful are left as they are.
        currentUrl = request.url
        cacheHit = false
        method = request.method
        connectStartTime = -1
        connectEndTime = -1
        requestEndTime = -1
        callResult = CallResult.NONE
        errorCode = AppUtils.stripNoiseChars("")
        errorMessage = AppUtils.stripNoiseChars("")
        dnsRecord = null
        connectRecord = null
        if (useWallClock) {
            println(trace)
        } else {
            trace.logEvent()
        }

        RemoteConfig2.AnalyticsInfo.requireConfig().eventReporting
    }

    override fun cacheConditionalHit(call: Call, cachedResponse: Response) {
        super.cacheConditionalHit(call, cachedResponse)
    }

    override fun cacheHit(call: Call, response: Response) {
        super.cacheHit(call, response)
        // A cache hit marks the request pending, so that the following callEnd reports it.
        cacheHit = true
        requestPending = true
    }

    override fun cacheMiss(call: Call) {
        super.cacheMiss(call)
        cacheHit = false
    }

    override fun callEnd(call: Call) {
        super.callEnd(call)
        // After responseBodyEnd or another path has already reported, requestPending is false and
        // this does nothing. Otherwise the result follows cacheHit: SUCCESS after a cache hit,
        // FAILURE if not.
        finishCall(if (cacheHit) CallResult.SUCCESS else CallResult.FAILURE, call)
    }

    override fun callFailed(call: Call, ioe: IOException) {
        super.callFailed(call, ioe)

        // An IOException with no message gets a fixed fallback text.
        errorMessage = ioe.message ?: AppUtils.stripNoiseChars("No \$Mes%sag&e E'rro(r")
        finishCall(CallResult.FAILURE, call)
    }


    override fun callStart(call: Call) {
        super.callStart(call)
        // proxySelectStart overwrites this when it marks the request start. requestHeadersStart
        // does the same only if no start is recorded yet.
        callStartTime = currentTime()
        method = call.request().method
    }

    override fun canceled(call: Call) {
        super.canceled(call)
        finishCall(CallResult.CANCEL, call)
    }

    override fun connectEnd(
        call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy,
        protocol: Protocol?
    ) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol)
        // The connect record is closed as successful and emitted at once, apart from the request
        // trace, which carries only its IP. errorCode is cleared because the connect phase
        // finished.
        connectRecord?.apply {
            endTime = currentTime()
            success = true
        }
        connectEndTime = currentTime()
        errorCode = AppUtils.stripNoiseChars("")
        connectRecord?.apply {
            if (useWallClock) {
                println(connectRecord)
            } else {
                connectRecord!!.logEvent()
            }
        }
        RemoteConfig2.AnalyticsInfo.requireConfig().eventReporting
    }

    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
        // The record is closed as failed, with the message as its reason, and secureEnd is stamped
        // as well. errorCode keeps the same marker connectStart set, and errorMessage gets the
        // failure text for any trace that follows.
        val message = ioe.message ?: AppUtils.stripNoiseChars("cli\$ent%: c&onn'ect( fa)ilu*re")
        connectRecord?.apply {
            endTime = currentTime()
            secureEnd = currentTime()
            success = false
            reason = message
        }
        connectEndTime = currentTime()
        errorCode = AppUtils.stripNoiseChars("tcp\$_er%ror")
        errorMessage = message

        connectRecord?.apply {
            if (useWallClock) {
                println(connectRecord)
            } else {
                connectRecord!!.logEvent()
            }
        }
        RemoteConfig2.AnalyticsInfo.requireConfig().eventReporting
    }

    override fun connectStart(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy
    ) {
        super.connectStart(call, inetSocketAddress, proxy)
        // Only the first connect attempt of a request sets this, so retries to other addresses do
        // not move it.
        if (connectStartTime == -1L) {
            connectStartTime = currentTime()
        }
        // A new ConnectTrace replaces any earlier one, so after a retry only the latest attempt's
        // IP reaches the request trace.
        connectRecord = ConnectTrace(
            host = inetSocketAddress.address.hostName,
            ip = inetSocketAddress.address.hostAddress,
            useProxy = usedProxy,
            startTime = currentTime()
        )
        errorCode = AppUtils.stripNoiseChars("tcp\$_er%ror")
    }

    override fun connectionAcquired(call: Call, connection: Connection) {
        super.connectionAcquired(call, connection)

        if (connection.route().proxy != Proxy.NO_PROXY) {
            usedProxy = true
        }

        val address = connection.socket().inetAddress


        // When no connectStart came first, as with a reused connection, a record is built from the
        // socket's address and marked successful. It is not emitted on its own, because no
        // connectEnd follows.
        if (connectRecord == null) {
            connectRecord = ConnectTrace(
                host = address.hostName,
                ip = address.hostAddress,
                useProxy = usedProxy,
                success = true
            )
        }
    }

    override fun connectionReleased(call: Call, connection: Connection) {
        super.connectionReleased(call, connection)
    }

    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        super.dnsEnd(call, domainName, inetAddressList)
        val message = DnsEventMessage(domainName, inetAddressList)

        // The DNS line is printed in wall-clock mode, or sent to the service's d() only when
        // remote config turns on DNS logging.
        if (useWallClock) {
            println(message())
        } else if (RemoteConfig2.AnalyticsInfo.requireConfig().dnsLogEnabled) {
            ServiceHolder.getService().d(
                AppUtils.stripNoiseChars("Net\$Eve%ntL&ist'ene(r"), message() as String
            )
        }

        // The end time is stamped on the record from dnsStart, if there is one, and clearing
        // errorCode marks DNS as done.
        dnsRecord?.apply { end = currentTime() }
        errorCode = AppUtils.stripNoiseChars("")
    }

    override fun dnsStart(call: Call, domainName: String) {
        super.dnsStart(call, domainName)

        // The end time is -1 until dnsEnd stamps it.
        dnsRecord = DnsTiming(domain = domainName, start = currentTime(), end = -1)
        errorCode = AppUtils.stripNoiseChars("dns\$_er%ror")
    }

    override fun proxySelectEnd(call: Call, url: HttpUrl, proxies: List<Proxy>) {
        super.proxySelectEnd(call, url, proxies)
        // Only the first proxy candidate is checked. Once set, usedProxy stays true for the rest
        // of this listener's life.
        val proxy = proxies.firstOrNull()
        if (proxy != null && proxy != Proxy.NO_PROXY) {
            usedProxy = true
        }
    }

    override fun proxySelectStart(call: Call, url: HttpUrl) {
        super.proxySelectStart(call, url)
        // The selected URL keeps its scheme, host and port but takes the original request's
        // encoded path, so the trace records the path that was asked for.
        val realUrl = url.newBuilder().encodedPath(request.url.encodedPath).build()
        append(AppUtils.stripNoiseChars("wit\$hRe%que&stS'tar(t"))
        this.currentUrl = realUrl
        callStartTime = currentTime()
        requestPending = true
    }

    override fun requestBodyEnd(call: Call, byteCount: Long) {
        super.requestBodyEnd(call, byteCount)
    }

    override fun requestBodyStart(call: Call) {
        super.requestBodyStart(call)
    }

    override fun requestFailed(call: Call, ioe: IOException) {
        super.requestFailed(call, ioe)
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        super.requestHeadersEnd(call, request)
        currentUrl = request.url
        method = request.method
    }

    override fun requestHeadersStart(call: Call) {
        super.requestHeadersStart(call)
        // This starts the request only if proxySelectStart or a cache hit has not already done so.
        // Here the URL is the listener's original request URL.
        if (!requestPending) {
            val realUrl = request.url
            append(AppUtils.stripNoiseChars("wit\$hRe%que&stS'tar(t"))
            this.currentUrl = realUrl
            callStartTime = currentTime()
            requestPending = true
        }
        // The method comes from the listener's constructor request, not the call's current
        // request; requestHeadersEnd replaces it later.
        method = request.method
    }

    override fun responseBodyEnd(call: Call, byteCount: Long) {
        super.responseBodyEnd(call, byteCount)
        // For example, a 404 response sets responseSuccessful to false in responseHeadersEnd, so
        // the request is reported here as FAILURE with errorCode "404".
        finishCall(if (responseSuccessful) CallResult.SUCCESS else CallResult.FAILURE, call)
    }

    override fun responseBodyStart(call: Call) {
        super.responseBodyStart(call)
    }

    override fun responseFailed(call: Call, ioe: IOException) {
        super.responseFailed(call, ioe)
    }

    override fun responseHeadersEnd(call: Call, response: Response) {
        super.responseHeadersEnd(call, response)
        // The HTTP status replaces any phase marker left in errorCode.
        errorCode = response.code.toString()
        responseSuccessful = response.isSuccessful
        errorMessage = response.message
    }

    override fun responseHeadersStart(call: Call) {
        super.responseHeadersStart(call)
    }

    override fun satisfactionFailure(call: Call, response: Response) {
        super.satisfactionFailure(call, response)
        errorCode = response.code.toString()
        // Marks the request pending so the following callEnd reports it, with the response code as
        // errorCode.
        requestPending = true
    }

    override fun secureConnectEnd(call: Call, handshake: Handshake?) {
        super.secureConnectEnd(call, handshake)
        // TLS start and end times are stored only when a connect record exists.
        connectRecord?.apply { secureEnd = currentTime() }
    }

    override fun secureConnectStart(call: Call) {
        super.secureConnectStart(call)
        connectRecord?.apply { secureStart = currentTime() }
    }


    /**
     * Builds the DNS log line only when invoked, from the domain and the address list's toString,
     * with a trailing brace.
     */
    private class DnsEventMessage(
        private val domain: String,
        private val addresses: List<InetAddress>
    ) :
        Function0<Any> {
        override fun invoke(): String {
            val logWord = StringBuilder()
            logWord.append(AppUtils.stripNoiseChars("Dom\$ain%: "))
            logWord.append(domain).append(" ->\$ Ad%dre&ss:' ")
            logWord.append(addresses).append('}')
            return logWord.toString()
        }

    }
}
