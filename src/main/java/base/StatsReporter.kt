/*
 * Aggregates per-API call counts and response-time buckets in memory and uploads them as JSON
 * through ApiService. recordEvent folds each call into a DailyStats entry keyed by API name, under
 * the object's lock. It triggers flushPending once 200 distinct names are pending. flushPending
 * holds the same lock and may drop the batch by random sampling; otherwise it sends the batch and
 * clears it only after a successful response. Every flushPending call ends by re-arming a delayed
 * message on a private HandlerThread through scheduleFlush.
 */
package base

import android.os.HandlerThread
import app.info2.AnalyticsInfo
import retrofit2.Call as ApiCall
import http.Callback as ApiCallback
import retrofit2.Response as ApiResponse
import http.raw
import app.device2.JsonUtils
import app.http.ApiService
import app.http.ServiceRegistry as ServiceLocator
import app.stats.DailyStats
import text.StringDecoder
import java.util.concurrent.ConcurrentHashMap
import kotlin.random.Random

object StatsReporter {
    /** The reporter itself, as the main handler (Java) flushes it through. */
    @JvmField
    val instance: StatsReporter = this

    /**
     * Keyed by the apiName passed to recordEvent, so its size counts distinct APIs, not events;
     * entries stay until a successful upload or a sampled-out flush clears the whole map.
     */
    val pendingStats = ConcurrentHashMap<String, DailyStats>()

    @Volatile
    private var flushInFlight = false

    /**
     * Computed once on first access from the config; a blank result makes recordEvent ignore every
     * event and flushPending skip sending.
     */
    val apiKey by lazy {
        AnalyticsInfo.requireConfig().serviceName +
            AnalyticsInfo.requireConfig().keySuffix
    }
    /**
     * Starts its HandlerThread on first use, passing 1 as the priority argument; scheduleFlush
     * queues message 9999 on this handler.
     */
    private val handler by lazy {
        val mHandlerThread =
            HandlerThread(
                StringDecoder.decode("com\$.st%rea&mme't.l(ib.)net*tie+r.p,ubl-ish..re/por0t.R1epo2rtH3and4ler"),
                1
            )
        mHandlerThread.start()
        MainHandler(mHandlerThread.looper)
    }

    // Immediately record an event (best-effort local aggregation and potential flush)
    @JvmStatic
    fun recordEvent(
        apiName: String,
        isSuccess: Boolean? = null,
        isFailure: Boolean? = null,
        isError: Boolean? = null,
        responseTime: Long
    ) {
        if (apiKey.isBlank()) return
        // synchronized(this) takes the same monitor as @Synchronized flushPending, so an entry
        // cannot change while a flush serializes or clears the map.
        synchronized(this) {
            val stats = pendingStats[apiName] ?: DailyStats()
            // Only the first true flag is counted; with all three null or false, no outcome
            // counter moves, but pv and a latency bucket still do.
            when {
                isSuccess == true -> stats.sumSucc++
                isFailure == true -> stats.sumFail++
                isError == true -> stats.sumError++
            }
            // Bounds are inclusive: 200 lands in sumRt200, 350 in sumRt500, and a negative value
            // or anything above 5000 in sumRtmore.
            when (responseTime) {
                in 0..200 -> stats.sumRt200++
                in 201..500 -> stats.sumRt500++
                in 501..1000 -> stats.sumRt1000++
                in 1001..2000 -> stats.sumRt2000++
                in 2001..5000 -> stats.sumRt5000++
                else -> stats.sumRtmore++
            }
            stats.pv++
            stats.setApiKey(apiName)
            pendingStats[apiName] = stats
        }
        // Checked outside the lock; 200 means distinct API names, so a burst of calls to one API
        // never forces a flush here.
        if (pendingStats.size >= 200) {
            flushPending()
        }
    }

    /** [scheduleFlush] under the name the log-upload start-up calls it by. */
    @JvmStatic
    fun scheduleUpload(delay: Long) = scheduleFlush(delay)

    @JvmStatic
    fun scheduleFlush(delay: Long) {
        // Queues only when no 9999 message is waiting, so repeated calls do not stack flushes and
        // the already queued delay wins.
        if (handler.hasMessages(9999).not()) {
            handler.sendEmptyMessageDelayed(9999, delay)
        }
    }

    // Flush local pending stats to the remote API; clears local cache on success
    @Synchronized
    fun flushPending() {
        try {
            // An upload is still awaiting its callback; returning here still runs the finally
            // block, which re-arms the timer.
            if (flushInFlight) return
            if (pendingStats.isNotEmpty()) {
                val conf = AnalyticsInfo.requireConfig()
                // Random.nextInt(101) yields 0..100, so with flushThreshold 30 the batch is sent
                // for 31 of 101 draws and otherwise discarded unsent; a threshold of 100 or more
                // always sends.
                if (conf.flushThreshold < Random.nextInt(101)) {
                    pendingStats.clear()
                    return
                }

                val json = JsonUtils.toJson(pendingStats.map { it.value }.toList())
                if (json.isBlank() || apiKey.isBlank()) return

                val apiService = ServiceLocator.getService(conf.serviceName) as ApiService
                // Set just before enqueue, so only the callbacks or the catch below clear it.
                flushInFlight = true
                apiService.fetchTickData(apiKey, json).enqueue(object : ApiCallback<Unit> {
                    override fun onResponse(
                        call: ApiCall<Unit>,
                        response: ApiResponse<Unit>
                    ) {
                        flushInFlight = false
                        // On an unsuccessful status the map is kept and sent again, together with
                        // newer events, at the next flush.
                        if (response.raw.isSuccessful) {
                            pendingStats.clear()
                        }
                    }

                    override fun onFailure(t: Throwable) {
                        flushInFlight = false
                    }
                })
            }
        } catch (e: Exception) {
            // Ignored; the next flush is still scheduled below
            flushInFlight = false
        } finally {
            // Runs on every path, including early returns and caught errors; retryDelaySec becomes
            // milliseconds, so 60 gives 60000.
            scheduleFlush(AnalyticsInfo.requireConfig().retryDelaySec * 1000L)
        }
    }
}
