/*
 * Routes each request through a persistent or an inconstant connection according to its CacheMode,
 * falls back to the other mode when the preferred one fails, and times every call. Per-token
 * ConnectionCircuit objects, held by CircuitRegistry, keep counters for latency, slow calls and
 * non-200 replies. executeWithMetrics updates those counters on a shared single-thread context,
 * and checkAvailability reads them to decide whether the persistent path may be used. When a
 * circuit is created it registers a ChangeObserver on the TransportBridge, and an OPEN state
 * clears part of its counters.
 */
package app.connection3

import android.os.SystemClock
import app.event3.EventReporter
import app.event3.ReportEvent
import app.network8.CacheMode
import app.network8.ChangeObserver
import app.connect3.ConnectionState
import app.network8.HttpRequest
import app.network8.RequestProcessor
import app.network8.Response2
import app.session6.SessionStore
import app.text.AppUtils
import app.text.MessageFormatter
import app.transport.TransportBridge
import com.beltevik.lib.appjoint.AppJoint
import connection.InterceptorChain
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Holds no state of its own; all per-token state lives in CircuitRegistry.
 */
class ConnectionGuard : RequestProcessor {

    object CircuitRegistry {
        private val instances = mutableMapOf<String, ConnectionCircuit>()
        private val mutex = Mutex()
        /**
         * Holding the mutex across getOrPut means concurrent callers with the same token get one
         * circuit, so its init, which registers the observer, runs once per token. Nothing in this
         * object ever removes an entry.
         */
        suspend fun getOrCreate(key: String): ConnectionCircuit = mutex.withLock {
            instances.getOrPut(key) { ConnectionCircuit(key) }
        }
    }

    class ConnectionCircuit(key: String) {

        /**
         * Guarded by mutex. It is true while a 60-second failureCount reset is pending, so
         * repeated refusals schedule at most one reset.
         */
        private var resetScheduled = false

        // Resolves the TransportBridge implementation through AppJoint and caches a new instance when needed.
        val clientLazy = lazy {
            val name = AppUtils.noise("__a${'$'}pp_%joi&nt_'def(aul)t")
            var client: TransportBridge? = null
            try {
                // If the first lookup yields no TransportBridge, a class is looked up, created
                // with its no-argument constructor and handed back under the same name. Any
                // Throwable is printed and leaves client null, so error() throws
                // IllegalStateException. A lazy whose initializer throws is not marked
                // initialized, so the next access runs it again.
                val appJoint = AppJoint.cx.b5
                var found = appJoint.a7()?.b5(TransportBridge::class.java, name) as? TransportBridge
                if (found == null) {
                    val implClass = appJoint.bs().b5(TransportBridge::class.java, name) as Class<*>?
                    found = implClass?.newInstance() as? TransportBridge
                    if (found != null) {
                        appJoint.a7()?.n(TransportBridge::class.java, name, found)
                    }
                }
                client = found
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            client ?: error(
                MessageFormatter.concat("Nee${'$'}d i%mpl& ", StringBuilder(), TransportBridge::class.java, " in${'$'}ter%fac&e")
            )
        }
        // Fields, as the latency recorder (RecordLatencyJob, Java) reads and updates them.
        @JvmField val requestTimes = mutableListOf<Long>()
        @JvmField val responseTimes = mutableListOf<Long>()
        /**
         * Duration in ms of the latest successful call, or -1 before the first one and after an
         * OPEN change.
         */
        @JvmField val lastConsumeTime = AtomicLong(-1L)
        /**
         * Reference duration in ms, taken from the first successful call and -1 until then.
         */
        @JvmField val baselineTime = AtomicLong(-1L)
        /**
         * Counts slow calls. Above 5, checkAvailability refuses and schedules a reset to 0.
         */
        @JvmField val failureCount = AtomicLong(0L)
        @JvmField val totalCount = AtomicLong(0L)
        private val mutex = Mutex()
        /**
         * Counts every non-200 response. Above 5, checkAvailability refuses.
         */
        @JvmField val timeoutCount = AtomicLong(0L)

        /**
         * All circuits share one single-thread context, so metric updates for one token run one
         * at a time and in launch order.
         */
        val scheduler = sharedScheduler

        private companion object {
            val sharedScheduler = newSingleThreadContext(AppUtils.noise("cal${'$'}cul%ate&_ti'me"))
        }

        /**
         * Runs inside CircuitRegistry's lock and forces clientLazy. A missing TransportBridge
         * therefore makes getOrCreate throw, and no circuit is stored for the key.
         */
        init {
            clientLazy.value.registerKey(
                key,
                object : ChangeObserver {
                // On OPEN only requestTimes, lastConsumeTime and failureCount are cleared.
                // baselineTime, totalCount and timeoutCount keep their values.
                override fun onChange(state: ConnectionState) {
                    if(state == ConnectionState.OPEN){
                        requestTimes.clear()
                        lastConsumeTime.set(-1L)
                        failureCount.set(0L)
                    }
                }
            })
        }

        /**
         * Checks run in a fixed order and the first one that hits decides: not connected, then
         * failureCount, then timeoutCount, then a slow last call. Each refusal reports exactly one
         * event.
         */
        suspend fun checkAvailability(request: HttpRequest): Boolean {
            if(!isConnected(request)){
                EventReporter.report(ReportEvent(ReportEvent.Reason.NOT_CONNECTED))
                return false
            }

            // The test is above 5, so the sixth counted slow call trips it. Only the first caller
            // schedules the reset; later callers within the 60 seconds just report and return
            // false.
            if (failureCount.get() > 5) {
                mutex.withLock {
                    if (!resetScheduled) {
                        resetScheduled = true
                        // The reset runs on its own IO scope, not tied to any caller, and takes
                        // the same mutex so the flag and the counter change together.
                        CoroutineScope(Dispatchers.IO).launch {
                            delay(60_000L)
                            mutex.withLock {
                                failureCount.set(0)
                                resetScheduled = false
                            }
                        }
                    }
                }
                EventReporter.report(ReportEvent(ReportEvent.Reason.TIMEOUT_CONTINUOUS))
                return false
            } else if (timeoutCount.get() > 5) {
                EventReporter.report(ReportEvent(ReportEvent.Reason.TOO_MANY_REQUEST_NO_RESPONSE))
                return false
            } else if (lastConsumeTime.get() > 0L && baselineTime.get() > 0L &&
                lastConsumeTime.get() > baselineTime.get() * 2
            ) {
                // Reached only when both durations are positive. With a baseline of 100 ms, a last
                // call of 201 ms lands here and one of 200 ms does not.
                EventReporter.report(ReportEvent(ReportEvent.Reason.CONSUME_TIME_MORE_THAN_INCONSTANT_CONNECTION))
                return false
            } else {
                return true
            }
        }

        suspend fun isConnected(request: HttpRequest): Boolean{
            // Any state other than OPEN for the request's token counts as not connected.
            return clientLazy.value.lookupState(request.token) == ConnectionState.OPEN
        }
    }

