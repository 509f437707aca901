package pelletra

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Debug
import com.beltevik.lib.gartatia.pelletra.model.MemInfo
import com.beltevik.lib.gartatia.pelletra.model.PssInfo
import config.CanaryConfig
import app.task3.GazeManager
import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.resume
import kotlin.jvm.internal.e8_2
import kotlin.math.ceil
import kotlin.math.floor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import app.overlay3.BaseMonitor
import app.overlay3.StartupContext
import system.ProcessUtils
import stream.StreamFlags
import strings.StringDecoder
import app.telemetry.DetectIssueStatus
import app.telemetry.EventReporter
import app.telemetry.TelemetryEvent
import app.timer.BatchAggregator
import app.timer.TimerRegistry
import java.util.LinkedHashMap
import java.util.LinkedList

class PelleTra(
    val config: CanaryConfig = CanaryConfig(),
    active: Boolean = true
) : BaseMonitor(active), BatchAggregator.BatchHandler<Long> {

    @JvmField
    val tag = "GE#" + StringDecoder.decode("Mem\$Can%ary&Gaz'e")

    var lastReportTime = 0L
    lateinit var watcher: BatchAggregator<Long>

    override suspend fun reportSuspend(event: TelemetryEvent): DetectIssueStatus? {
        val base = super.reportSuspend(event)
        // A non-null result from the base monitor is returned before any throttling or upload.
        if (base != null) return base

        return suspendCancellableCoroutine { cont ->
            GlobalScope.launch(Dispatchers.IO) {
                if (StreamFlags.isTargetStream) {
                    // Throttled to at most one upload per half window
                    val now = System.currentTimeMillis()
                    // Any event type passing this check resets the throttle, even one that is not
                    // uploaded. With windowMillis 60000, uploads are at least 30000 ms apart.
                    if (now - lastReportTime >= config.windowMillis / 2) {
                        val stringContent = event.content.mapValues { it.value.toString() }
                        when (event.typeId) {
                            1025 -> {
                                val flp = linkedMapOf<String, String>().apply {
                                    putAll(stringContent)
                                    put(StringDecoder.decode("cmv\$er"), StringDecoder.decode("1.1\$.1"))
                                }
                                EventReporter.send(StringDecoder.decode("fl_\$apm%_ap&p_m'emo(ry"), flp)
                            }
                        }
                        // Only moves forward when the throttle allowed this pass, so skipped
                        // events never delay the next upload.
                        lastReportTime = System.currentTimeMillis()
                    }
                }
                // Resumes with null on every path, throttled or not, so the caller is never left
                // suspended.
                cont.resume(null)
            }
        }
    }

    override fun onCreate(app: Application, ctx: StartupContext) {
        // The watcher is created in every process, so onStart and setActive can use it even where
        // ActivityManager caching is skipped.
        watcher = BatchAggregator(config.intervalMillis, config.windowMillis, this)
        // ActivityManager and memory classes are cached only in processes whose name lacks this
        // marker.
        if (!ProcessUtils.getProcessName(app).contains(StringDecoder.decode(":he\$ap_%ana&lys'is"))) {
            // Caches the ActivityManager and its memory classes
            e8_2.n = app
            e8_2.b5_5 = true
            // b5_5 was just set, so this resolves to the application passed in.
            val context: Context? = if (e8_2.b5_5) e8_2.n else GazeManager.instance?.appContext
            val service = context?.getSystemService(StringDecoder.decode("act\$ivi%ty"))
                ?: throw NullPointerException(StringDecoder.decode("nul\$l c%ann&ot 'be (cas)t t*o n+on-,nul-l t.ype/ an0dro1id.2app3.Ac4tiv5ity6Man7age8r"))
            e8_2.aM = service as ActivityManager
            e8_2.a7 = e8_2.aM.memoryClass
            e8_2.bs = e8_2.aM.largeMemoryClass
        }
        // Runs after the cache is filled so the base start-up sees it.
        super.onCreate(app, ctx)
    }

    /** Samples the current memory usage into the bucket and reports high Java heap usage */
    override fun onTick(bucket: LinkedHashMap<String, LinkedList<Long>>) {
        val start = System.currentTimeMillis()
        val processMemoryInfo = e8_2.aM.getProcessMemoryInfo(intArrayOf(android.os.Process.myPid()))
        // An empty result falls back to PssInfo(0) instead of indexing into it.
        val amsInfo = if (processMemoryInfo.isEmpty()) null else processMemoryInfo[0]
        val amsPssInfo = if (amsInfo != null) PssInfo.fromMemoryInfo(amsInfo) else PssInfo(0)
        val debugInfo = Debug.MemoryInfo()
        Debug.getMemoryInfo(debugInfo)
        val debugPssInfo = PssInfo.fromMemoryInfo(debugInfo)
        MemInfo(amsPssInfo, debugPssInfo, 159).apply {
            // Records how long sampling took, from the start of the ActivityManager query to here.
            costMillis = System.currentTimeMillis() - start
            javaMemInfo()?.let { info ->
                val ratio = info.used.toDouble() / info.max
                // 0.97 is checked first so a ratio above it reports only 1027, not 1026 as well.
                // With used 900 and max 1000 the ratio is 0.9 and 1026 is reported.
                when {
                    ratio > 0.97 -> reportJava(1027, info.used, info.max)
                    ratio > 0.85 -> reportJava(1026, info.used, info.max)
                }
                // Bucket lists are created on first use, so a key exists only once a sample was
                // taken for it.
                bucket.getOrPut(StringDecoder.decode("jav\$a_u%sed")) { LinkedList() }.add(info.used)
                bucket.getOrPut(StringDecoder.decode("jav\$a_m%ax")) { LinkedList() }.add(info.max)
            }
            nativeMemInfo()?.let { info ->
                bucket.getOrPut(StringDecoder.decode("nat\$ive%_us&ed")) { LinkedList() }.add(info.used)
                bucket.getOrPut(StringDecoder.decode("nat\$ive%_he&ap_'siz(e")) { LinkedList() }.add(info.heapSize)
            }
            debugPss?.let { bucket.getOrPut(StringDecoder.decode("deb\$ugP%ss_&tot'al")) { LinkedList() }.add(it.total) }
            amsPss?.let { bucket.getOrPut(StringDecoder.decode("ams\$Pss%_to&tal")) { LinkedList() }.add(it.total) }
        }
    }

    private fun reportJava(type: Int, used: Long, max: Long) {
        // Nothing is reported until a GazeManager instance exists.
        if (GazeManager.instance != null) {
            val payload = linkedMapOf<String, Any>(
                StringDecoder.decode("jav\$a_u%sed") to used,
                StringDecoder.decode("jav\$a_m%ax") to max
            )
            // Falls back to a fresh PelleTra when no monitor is registered under this tag.
            GazeManager.reportIssue(
                TelemetryEvent(
                    type,
                    StringDecoder.decode("mem\$ory%_ca&nar'y"),
                    payload,
                    GazeManager.instance?.findGazeByTag(StringDecoder.decode("mem\$ory%_ca&nar'y")) ?: PelleTra()
                ),
                null
            )
        }
    }

    /** Summarizes the collected samples into a 1025 report */
    override fun onFlush(agg: LinkedHashMap<String, LinkedList<Long>>) {
        // The max fields keep only the window's first sample.
        val jvmMax = agg[StringDecoder.decode("jav\$a_m%ax")]?.firstOrNull() ?: 0L
        val jvmObs = agg[StringDecoder.decode("jav\$a_u%sed")]
        val jvmSafeObs = jvmObs ?: LinkedList()
        // First and last samples of the window in insertion order, 0 when no sample was collected.
        val jvmUsedFirst = jvmSafeObs.firstOrNull() ?: 0L
        val jvmUsedLast = jvmSafeObs.lastOrNull() ?: 0L
        // Sorted first because percentile reads its receiver as already ordered.
        val jvmP90 = jvmSafeObs.sorted().percentile(90.0)

        val nativeSize = agg[StringDecoder.decode("nat\$ive%_he&ap_'siz(e")]?.firstOrNull() ?: 0L
        val nativeObs = agg[StringDecoder.decode("nat\$ive%_us&ed")]
        val nativeSafeObs = nativeObs ?: LinkedList()
        val nativeUsedFirst = nativeSafeObs.firstOrNull() ?: 0L
        val nativeUsedLast = nativeSafeObs.lastOrNull() ?: 0L
        val nativeP90 = nativeSafeObs.sorted().percentile(90.0)

        val debugPssTotal = agg[StringDecoder.decode("deb\$ugP%ss_&tot'al")]?.firstOrNull() ?: 0L
        val amsPssTotal = agg[StringDecoder.decode("ams\$Pss%_to&tal")]?.firstOrNull() ?: 0L
        if (GazeManager.instance != null) {
            GazeManager.reportIssue(
                TelemetryEvent(
                    1025,
                    StringDecoder.decode("mem\$ory%_ca&nar'y"),
                    linkedMapOf(
                        StringDecoder.decode("mem\$ory%_ma&x") to jvmMax.toString(),
                        StringDecoder.decode("mem\$ory%_us&ed_'hig(hes)t") to jvmUsedFirst.toString(),
                        StringDecoder.decode("mem\$ory%_us&ed_'low(est") to jvmUsedLast.toString(),
                        StringDecoder.decode("mem\$ory%_us&ed_'p90") to StringDecoder.decode("%.2\$f").format(jvmP90),
                        StringDecoder.decode("mem\$ory%_na&tiv'e_h(eap)_si*ze") to nativeSize.toString(),
                        StringDecoder.decode("mem\$ory%_na&tiv'e_u(sed)_hi*ghe+st") to nativeUsedFirst.toString(),
                        StringDecoder.decode("mem\$ory%_na&tiv'e_u(sed)_lo*wes+t") to nativeUsedLast.toString(),
                        StringDecoder.decode("mem\$ory%_na&tiv'e_u(sed)_p9*0") to StringDecoder.decode("%.2\$f").format(nativeP90),
                        StringDecoder.decode("mem\$ory%_de&bug'_ps(s_t)ota*l") to debugPssTotal.toString(),
                        StringDecoder.decode("mem\$ory%_am&s_p'ss_(tot)al") to amsPssTotal.toString()
                    ),
                    GazeManager.instance?.findGazeByTag(StringDecoder.decode("mem\$ory%_ca&nar'y")) ?: PelleTra()
                ),
                null
            )
        }
    }

    /** Linearly interpolated percentile of a sorted list */
    private fun List<Long>.percentile(percentile: Double): Double {
        if (this.isEmpty()) {
            return 0.0
        } else if (this.size == 1) {
            return this[0].toDouble()
        } else {
            // Maps the percentile onto a fractional position in the sorted list. For [10, 20, 30,
            // 40] at 90: index 2.7, lower 2, upper 3, weight 0.7, result 30*0.3 + 40*0.7 = 37.0.
            val index = (percentile / 100.0 * (this.size - 1))
            val lowerIndex = floor(index).toInt()
            val upperIndex = ceil(index).toInt()
            val weight = index - lowerIndex

            return if (upperIndex >= this.size) {
                this[lowerIndex].toDouble()
            } else if (weight == 0.0) {
                this[lowerIndex].toDouble()
            } else {
                this[lowerIndex].toDouble() * (1 - weight) + this[upperIndex].toDouble() * weight
            }
        }
    }

    override fun getTag() = StringDecoder.decode("mem\$ory%_ca&nar'y")
    override fun getDisplayName() = tag

    override fun setActive(active: Boolean) {
        // Has no effect while the monitor is not running.
        if (isRunning) {
            if (active) {
                watcher.start()
            } else {
                // Stops the watcher in place, zeroing each timer id after cancelling it so a later
                // start sees no live timers.
                val w = watcher
                if (w.started) {
                    w.started = false
                    TimerRegistry.cancel(w.timerId)
                    w.timerId = 0
                    val secondaryTimer = w.secondaryTimerId
                    if (secondaryTimer != 0) {
                        TimerRegistry.cancel(secondaryTimer)
                        w.secondaryTimerId = 0
                    }
                }
            }
        }
    }

    override fun onStart() {
        // Guards against starting the watcher twice.
        if (!watcher.started) watcher.start()
        super.onStart()
    }
}
