/*
 * Runs analytics work on one dedicated background thread by posting numbered messages to a
 * StatsMessageHandler bound to that thread's looper. Callers reach one lazily created instance
 * through the companion or DispatcherHolder. Each scheduling method takes the shared lock, so
 * checking for a pending message and queuing one happen as a single step. Construction also queues
 * a startup task that prunes the statistics database and starts the flush and quality-test timers.
 */
package app.cache3

import android.os.HandlerThread
import android.os.Message
import app.bridge6.AppBridge
import app.stats.report.StatsLog
import app.text.AppUtils
import com.beltevik.lib.statistics.db.StatisticsDataBase

/**
 * StatisticsDispatcher - Asynchronous logging handler
 */
class StatsDispatcher {

    /**
     * Guards the pending-message checks here, and is also taken by StatsMessageHandler when it
     * cancels pending flush and upload messages.
     */
    val lock = Any()
    val handler: StatsMessageHandler

    companion object {
        @get:JvmName("getLazyInstance")
        val instance = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            StatsDispatcher()
        }

        /** The dispatcher itself, under the call the lifecycle tracker makes. */
        fun instance(): StatsDispatcher = instance.value

        /** The dispatcher itself, under the name the Java callers use (Companion.getInstance()). */
        fun getInstance(): StatsDispatcher = instance.value
    }

    object DispatcherHolder {
        fun getInstance(): StatsDispatcher {
            return instance.value
        }
    }

    init {
        // The second argument sets the thread priority.
        val thread = HandlerThread(
            AppUtils.stripNoiseChars(
                "com\$.st%rea&mme't.l(ib.)sta*tis+tic,s.s-tat..An/aly0tic1sHa2ndl3er"
            ), 1
        )
        thread.start()
        // getLooper blocks until the started thread has prepared its looper, so start must come
        // first.
        handler = StatsMessageHandler(thread.getLooper())

        // Remove history records older than 3 days
        handler.post(object : Runnable {
            override fun run() {
                // Leaves the database alone when the bridge is not set up yet; the timers below
                // are then never started by this task.
                if (!AppBridge.initialized) {
                    return
                }

                val integer =
                    StatisticsDataBase.execute { dao ->
                        dao.deleteOlderThan(
                            System.currentTimeMillis() - (3 * 24 * 60 * 60 * 1000)
                        )
                    }
                StatsLog.logDebug(
                    AppUtils.stripNoiseChars("--A\$nal%yti&csH'and(ler)-- *del+ete, hi-sto.ry /log0 co1unt")
                        .plus(integer)
                )

                // Schedule analytics flush
                this@StatsDispatcher.scheduleFlush(5000, true)

                // Schedule quality test flush
                val dispatcher = this@StatsDispatcher
                // The quality-test loop starts only when sending is enabled; message 4444 then
                // reschedules itself every 30 seconds.
                if (AppBridge.InstanceHolder.instance.config?.isSendEnabled == true) {
                    dispatcher.handler.sendEmptyMessageDelayed(4444, 30000)
                }
            }
        })
    }

    /**
     * Schedule delayed upload to server
     */
    fun scheduleUpload(delayMs: Long, removeExisting: Boolean) {
        synchronized(lock) {
            StatsLog.logDebug(
                AppUtils.stripNoiseChars("--A\$nal%yti&csM'ess(age)s--* sa+veI,mme-dia.tel/y, 0del1ay:2 ")
                    .plus(delayMs).plus(AppUtils.stripNoiseChars("  r\$emo%ve:& "))
                    .plus(removeExisting)
            )
            // With removeExisting false, an upload already pending keeps its earlier deadline, so
            // repeated calls cannot push it back.
            if (removeExisting) {
                handler.removeMessages(3333)
            }
            // Skipping when one is pending keeps at most one 3333 message in the queue.
            if (!handler.hasMessages(3333)) {
                handler.sendEmptyMessageDelayed(3333, delayMs)
            }
        }
    }

    fun post(runnable: Runnable) {
        handler.post(runnable)
    }

    /** [sendData], under the name the lifecycle tracker sends its timing report by. */
    fun send(data: HashMap<String, String>?, responseData: Int) = sendData(data, responseData)

    /** [sendData], under the name the statistics database reports its open/create events by. */
    fun report(data: HashMap<String, String>?, responseData: Int) = sendData(data, responseData)

    /** [post], under the name the statistics database hands its error task by. */
    fun submit(runnable: Runnable) = post(runnable)

    fun sendData(data: HashMap<String, String>?, responseData: Int) {
        synchronized(lock) {
            StatsLog.logDebug(
                AppUtils.stripNoiseChars("--A\$nal%yti&csM'ess(age)s--* se+tDa,ta")
            )

            // A null or empty map queues nothing. arg1 carries the priority, and the handler
            // treats priority 1 as a request to send right away.
            if (data != null) {
                if (!data.isEmpty()) {
                    val message = Message()
                    message.arg1 = responseData
                    message.what = 1111
                    message.obj = data
                    handler.sendMessage(message)
                }
            }
        }
    }

    /**
     * Schedule buffer flush
     */
    fun scheduleFlush(delayMs: Long, removeExisting: Boolean) {
        synchronized(lock) {
            StatsLog.logDebug(
                AppUtils.stripNoiseChars("--A\$nal%yti&csM'ess(age)s--* fl+ush,, d-ela.y: ")
                    .plus(delayMs)
                    .plus(AppUtils.stripNoiseChars("  r\$emo%ve:& ")).plus(
                        removeExisting
                    )
            )
            // Same single-pending rule as scheduleUpload, applied to message 2222.
            if (removeExisting) {
                handler.removeMessages(2222)
            }
            if (!handler.hasMessages(2222)) {
                handler.sendEmptyMessageDelayed(2222, delayMs)
            }
        }
    }
}
