/*
 * Logs each request as one line through the service's i method when the config enables HTTP
 * logging, unless the request's encoded path is on the configured exclusion list. It then proceeds
 * and stamps two size headers on the response. The log line joins the host, the request body read
 * in its content type's charset (UTF-8 by default) and the full URL between fixed noise-stripped
 * fragments. For a GET, both size headers hold the encoded query length. For a form POST they hold
 * the length of the fields serialized by JsonUtils.toJson, or 0 for an empty form. Other requests
 * get no size headers.
 */
package app.alraro

import app.device2.JsonUtils
import app.info2.AnalyticsInfo
import app.service.ServiceHolder
import app.text.AppUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer
import java.io.IOException
import java.nio.charset.Charset
import java.nio.charset.UnsupportedCharsetException

class LoggingInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (AnalyticsInfo.requireConfig().httpLogEnabled) {
            var exclusionPaths:Collection<String>? = null
            val configuredPaths = AnalyticsInfo.requireConfig().httpLogExcludedPaths
            if (configuredPaths != null) {
                exclusionPaths = configuredPaths
            }

            // A null or empty list logs every request. Matching is an exact comparison with the
            // encoded path: a list holding /a excludes /a but not /a/b.
            if (exclusionPaths == null || exclusionPaths.isEmpty() || !exclusionPaths.contains(request.url.encodedPath)) {
                val builder = StringBuilder()

                builder.append(AppUtils.stripNoiseChars("cur\$l -%H '&Hos't:") + request.url.host + "'")
                builder.append(AppUtils.stripNoiseChars(" --\$dat%a '"))
                val body = request.body
                if (body != null) {
                    // writeTo copies the body into a local buffer so it can be read as text for
                    // the log line.
                    val buffer = Buffer()
                    body.writeTo(buffer)
                    var charset: Charset = kotlin.text.Charsets.UTF_8
                    val contentType = body.contentType()
                    if (contentType != null) {
                        try {
                            // A content type without a charset parameter keeps UTF-8. An
                            // unsupported charset name throws; the exception is printed and UTF-8
                            // is kept as well.
                            charset = contentType.charset(charset) ?: charset
                        } catch (e: UnsupportedCharsetException) {
                            e.printStackTrace()
                        }
                    }
                    builder.append(buffer.readString(charset))
                }
                builder.append(AppUtils.stripNoiseChars("' -\$-co%mpr&ess'ed ('") + request.url + "'")
                ServiceHolder.getService().i(AppUtils.stripNoiseChars("Log\$Int%erc&ept'or"), builder.toString())
            }
        }

        // The size headers describe the request as sent, and they can only be attached to the
        // response, so they are added after proceed returns.
        val response = chain.proceed(request)

        val requestBuilder = response.newBuilder()
        val isGetRequest = request.method == "GET"
        if (isGetRequest) {
            val paramString = request.url.encodedQuery
            // A GET without a query reports 0.
            var length = 0
            if (paramString != null) {
                length = paramString.length
            }
            // header() replaces any same-named header already on the response, such as the
            // before-size that RequestEncryptInterceptor sets.
            requestBuilder.header(
                AppUtils.stripNoiseChars("req\$ues%t_s&ize'_be(for)e"),
                length.toString()
            )
            // Before and after get the same value here, since this interceptor does not change the
            // request.
            requestBuilder.header(AppUtils.stripNoiseChars("req\$ues%t_s&ize'_af(ter"), length.toString())
        } else if (request.method == "POST" && request.body is FormBody) {
            // Save size info
            val body = request.body as FormBody?
            if (body != null && body.size > 0) {
                // A HashMap keeps only the last value for a repeated field name. For example,
                // fields a=1 and a=22 serialize as one entry, so the reported length is smaller
                // than the raw form.
                val params = java.util.HashMap<String, String>()

                val size = body.size
                for (i in 0 until size) {
                    params.put(body.name(i), body.value(i))
                }
                val paramString = JsonUtils.toJson(params)
                requestBuilder.header(
                    AppUtils.stripNoiseChars("req\$ues%t_s&ize'_be(for)e"),
                    paramString.length.toString()
                )
                requestBuilder.header(
                    AppUtils.stripNoiseChars("req\$ues%t_s&ize'_af(ter"),
                    paramString.length.toString()
                )
            } else {
                // A form with no fields reports 0 for both headers.
                requestBuilder.header(
                    AppUtils.stripNoiseChars("req\$ues%t_s&ize'_be(for)e"),
                    AppUtils.stripNoiseChars("0")
                )
                requestBuilder.header(
                    AppUtils.stripNoiseChars("req\$ues%t_s&ize'_af(ter"),
                    AppUtils.stripNoiseChars("0")
                )
            }
        }
        return requestBuilder.build()
    }
}
