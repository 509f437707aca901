/*
 * Resets the shared joint service from a coroutine scope and returns a fixed triple of two nulls
 * and -1.
 */
package app.remoteconfig

import app.backup.domain.DomainMap
import app.join.JointService
import kotlinx.coroutines.CoroutineScope

class CacheResetCoroutine(val cache: DomainMap) {

    suspend fun CoroutineScope.resetCache(): Triple<Any?, Any?, Long> {
        val result: Any? = null
        JointService.instance.reset()
        return Triple(result, null, -1L)
    }
}