    /** [process] under the name its resume frame (ResponseContinuation, Java) re-enters it by. */
    suspend fun execute(chain: InterceptorChain): Response2 = process(chain)

    /**
     * continuation holds the request's CacheMode. Every error reply uses code 100001 and carries
     * the request's seqId so the caller can match it.
     */
    override suspend fun process(chain: InterceptorChain): Response2 {
        val request = chain.config
        val continuation = request.requestConfig
        val url = request.persistentConnectionUrl
        val token = request.token
        val uuid = request.requestControl
        return when (continuation) {
            // Persistent first. It is tried only when the circuit allows it; a refusal or any
            // non-200 result falls through to an inconstant retry, whose response is returned as
            // it is.
            CacheMode.PERSISTENT_PRECEDE -> {
                if (token != null && token.isNotEmpty()) {
                    if (url != null && url.isNotEmpty()) {
                        val circuit = CircuitRegistry.getOrCreate(token)
                        if (circuit.checkAvailability(request)) {
                            val r = executeWithMetrics(
                                request.copy(requestConfig = CacheMode.PERSISTENT),
                                chain
                            )
                            if (r.statusCode == 200) {
                                return r
                            }
                        }
                        // 熔断后走短连接
                        executeWithMetrics(request.copy(requestConfig = CacheMode.INCONSTANT), chain)
                    } else {
                        Response2(100001, AppUtils.noise("PER${'$'}SIS%TEN&T_P'REC(EDE) co*nne+cti,on -typ.e, /but0 in1con2sta3nt 4url5 is6 nu7ll 8or 9emp:ty!"), seqId = uuid.seqId)
                    }
                } else {
                    Response2(100001, AppUtils.noise("PER${'$'}SIS%TEN&T_P'REC(EDE) co*nne+cti,on -typ.e, /but0 pe1rsi2ste3nt 4url5 is6 nu7ll 8or 9emp:ty!"), seqId = uuid.seqId)
                }
            }

            // Inconstant first, and a 200 returns at once. Otherwise the persistent path is tried
            // only if the circuit allows it; if not, the inconstant response is returned.
            CacheMode.INCONSTANT_PRECEDE -> {
                if (token != null && token.isNotEmpty()) {
                    if (url != null && url.isNotEmpty()) {
                        val r = executeWithMetrics(
                            request.copy(requestConfig = CacheMode.INCONSTANT),
                            chain
                        )
                        if (r.statusCode == 200) {
                            return r
                        } else {
                            val circuit = CircuitRegistry.getOrCreate(token)
                            if (circuit.checkAvailability(request)) {
                                executeWithMetrics(request.copy(requestConfig = CacheMode.PERSISTENT), chain)
                            } else {
                                r
                            }
                        }
                    } else {
                        Response2(100001, AppUtils.noise("INC${'$'}ONS%TAN&T_P'REC(EDE) co*nne+cti,on -typ.e, /but0 in1con2sta3nt 4url5 is6 nu7ll 8or 9emp:ty!"), seqId = uuid.seqId)
                    }
                } else {
                    Response2(100001, AppUtils.noise("INC${'$'}ONS%TAN&T_P'REC(EDE) co*nne+cti,on -typ.e, /but0 pe1rsi2ste3nt 4url5 is6 nu7ll 8or 9emp:ty!"), seqId = uuid.seqId)
                }
            }

            else -> {
                // Plain modes pass through unchanged unless the field they need is empty:
                // PERSISTENT needs a token and INCONSTANT needs the url.
                if (continuation == CacheMode.PERSISTENT && (token == null || token.isEmpty())) {
                    Response2(100001, AppUtils.noise("PER${'$'}SIS%TEN&T c'onn(ect)ion* ty+pe,, bu-t p.ers/ist0ent1 ur2l i3s n4ull5 or6 em7pty8!"), seqId = uuid.seqId)
                } else if (continuation == CacheMode.INCONSTANT && (url == null || url.isEmpty())) {
                    Response2(100001, AppUtils.noise("INC${'$'}ONS%TAN&T c'onn(ect)ion* ty+pe,, bu-t i.nco/nst0ant1 ur2l i3s n4ull5 or6 em7pty8!"), seqId = uuid.seqId)
                } else {
                    executeWithMetrics(request, chain)
                }
            }
        }
    }



