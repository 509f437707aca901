package com.beltevik.lib.domain_optimization_api.utils

import java.net.URI

/**
 * A URL split into the parts domain rewriting changes: [scheme], [host] and [port] (-1 when the
 * URL names none), with the path segments, query and fragment kept as they were written.
 * [toString] puts it back together. Unlike okhttp's HttpUrl it takes any scheme (ws, wss, ...).
 */
data class HttpUrl(
    @JvmField val scheme: String,
    @JvmField val pathSegments: List<String>,
    @JvmField val port: Int,
    @JvmField val host: String,
    @JvmField val query: String?,
    @JvmField val fragment: String? = null,
) {
    /** scheme://host[:port], the URL without path, query or fragment. */
    fun origin(): String = if (port != -1) "$scheme://$host:$port" else "$scheme://$host"

    /** The URL without its path; domain rules are cached under it. */
    fun withoutPath(): String = origin()

    override fun toString(): String {
        val sb = StringBuilder(origin())
        for (segment in pathSegments) {
            sb.append('/').append(segment)
        }
        if (query != null) {
            sb.append('?').append(query)
        }
        if (fragment != null) {
            sb.append('#').append(fragment)
        }
        return sb.toString()
    }

    /** Parses URL strings; an unparsable string or one without scheme or host throws IllegalArgumentException. */
    object UrlParser {
        @JvmStatic
        fun parse(url: String): HttpUrl {
            val uri = try {
                URI(url.trim())
            } catch (e: Exception) {
                throw IllegalArgumentException("Invalid URL: $url", e)
            }
            val scheme = uri.scheme ?: throw IllegalArgumentException("No scheme in URL: $url")
            val host = uri.host ?: throw IllegalArgumentException("No host in URL: $url")
            val rawPath = uri.rawPath.orEmpty()
            // "/a/b" gives [a, b]; an empty path gives no segments and "/" one empty segment.
            val segments = if (rawPath.isEmpty()) emptyList() else rawPath.substring(1).split('/')
            return HttpUrl(scheme, segments, uri.port, host, uri.rawQuery, uri.rawFragment)
        }
    }

    companion object {
        @JvmStatic
        fun parse(url: String): HttpUrl = UrlParser.parse(url)

        /** [url] with the given parts replaced. */
        fun copy(
            url: HttpUrl,
            scheme: String = url.scheme,
            host: String = url.host,
            port: Int = url.port,
        ): HttpUrl = url.copy(scheme = scheme, host = host, port = port)

        fun String.toHttpUrl(): HttpUrl = UrlParser.parse(this)
    }
}
