package app.crypto

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The launch block that the crypto interceptor starts for a request with no persistent address: it
 * ensures the shared key ([KeyManager.ensureKey]) and resumes [continuation] with it, or with the
 * failure.
 */
class PageLoader(private val continuation: Continuation<CryptoKeyInfo>) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val key = try {
            suspendCoroutineUninterceptedOrReturn<Any?> { KeyManager.ensureKey(KeyManager.INSTANCE, it) } as CryptoKeyInfo
        } catch (e: Throwable) {
            continuation.resumeWithException(e)
            return
        }
        continuation.resume(key)
    }
}
