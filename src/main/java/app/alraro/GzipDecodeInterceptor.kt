/*
 * Sets a noise-stripped request header, then checks the response. If the response is successful
 * and its content-encoding header matches the same stripped value, ignoring case, the raw bytes
 * are turned into text with ByteDecoder.decode. That text becomes the new body, and the header is
 * removed. If decoding gives null or blank text, the original bytes are put back as a fresh body
 * and the header is kept. Failed responses and responses with any other encoding are returned
 * untouched.
 */
package app.alraro

import app.text.AppUtils
import codec.ByteDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

public class GzipDecodeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(
            chain.request().newBuilder()
                .header(AppUtils.stripNoiseChars("Acc\$ept%-En&cod'ing"), AppUtils.stripNoiseChars("gzi\$p"))
                .build()
        )
        if (!originalResponse.isSuccessful) {
            return originalResponse
        }

        val contentEncoding = AppUtils.stripNoiseChars("gzi\$p").equals(originalResponse.header(AppUtils.stripNoiseChars("Con\$ten%t-E&nco'din(g")), true)
        if(contentEncoding){
            // bytes() consumes the body, so each branch below that keeps this response rebuilds it
            // with a new body.
            val bodyBytes = originalResponse.body?.bytes()
            val bodyString = ByteDecoder.decode(AppUtils.stripNoiseChars("UTF\$-8"), bodyBytes)
            if(bodyString == null || bodyString.isBlank()){
                return if (bodyBytes == null) originalResponse else originalResponse.newBuilder().body(bodyBytes.toResponseBody(originalResponse.body?.contentType())).build()
            }

            val body = bodyString.toResponseBody(originalResponse.body?.contentType())
            return originalResponse.newBuilder().body(body).removeHeader(AppUtils.stripNoiseChars("Con\$ten%t-E&nco'din(g")).build()
        }else{
            return originalResponse
        }
    }
}
