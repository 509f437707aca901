package app.util3

import java.io.BufferedReader
import java.io.InputStreamReader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class PingTask(private val pinger: Subscription) : (CoroutineScope, Continuation<*>) -> Any? {
    /** The (subscription, completion) form CoroutineStarter builds it by as its withContext block; the completion slot (null there) is not read. */
    @Suppress("UNUSED_PARAMETER")
    constructor(pinger: Subscription, completion: Continuation<*>?) : this(pinger)

    /** As the withContext block: runs [run] with the caller's continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<*>): Any? =
        (this::run).startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        var stime: String?
        var resultLine: String = AppUtils.stripNoiseChars("")
        var runCount = AppUtils.stripNoiseChars("")
        var startedProcess: Process? = null

        try {
            // A count of zero or less is replaced by 3 and written back to pinger, so later runs
            // reuse it.
            if (pinger.count <= 0) pinger.count = 3

            runCount = AppUtils.stripNoiseChars("pin\$g -%c ") + pinger.count + " " + pinger.name
            AppLogger.info(
                AppUtils.stripNoiseChars("Net\$wor%kPi&ng"), AppUtils.stripNoiseChars("try\$ :") + runCount
            )
            val pingProcess = java.lang.Runtime.getRuntime().exec(runCount)
            startedProcess = pingProcess
            val stdInput = BufferedReader(
                InputStreamReader(pingProcess.inputStream)
            )
            // Skips output until the summary line. If the output ends first, the exception goes to
            // NetworkErrorHandler instead of the result handler.
            do {
                resultLine = stdInput.readLine()
            } while (!resultLine.contains(
                    AppUtils.stripNoiseChars("avg"),
                    false
                )
            )
            // With "rtt min/avg/max/mdev = 1.0/2.5/4.0/0.3 ms" split on "/", index 4 is "2.5", the
            // average. A line with fewer fields gives null.
            val lineHeader = 4 // order: min/avg/max/mdev
            stime = resultLine.split(
                AppUtils.stripNoiseChars("/")
            ).getOrNull(
                lineHeader
            )


            // Waited on only after the output has been read.
            val exitValue = pingProcess.waitFor()

            // Switch to the main thread to handle the result
            withContext(Dispatchers.Main, NetworkResultHandler(exitValue, pinger, resultLine, stime, null) as suspend CoroutineScope.() -> Unit)

        } catch (e: Exception) {
            e.printStackTrace()
            // Call the error handler on the main thread
            withContext(Dispatchers.Main, NetworkErrorHandler(pinger, e, null) as suspend CoroutineScope.() -> Unit)
        } finally {
            pinger.active = false // Always set active to false
            startedProcess?.let {
                it.inputStream.close()
                it.outputStream.close()
                it.errorStream.close()
                it.destroy()
            }
        }
    }
}