    /**
     * Runs one call through handler and feeds its timing to the token's circuit. Both metric jobs
     * go to the circuit's single-thread scheduler and are not awaited, so the counters may still
     * change after the response is returned.
     */
    private suspend fun executeWithMetrics(
        request: HttpRequest,
        handler: RequestProcessor.RequestHandler
    ): Response2{
        // Records the mode actually used in the handler's session entry, if one exists.
        SessionStore.sessions[handler.id()]?.continuation = request.requestConfig
        val token = request.token
        token?.let { tok ->
            val circuit = CircuitRegistry.getOrCreate(tok)
            // Only persistent calls get this check. It runs against the previous call's duration,
            // before the new call is timed.
            if (request.requestConfig == CacheMode.PERSISTENT)
                CoroutineScope(circuit.scheduler).launch {
                    val latestTime = circuit.lastConsumeTime.get()
                    // A previous duration above twice the baseline increments failureCount;
                    // otherwise totalCount is incremented. baselineTime is only read here.
                    val last = circuit.baselineTime.get()
                    if (latestTime > 0 && last > 0 && latestTime > 2 * last)
                        circuit.failureCount.incrementAndGet()else
                        circuit.totalCount.incrementAndGet()
                }
        }
        // elapsedRealtime is monotonic, so the measured duration is unaffected by wall-clock
        // changes.
        val startTime = SystemClock.elapsedRealtime()
        val response = handler.handle(request)
        val endTime = SystemClock.elapsedRealtime()
        // Without a token there is no circuit, so the measured time is discarded.
        if(token == null)return response
        val circuit = CircuitRegistry.getOrCreate(token)
        CoroutineScope(circuit.scheduler).launch {
            val consumeTime = endTime - startTime
            // Any status other than 200 counts in timeoutCount, not only timeouts.
            if (response.statusCode == 200) {
                // Passes the stored baseline if it is positive. Otherwise it writes -1 and passes
                // -1, which makes recordStats adopt this call's duration as the baseline.
                val baseline = circuit.baselineTime.get().takeIf { it > 0 } ?: -1L.also { baseline ->
                    circuit.baselineTime.set(baseline)
                }
                recordStats(circuit, consumeTime, baseline)
            }else circuit.timeoutCount.incrementAndGet()
        }
        return response
    }

    /**
     * Called only for 200 responses, on the circuit scheduler. Trace: a first success of 120 ms
     * with baseline -1 sets baselineTime and lastConsumeTime to 120. A later 300 ms success
     * exceeds 240, so failureCount and totalCount each rise by 1.
     */
    private fun recordStats(
        circuit: ConnectionCircuit,
        consumeTime: Long,
        baseline: Long
    ) {
        circuit.lastConsumeTime.set(consumeTime)
        if (baseline > 0) {
            val baseline = circuit.baselineTime.get().takeIf { it > 0 } ?: -1L.also { baseline ->
                circuit.baselineTime.set(baseline)
            }
            circuit.lastConsumeTime.set(consumeTime)
            // For example, with a baseline of 100 ms, a 250 ms call adds 1 to totalCount and 1 to
            // failureCount, while a 150 ms call adds 1 to totalCount only.
            if (consumeTime > 2 * baseline)
                circuit.failureCount.incrementAndGet()
            circuit.totalCount.incrementAndGet()
        } else {
            // The first success becomes the baseline and is counted in neither totalCount nor
            // failureCount.
            circuit.baselineTime.set(consumeTime)
            circuit.lastConsumeTime.set(consumeTime)
        }
    }
}
