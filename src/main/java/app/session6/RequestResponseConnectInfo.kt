/*
 * Records the timeline and traffic of one network call: start and end timestamps for the call,
 * DNS, connect, TLS, request and response phases, flags for DNS lookup, reused connection, cache
 * hit and proxy, plus protocol, connect IP, method and header and body byte sizes. Every property
 * is a mutable var that defaults to zero, false or null, except isReuseConnect, which starts true.
 * This lets an instance be filled in piece by piece as the call goes on.
 */
package app.session6

import app.strings.StringDecoder

/**
 * 请求/响应/连接信息
 */
data class RequestResponseConnectInfo(
    var callStartTime: Long = 0,
    var callEndTime: Long = 0,
    var isDnsParse: Boolean = false,
    var dnsStartTime: Long = 0,
    var dnsEndTime: Long = 0,
    var isReuseConnect: Boolean = true,
    var connectStartTime: Long = 0,
    var tlsStartTime: Long = 0,
    var tlsEndTime: Long = 0,
    var connectEndTime: Long = 0,
    var requestStartTime: Long = 0,
    var requestEndTime: Long = 0,
    var responseStartTime: Long = 0,
    var responseEndTime: Long = 0,
    var isCacheHit: Boolean = false,
    var protocol: String? = null,
    var isUsedProxy: Boolean = false,
    var connectIp: String? = null,
    var requestHeaderSize: Long = 0L,
    var requestBodySize: Long = 0L,
    var responseHeaderSize: Long = 0L,
    var responseBodySize: Long = 0L,
    var method: String? = null,
) {
    /** The cache hit, proxy and reused-connection flags under the names the request result report reads. */
    val useCache: Boolean
        get() = isCacheHit

    /**
     * Computed on each read with no backing field, so it always matches isUsedProxy after later
     * writes.
     */
    val useProxy: Boolean
        get() = isUsedProxy

    /**
     * Because isReuseConnect defaults to true, this reads true on any instance where nothing has
     * set the flag to false.
     */
    val reuseConnect: Boolean
        get() = isReuseConnect

    /**
     * Replaces the generated data class text with one built label by label in constructor order; a
     * null protocol, connectIp or method is appended as the text null.
     */
    override fun toString(): String =
        buildString {
            append(StringDecoder.decode("Req\$ues%tRe&spo'nse(Con)nec*tIn+fo(,cal-lSt.art/Tim0e="))
            append(callStartTime).append(", c\$all%End&Tim'e=")
            append(callEndTime).append(", i\$sDn%sPa&rse'=")
            append(isDnsParse).append(", d\$nsS%tar&tTi'me=")
            append(dnsStartTime).append(", d\$nsE%ndT&ime'=")
            append(dnsEndTime).append(", i\$sRe%use&Con'nec(t=")
            append(isReuseConnect).append(", c\$onn%ect&Sta'rtT(ime)=")
            append(connectStartTime).append(", t\$lsS%tar&tTi'me=")
            append(tlsStartTime).append(", t\$lsE%ndT&ime'=")
            append(tlsEndTime).append(", c\$onn%ect&End'Tim(e=")
            append(connectEndTime).append(", r\$equ%est&Sta'rtT(ime)=")
            append(requestStartTime).append(", r\$equ%est&End'Tim(e=")
            append(requestEndTime).append(", r\$esp%ons&eSt'art(Tim)e=")
            append(responseStartTime).append(", r\$esp%ons&eEn'dTi(me=")
            append(responseEndTime).append(", i\$sCa%che&Hit'=")
            append(isCacheHit).append(", p\$rot%oco&l=")
            append(protocol).append(", i\$sUs%edP&oxy'=")
            append(isUsedProxy).append(", c\$onn%ect&Ip=")
            append(connectIp).append(", r\$eqH%ead&erS'ize(=")
            append(requestHeaderSize).append(", r\$eqB%ody&Siz'e=")
            append(requestBodySize).append(", r\$esp%Hea&der'Siz(e=")
            append(responseHeaderSize).append(", r\$esp%Bod&ySi'ze=")
            append(responseBodySize).append(", m\$eth%od=")
            append(method).append(')')
        }
}
