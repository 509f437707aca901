/*
 * Times each call from before proceed until the response returns, then reports it to
 * StatsReporter.recordEvent under the encoded path. For a successful HTTP response, the body is
 * read whole and parsed as JSON; the call counts as success only when the noise-stripped status
 * field equals "1". The body text is then put back as a new body. A body that cannot be read or
 * parsed is recorded as a failure. An HTTP error status is recorded as an error, and its body is
 * left unread.
 */
package app.alraro

import app.text.AppUtils
import base.StatsReporter
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.json.JSONObject
import java.io.IOException

class StatsInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val start = System.currentTimeMillis()
        val request = chain.request()
        val response = chain.proceed(request)
        // The duration ends before the body is read, so it does not include download or parsing
        // time.
        val duration = System.currentTimeMillis() - start

        if (response.isSuccessful) {
            var body: String? = null
            try {
                // string() consumes the body, so every later return path rebuilds the response
                // with the text.
                body = response.body?.string()
                val jsonObject = JSONObject(body ?: AppUtils.stripNoiseChars(""))
                // Any status other than "1", for example "0" or "2", records success false and
                // failure true.
                val code = jsonObject.optString(AppUtils.stripNoiseChars("sta\$tus"), AppUtils.stripNoiseChars("0"))
                val success = "1" == code
                StatsReporter.recordEvent(
                    request.url.encodedPath,
                    success,
                    !success,
                    responseTime = duration
                )

                val newBody = body?.toResponseBody(response.body?.contentType())
                return response.newBuilder().body(newBody).build()
            } catch (t: Exception) {
                StatsReporter.recordEvent(
                    request.url.encodedPath,
                    isFailure = true,
                    responseTime = duration
                )
                // If the body itself could not be read, body stays null and the original response
                // is returned as it is.
                if (body != null) {
                    return response.newBuilder().body(body.toResponseBody(response.body?.contentType())).build()
                }
            }
        } else {
            StatsReporter.recordEvent(
                request.url.encodedPath,
                isError = true,
                responseTime = duration
            )
        }
        return response
    }
}
