package app.cache3

import app.bridge6.AppBridge
import app.log.LogBuffer
import app.stats.report.StatsExecutor
import app.stats.report.StatsLog
import com.beltevik.lib.statistics.db.StatisticsDataBase
import data.cache.CacheEntry
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.Collections
import java.util.concurrent.Semaphore

/**
 * The statistics pipeline's store of batches on their way to the log server. The handler thread
 * collects events in [buffer]; each flush turns a copy of it into a [CacheEntry] kept in
 * [pendingEntries] (MemoryCacheSaver writes those to the database when the app goes to the
 * background), and [finishBatch] uploads what is waiting, from memory and from the database, on
 * StatsExecutor's pool. An uploaded entry is dropped; one that fails goes to (or stays in) the
 * database for the next batch. The log server is the configured endpointUrl; with none
 * configured every upload fails and the entries wait in the database.
 */
object CacheHolder {

    /** The events collected since the last flush. */
    @JvmField
    val buffer = LogBuffer()

    /** Flushed batches not yet uploaded or written to the database. */
    @JvmField
    val pendingEntries: MutableList<CacheEntry> = Collections.synchronizedList(ArrayList())

    /** The time indexes of the entries being uploaded, so no entry is uploaded twice at once. */
    private val inFlight: MutableSet<Long> = Collections.synchronizedSet(HashSet())

    private var lastTimeIndex = 0L

    private val client by lazy { OkHttpClient() }

    /**
     * Keeps [data]'s events as one entry of [priority]; [fromTimer] tells whether the upload timer
     * flushed it (it is only logged). A buffer that serializes to nothing adds no entry.
     */
    @JvmStatic
    fun sendBuffer(data: LogBuffer, priority: Int, fromTimer: Boolean) {
        val serialized = data.serialize()
        StatsLog.logDebug("sendBuffer priority=$priority timer=$fromTimer empty=${serialized.isBlank()}")
        if (serialized.isBlank()) return
        pendingEntries.add(CacheEntry(nextTimeIndex(), serialized, priority))
    }

    /** Uploads the entries waiting in memory, then those stored in the database. */
    @JvmStatic
    fun finishBatch() {
        val memoryEntries = synchronized(pendingEntries) { ArrayList(pendingEntries) }
        for (entry in filterEntries(memoryEntries, true)) {
            StatsExecutor.submit(MemoryUploadAction(entry))
        }
        StatisticsDataBase.execute(PoolStatusAction)
    }

    /** The entries of [entries] not already being uploaded, now marked as being uploaded. */
    @JvmStatic
    fun filterEntries(entries: List<CacheEntry>?, fromMemory: Boolean): List<CacheEntry> {
        if (entries == null) return emptyList()
        val picked = ArrayList<CacheEntry>()
        for (entry in entries) {
            if (inFlight.add(entry.timeIndex)) picked.add(entry)
        }
        StatsLog.logDebug("filterEntries memory=$fromMemory picked=${picked.size}/${entries.size}")
        return picked
    }

    /**
     * Uploads [entry] to the log server and releases the pool permit [semaphore] when done. An
     * uploaded entry is removed from memory ([fromMemory]) or deleted from the database; a failed
     * one from memory is written to the database so the next batch tries it again.
     */
    @JvmStatic
    fun uploadEntry(entry: CacheEntry, semaphore: Semaphore, fromMemory: Boolean) {
        try {
            val uploaded = upload(entry)
            if (fromMemory) {
                pendingEntries.remove(entry)
                if (!uploaded) StatisticsDataBase.execute(CallbackAction(entry))
            } else if (uploaded) {
                StatisticsDataBase.execute { dao -> dao.delete(entry) }
            }
        } finally {
            inFlight.remove(entry.timeIndex)
            semaphore.release()
        }
    }

    private fun upload(entry: CacheEntry): Boolean {
        val endpoint = AppBridge.instance.config?.endpointUrl
        val body = entry.dataJson
        if (endpoint.isNullOrEmpty() || body == null) return false
        return try {
            val request = Request.Builder()
                .url(endpoint)
                .post(body.toRequestBody("text/plain; charset=utf-8".toMediaType()))
                .build()
            client.newCall(request).execute().use { it.isSuccessful }
        } catch (e: Exception) {
            StatsLog.logWarn("upload failed: $e")
            false
        }
    }

    /** A time index later than every one handed out before, so two entries never share one. */
    @Synchronized
    private fun nextTimeIndex(): Long {
        lastTimeIndex = maxOf(System.currentTimeMillis(), lastTimeIndex + 1)
        return lastTimeIndex
    }

    /** The upload of one entry kept in memory, as the pool runs it. */
    private class MemoryUploadAction(private val entry: CacheEntry) : (Semaphore) -> Unit {
        override fun invoke(semaphore: Semaphore) = uploadEntry(entry, semaphore, true)
    }
}
