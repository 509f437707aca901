/*
 * Files a span into the SpanCache for its key, creating that cache from CacheManager's settings
 * the first time the key appears. As a (CacheSpan) -> Unit it can be passed wherever such a
 * function is expected.
 */
package app.cache2

import app.text.StringDecoder
import unnamed.FragmentedMp4Factory

object SpanCacheRegistry : (CacheSpan) -> Unit {
    override fun invoke(span: CacheSpan) {
        val entries = CacheManager.entries
        // Lookup and creation happen under the map's lock, so only one cache is made per key. A
        // new cache gets the per-task size limit and CacheManager's eviction listener besides its
        // own evictor.
        val spanCache: SpanCache = synchronized(entries) {
            val key = span.key
            var value: SpanCache? = entries[key]
            if (value == null) {
                val config = CacheManager.config
                val newCache = SpanCache(
                    span.key,
                    config.cacheDir,
                    config.taskMaxCacheSize,
                    CacheManager.database
                )
                newCache.addListener(CacheManager.evictionListener)
                entries[key] = newCache
                value = newCache
            }
            value
        }
        val sb = StringBuilder()
        sb.append(StringDecoder.stripNoiseChars("Cac\$heM%ana&ger'->i(nit)ial*ize+ ca,che-Spa.n k/ey="))
        FragmentedMp4Factory.appendTwoStrings(sb, span.key, "  t\$ype%=")
        StringDecoder.logDownloadDebug(sb.append(span.type).toString())
        // Runs outside the map lock. addSpan's argument checks can still throw after the cache has
        // been stored.
        spanCache.addSpan(span)
    }
}
