/*
 * Keeps the spans cached for one key in a TreeSet ordered by position then length, and tells
 * listeners about every addition and removal. The constructor registers a SizeLimitedEvictor built
 * from this cache and the given maximum as the first listener. addSpan and removeSpan lock the
 * cache and then call the notifiers, which lock the listener list, so callbacks run with both
 * locks held.
 */
package app.cache2

import app.services.AppServices
import app.text.StringDecoder
import util.AppUtils
import com.beltevik.lib.downloader.db.DownloadDatabase
import java.io.File
import java.util.TreeSet

class SpanCache(
    @JvmField val key: String,
    @JvmField val directory: File?,
    evictorMaxSize: Long,
    @JvmField val database: DownloadDatabase
) {
    private val listeners = lazy { ArrayList<CacheListener>(4) }
    @JvmField val evictor = SizeLimitedEvictor(this, evictorMaxSize)
    val spans = TreeSet<CacheSpan>()
    /**
     * evictor is declared above, so it is already built when this runs.
     */
    init {
        addListener(evictor)
    }
    fun getListeners(): ArrayList<CacheListener> {
        return listeners.value
    }
    /**
     * Checks only the nearest spans below and above in sort order, and returns one that fully
     * contains span; a partial overlap gives null. Example: holding a span at 0 of length 100, a
     * query at 50 of length 10 returns it through floor.
     */
    fun findOverlappingSpan(span: CacheSpan): CacheSpan? {
        val sortedSpans = spans
        val lower: CacheSpan? = sortedSpans.floor(span)
        if (lower != null && lower.contains(span)) return lower
        val higher: CacheSpan? = sortedSpans.ceiling(span)
        if (higher != null && higher.contains(span)) return higher
        return null
    }
    fun addListener(listener: CacheListener) {
        // A listener already in the list, by equals, is not added twice.
        if (getListeners().contains(listener)) return
        synchronized(getListeners()) {
            getListeners().add(listener)
        }
    }
    fun notifySpanAdded(span: CacheSpan) {
        // Callbacks run inside this lock. A listener that adds a listener from its callback would
        // change the list during iteration.
        synchronized(getListeners()) {
            val it = getListeners().iterator()
            while (it.hasNext()) {
                it.next().onAdded(span)
            }
        }
    }
    fun notifySpanRemoved(span: CacheSpan) {
        synchronized(getListeners()) {
            val it = getListeners().iterator()
            while (it.hasNext()) {
                it.next().onRemoved(span)
            }
        }
    }
    @Synchronized
    fun removeSpan(span: CacheSpan) {
        // Removal matches by compareTo, and listeners are told even when the span was not in the
        // set.
        spans.remove(span)
        // Only type-1 spans have their file deleted.
        if (span.type == 1) {
            val spanFile = span.file
            if (spanFile != null) {
                AppUtils.deleteFileFully(AppServices.getContext(), spanFile)
            }
        }
        notifySpanRemoved(span)
    }
    @Synchronized
    fun addSpan(span: CacheSpan) {
        if (span.type == 0) {
            throw IllegalArgumentException(
                StringDecoder.stripNoiseChars("ill\$ega%l s&pan' ty(pe")
            )
        }
        if (span.file == null) {
            throw IllegalArgumentException(
                StringDecoder.stripNoiseChars("spa\$n f%ile& ca'n't( be) nu*ll")
            )
        }
        if (span.length <= 0L) {
            throw IllegalArgumentException(
                StringDecoder.stripNoiseChars("spa\$nLe%ngt&h n'eed( be) se*t")
            )
        }
        // The set's contains uses compareTo, so a span with equal position and length already
        // counts as present, and no listener is told.
        if (spans.contains(span)) {
            return
        }
        // Drop neighbouring spans that the new span fully covers
        var neighbor: CacheSpan? = spans.floor(span)
        while (neighbor != null && span.contains(neighbor)) {
            removeSpan(neighbor)
            neighbor = spans.floor(span)
        }
        neighbor = spans.ceiling(span)
        while (neighbor != null && span.contains(neighbor)) {
            removeSpan(neighbor)
            neighbor = spans.ceiling(span)
        }
        spans.add(span)
        notifySpanAdded(span)
    }
}
