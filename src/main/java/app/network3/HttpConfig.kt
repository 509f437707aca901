/*
 * Builds one shared OkHttpClient on first read, with synchronized lazy initialization. In debug
 * builds the builder keeps its defaults. Otherwise an SSLContext initialised with a
 * TrustAllManager supplies the socket factory, and a CustomHostnameVerifier is installed.
 */
package app.network3

import androidx.lifecycle.gJ
import app.text.StringEncryptor
import com.base.paysdk.network.CustomHostnameVerifier
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import okhttp3.OkHttpClient

val debugEnabled: Boolean = gJ.b5_5.debugEnabled

val httpClient by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
    val builder = OkHttpClient.Builder()
    if (!debugEnabled) {
        try {
            val miTM = TrustAllManager()
            var sslSocketFactory: SSLSocketFactory? = null
            try {
                val sslContext: SSLContext = SSLContext.getInstance(StringEncryptor.decrypt("TLS"))
                sslContext.init(null, arrayOf<TrustManager>(miTM), SecureRandom())
                sslSocketFactory = sslContext.socketFactory
            } catch (e: NullPointerException) {
                e.printStackTrace()
            } catch (e: KeyManagementException) {
                e.printStackTrace()
            } catch (e: NoSuchAlgorithmException) {
                e.printStackTrace()
            }
            // If the context could not be created, the default socket factory stays in place, but
            // the custom hostname verifier is still set.
            if (sslSocketFactory != null) {
                builder.sslSocketFactory(
                    sslSocketFactory,
                    miTM
                )
            }
            builder.hostnameVerifier(CustomHostnameVerifier())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    builder.build()
}
