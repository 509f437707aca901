package app.hash

import java.security.MessageDigest

/**
 * Stand-in for the Facebook SDK's hashing helper (the SDK is not served), under the name the
 * app-indexing step (app.dispatch2.SwitchRunnable2 6) hashes its view tree by: the lower-case hex
 * digest of [bytes] with [algorithm], or null when the algorithm is not available.
 */
object HashUtils {
    @JvmStatic
    fun digestHex(algorithm: String, bytes: ByteArray): String? = try {
        MessageDigest.getInstance(algorithm).digest(bytes).joinToString("") { "%02x".format(it) }
    } catch (e: Exception) {
        null
    }
}
