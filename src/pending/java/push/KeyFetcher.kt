package push

import app.crypto.CryptoKeyInfo
import app.crypto.KeyManager
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** [KeyManager.fetchKeyFor] (Java, continuation last) as the suspend call the push handler makes. */
object KeyFetcher {
    suspend fun fetchKeyFor(url: String): CryptoKeyInfo =
        suspendCoroutineUninterceptedOrReturn { cont -> KeyManager.fetchKeyFor(url, cont) }
}
