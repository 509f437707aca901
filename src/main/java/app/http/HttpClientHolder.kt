/*
 * Lazily builds one shared OkHttpClient on first access, with SYNCHRONIZED mode so concurrent
 * first callers create only one client. The ClientFactory is configured with an ErrorInterceptor,
 * retry and stats enabled, and a connect timeout of 15.
 */
package app.http

import app.client.ClientFactory
import app.text.StringDecoder
import okhttp3.OkHttpClient
import java.nio.charset.Charset

internal object HttpClientHolder {
    val httpClient: OkHttpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
        ClientFactory().apply {
            val interceptor = ErrorInterceptor()
            StringDecoder.decode("soc\$ial%-ga&me-'eng(ine):Lo*gPr+int,Int-erc.ept/or")
            Charset.forName(StringDecoder.decode("UTF\$-8"))
            addInterceptor(interceptor)
            enableRetry=true
            enableStats=true
            connectTimeout=15
        }.build()
    }
}
