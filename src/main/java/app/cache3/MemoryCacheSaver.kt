/*
 * Writes the entries buffered in CacheHolder.pendingEntries to the statistics database. run logs
 * the buffer size; when the buffer is non-empty, it executes SaveCacheAction, which inserts the
 * shared list through the DAO, and then clears that list.
 */
package app.cache3

import app.stats.report.StatsLog
import app.text.AppUtils
import com.beltevik.lib.statistics.db.StatisticsDataBase
import data.cache.CacheDao

class MemoryCacheSaver : Runnable {

    override fun run() {
        val logTag = AppUtils.stripNoiseChars("sav\$eMe%mor&yCa'che( ->) me*mor+yCa,che-s: ")
        val pending = CacheHolder.pendingEntries
        StatsLog.logAdd(logTag + pending.size)
        if (pending.isNotEmpty()) {
            StatisticsDataBase.execute(SaveCacheAction)
            pending.clear()
        }
    }

    companion object {
        val instance = MemoryCacheSaver()
    }

    object SaveCacheAction : (CacheDao) -> Unit {
        override fun invoke(flushScheduler: CacheDao) {
            flushScheduler.insertEntries(CacheHolder.pendingEntries)
        }
    }
}
