/*
 * Wraps a cache entry as a semaphore callback that hands that entry and the semaphore to
 * CacheHolder.uploadEntry.
 */
package app.cache3

import data.cache.CacheEntry
import java.util.concurrent.Semaphore

class SemaphoreReleaseAction(val target: CacheEntry) : (Semaphore) -> Unit {
    override fun invoke(semaphore: Semaphore) {
        CacheHolder.uploadEntry(target, semaphore, false)
    }
}
