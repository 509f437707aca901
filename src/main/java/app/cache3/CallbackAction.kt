/*
 * Wraps one CacheEntry as a function that inserts it into whichever CacheDao it is given.
 */
package app.cache3

import data.cache.CacheDao
import data.cache.CacheEntry

class CallbackAction constructor(
    private val callback: CacheEntry
) : (CacheDao) -> Unit {
    override fun invoke(flushScheduler: CacheDao) {
        flushScheduler.insert(callback)
    }
}
