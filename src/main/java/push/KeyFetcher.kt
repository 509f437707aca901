package push

import app.crypto.CryptoKeyInfo
import app.crypto.KeyManager
import app.netconfig.NetworkConfig
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * [KeyManager]'s suspend calls (Java, continuation last) as the suspend calls the push handler and
 * the RPC layer's start make.
 */
object KeyFetcher {
    suspend fun fetchKeyFor(url: String): CryptoKeyInfo =
        suspendCoroutineUninterceptedOrReturn { cont -> KeyManager.fetchKeyFor(url, cont) }

    /** [fetchKeyFor], under the name the RPC layer fetches a url's key by. */
    suspend fun fetchKey(url: String): CryptoKeyInfo = fetchKeyFor(url)

    /** Creates and caches the shared key ahead of the first request ([KeyManager.ensureKey]). */
    suspend fun prefetchKey(): CryptoKeyInfo =
        suspendCoroutineUninterceptedOrReturn { cont -> KeyManager.ensureKey(KeyManager.INSTANCE, cont) }

    /** [KeyManager.publicKeyInfo], the network config the keys are made from. */
    var publicKeyInfo: NetworkConfig?
        get() = KeyManager.publicKeyInfo
        set(value) {
            KeyManager.publicKeyInfo = value
        }
}
