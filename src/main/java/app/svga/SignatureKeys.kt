/*
 * Provides RSA signature support: turning PEM-style text into a public key, and checking a base64
 * signature over a UTF-8 string. It can also fetch one value by key from a JSON document served
 * over HTTPS at URL_PATH. The fetch hands the network work to an executor and blocks the calling
 * thread on a lock condition until the worker signals or five seconds pass.
 */
package app.svga

import android.util.Base64
import app.text.StringDecoder
import com.facebook.u_2
import java.net.MalformedURLException
import java.net.URL
import java.security.KeyFactory
import java.security.PublicKey
import java.security.Signature
import java.security.spec.InvalidKeySpecException
import java.security.spec.X509EncodedKeySpec
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantLock
import kotlin.jvm.internal.Ref

object SignatureKeys {
    @JvmField
    val URL_PATH: String = StringDecoder.decode("/.w\$ell%-kn&own'/oa(uth)/op*eni+d/k,eys-/")

    @JvmStatic
    fun verifySignature(key: PublicKey, data: String, sign: String): Boolean {
        // Any failure, such as a wrong key type or malformed base64, yields false rather than an
        // exception, so callers cannot tell a bad signature from bad input.
        return try {
            val instance = Signature.getInstance(StringDecoder.decode("SHA\$256%wit&hRS'A"))
            instance.initVerify(key)
            val bytes = data.toByteArray(Charsets.UTF_8)
            instance.update(bytes)
            // Flag 8 is Base64.URL_SAFE, so the signature text must use '-' and '_' in place of
            // '+' and '/'.
            instance.verify(Base64.decode(sign, 8))
        } catch (e: Exception) {
            false
        }
    }

    @Throws(InvalidKeySpecException::class)
    @JvmStatic
    fun parsePublicKey(pem: String): PublicKey {
        // Newlines and the two decoded marker strings are stripped before decoding with flag 0
        // (DEFAULT), so the remaining body must be standard base64. Bytes that are not an X.509
        // public key fail in generatePublic with InvalidKeySpecException.
        val decoded = Base64.decode(
            pem
                .replace(StringDecoder.decode("\n"), StringDecoder.decode(""))
                .replace(StringDecoder.decode("---\$--B%EGI&N P'UBL(IC )KEY*---+--"), StringDecoder.decode(""))
                .replace(StringDecoder.decode("---\$--E%ND &PUB'LIC( KE)Y--*---"), StringDecoder.decode("")),
            0
        )
        return KeyFactory.getInstance(StringDecoder.decode("RSA")).generatePublic(X509EncodedKeySpec(decoded))
    }

    @Throws(MalformedURLException::class)
    @JvmStatic
    fun fetchRemoteValue(key: String): String? {
        val scheme = StringDecoder.decode("htt\$ps")
        val host = StringDecoder.decode("www\$.") + u_2.iS
        val url = URL(scheme, host, URL_PATH)
        val lock = ReentrantLock()
        val condition = lock.newCondition()
        // Written only by the worker, and stays null if the fetch fails or has not finished when
        // the wait ends.
        val outResult = Ref.ObjectRef<String?>()
        // The lock is held while submitting, so the worker can only signal once await() is waiting
        lock.lock()
        try {
            u_2.a7().execute(SvgaLoadTask(url, outResult, key, lock, condition))
            // The wait's return value is ignored. After the five-second timeout, the method
            // returns whatever outResult holds, which may still be null.
            condition.await(5000, TimeUnit.MILLISECONDS)
        } finally {
            lock.unlock()
        }
        return outResult.element
    }
}
