/*
 * Adds the parameters from AnalyticsInfo.buildAnalyticsParams to outgoing requests before passing
 * them down the chain. For a POST with a form body, each form field is put into that map, so a
 * field with the same name as an analytics key replaces its value. The map is then rebuilt as a
 * new form body. For a GET, only the stripNoiseChars("anm") entry is appended to the query.
 * Requests with any other method are passed on unchanged.
 */
package app.alraro

import app.info2.AnalyticsInfo
import app.text.AppUtils
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class CommonParamsInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        //Read request
        if (request.method == "POST" && request.body is FormBody) {
            val params = AnalyticsInfo.buildAnalyticsParams()

            val body: FormBody = request.body as FormBody
            // The new builder takes the charset from the incoming form body's content type. All
            // fields, analytics ones included, are added to this builder instead of the original
            // body.
            val builder = FormBody.Builder(body.contentType().charset())
            //Add original request body
            val size = body.size
            var i = 0
            while (i < size) {
                // Form fields are put after the analytics values, so the request's own values win
                // on a name clash.
                params.put(body.name(i), body.value(i))
                i++
            }

            val entrySet = params.entries
            for ((key, value1) in entrySet) {
                // Entries whose key is rejected by isBlank or whose value is null are dropped.
                if (key.isBlank()) continue
                if (value1 == null) {
                    continue
                }
                // Append all the parameters to the request
                builder.add(key, value1)
            }

            request = request.newBuilder().method(request.method, builder.build()).build()
        } else if (request.method == "GET") {
            val query = request.url.newBuilder()
            val url = request.url.encodedQuery
            // A GET with no query gets nothing added, because encodedQuery is null. The check is a
            // plain substring test on the encoded query, so the text appearing anywhere in it,
            // even inside another value, also skips the add.
            if (url != null && !url.contains(AppUtils.stripNoiseChars("anm"), false)) {
                query.addEncodedQueryParameter(AppUtils.stripNoiseChars("anm"), AnalyticsInfo.buildAnalyticsParams().get(AppUtils.stripNoiseChars("anm")))
            }
            request = request.newBuilder().url(query.build()).build()
        }
        return chain.proceed(request)
    }


}
