/*
 * Rewrites each outgoing OkHttp request through mapUrl before it continues down the chain. When
 * the mapped string differs from the request's URL, a copy of the request carrying that URL is
 * sent and its response returned; otherwise the untouched request proceeds, and exceptions are not
 * caught here.
 */
package app.domain

import app.remoteconfig.RemoteConfigManager
import app.text.AppUtils
import com.beltevik.lib.raynet.okhttp.alraro.mapUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

object DomainMapInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val original: String = request.url.toString()
        val tag: String = AppUtils.stripNoiseChars("")
        val logMsg: String = AppUtils.stripNoiseChars("100\$000")
        return try {
            val mapped: String = mapUrl(original)
            // A plain string comparison means a mapping that returns identical text sends the
            // original request without rebuilding it.
            if (mapped != original) {
                val newReq: Request = request.newBuilder().url(mapped).build()
                val resp: Response = chain.proceed(newReq)
                resp.code.toString()
                resp
            } else {
                chain.proceed(request)
            }
        } finally {
            RemoteConfigManager.started.get()
        }
    }
}
