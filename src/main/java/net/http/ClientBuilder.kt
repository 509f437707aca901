package net.http

import android.content.Context
import app.network8.DnsResolver
import net.dns.CustomDns
import net.dns.DefaultDns
import okhttp3.OkHttpClient

/**
 * Holds what the HTTP transport's client is built from (the session's context, debug flag and DNS
 * resolver) and the client once built: the transport builds it on its first request, under this
 * object's lock, and shares it after.
 */
class ClientBuilder(val context: Context, val debug: Boolean, val dnsResolver: DnsResolver?) {
    var httpClient: OkHttpClient? = null

    /** A fresh builder resolving names through the session's resolver, or the system's without one. */
    fun newBuilder(): OkHttpClient.Builder =
        OkHttpClient.Builder().dns(if (dnsResolver != null) CustomDns(dnsResolver) else DefaultDns())
}
