package app.connection3

import app.crypto.CryptoKeyInfo
import app.crypto.KeyManager
import app.crypto.StringCache
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The crypto key store's suspending calls (compiled to Java with a continuation argument) as the
 * suspend functions the crypto interceptor calls: the key for a persistent address, and the
 * server's encryption value kept for a key.
 */
internal object CryptoKeys {
    suspend fun fetchKeyFor(domain: String): CryptoKeyInfo =
        suspendCoroutineUninterceptedOrReturn<Any?> { KeyManager.fetchKeyFor(domain, it) } as CryptoKeyInfo

    suspend fun get(key: ByteArray): String? = StringCache.INSTANCE.get(key)

    suspend fun put(key: ByteArray, value: String?) = StringCache.INSTANCE.put(key, value)
}
