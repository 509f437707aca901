/*
 * Loads up to batchSize cached entries through the DAO, or 5 when AppBridge has no delegate. It
 * passes them through CacheHolder.filterEntries with false, logs the resulting count and the
 * limit, and submits one SemaphoreReleaseAction per remaining entry to StatsExecutor.
 */
package app.cache3

import app.bridge6.AppBridge
import app.stats.report.DebugLog
import app.stats.report.StatsExecutor
import app.text.AppUtils
import data.cache.CacheDao

object PoolStatusAction : (CacheDao) -> Unit {
    override fun invoke(flushScheduler: CacheDao) {
        val bridge = AppBridge.instance()
        val config = bridge.getDelegate()
        val queryLimit = if (config != null) {
            config.batchSize
        } else {
            5
        }
        val entries = flushScheduler.getEntries(queryLimit)
        val pendingEntries = CacheHolder.filterEntries(entries, false)
        // The delegate is read again here, so the logged limit can differ from queryLimit if the
        // delegate changes between the two reads.
        val logConfig = bridge.getDelegate()
        val bufferLog = AppUtils.stripNoiseChars(
            "che\$ckT%hre&adP'ool(Sta)tus* ->+ qu,ery-Lim.it /cou0nt:1 "
        ) + pendingEntries.size + AppUtils.stripNoiseChars(
            "  "
        ) + if (logConfig != null) {
            logConfig.batchSize
        } else {
            5
        }
        DebugLog.log(bufferLog)
        for (entry in pendingEntries) {
            StatsExecutor.submit(SemaphoreReleaseAction(entry))
        }
    }
}
