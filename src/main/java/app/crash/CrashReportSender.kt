/*
 * Converts an ACRA crash report into a CrashReport record and passes it to the GazeManager
 * instance as a TelemetryEvent, suspending until that instance reports back. send delegates to
 * sendReport, which reads each field from the report JSON using type-checked lookups with
 * defaults. It then adds network, root and ROM details from helper objects and waits up to ten
 * seconds for the reportIssues callback. A successful DetectIssueStatus ends the call normally.
 * Any other outcome reaches ACRA as a ReportSenderException, including a null result, a timeout or
 * an exception while building the report.
 */
package app.crash

import android.content.Context
import android.os.Bundle
import app.cyratia.CyraTiaPlugin
import app.device2.NetworkUtils
import app.analytics5.AppUtils as RootDetector
import app.task3.GazeManager
import app.telemetry.DetectIssueStatus
import app.telemetry.TelemetryEvent
import app.text.AppUtils
import app.upload.ErrorLogger
import app.util2.FontResolverImpl
import app.crash.CrashReport
import org.acra.sender.ReportSender
import java.util.GregorianCalendar
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout
import org.acra.ReportField
import org.acra.sender.ReportSenderException
import org.json.JSONObject
import org.acra.data.CrashReportData

class CrashReportSender : ReportSender {
    /**
     * Indicates if I can be used, or not.
     *
     * @return true if this Sender can be used, false if it must be ignored.
     */
    override fun isEnabled(): Boolean = true

    /**
     * The extras bundle is not read; only the context and report data reach sendReport.
     */
    override suspend fun send(context: Context, report: CrashReportData, extras: Bundle) {
        sendReport(context, report)
    }

    /**
     * Returns normally only when the callback reports isSuccess true; every other path ends in a
     * throw.
     */
    @Throws(ReportSenderException::class)
    private suspend fun sendReport(context: Context, cx1: CrashReportData) {
        try {
            // A safe cast yields null when the stored value is not a Long, so the crash date falls
            // back to 0, which in turn forces uptime to 0 below.
            val crashDate = cx1.json.opt(ReportField.USER_CRASH_DATE.toString()) as? Long ?: 0L
            // This is the time of sending in milliseconds, passed alongside the crash date.
            val date = GregorianCalendar().timeInMillis
            val json = cx1.json
            val crashType = json.opt(ReportField.CRASH_TYPE.toString()) as? Int ?: 0
            val processName = json.opt(ReportField.PROCESS_NAME.toString()) as? String
                ?: AppUtils.stripNoiseChars("")
            // Thread details are optional; without them the thread name falls back to a default
            // string and the id to the same fallback as the other missing text fields.
            val threadDetailsMap = json.opt(ReportField.THREAD_DETAILS.toString()) as? JSONObject
            val threadName = threadDetailsMap?.opt(AppUtils.stripNoiseChars("nam\$e")) as? String
                ?: AppUtils.stripNoiseChars(
                    "mai\$n"
                )
            val threadId =
                (threadDetailsMap?.opt(AppUtils.stripNoiseChars("id")) as? Int)?.toString()
                    ?: AppUtils.stripNoiseChars("")
            val cpuAbi = json.opt(ReportField.CPU_ABI.toString()) as? String
                ?: AppUtils.stripNoiseChars("")
            val userAppStartDate = json.opt(ReportField.USER_APP_START_DATE.toString()) as? Long
            // seconds between app start and crash, 0 when unknown
            val uptime = if ((userAppStartDate ?: 0L) > 0L) {
                // Example: an app start of 1_000 ms and a crash at 61_500 ms give a diff of 60_500
                // and an uptime of 60 seconds after integer division; a crash date at or before
                // the start gives 0.
                val diff = crashDate - (userAppStartDate ?: 0L)
                if (diff > 0) {
                    diff / 1000
                } else {
                    0L
                }
            } else {
                0L
            }
            val frontBackStatus = json.opt(ReportField.FRONT_BACK_STATUS.toString()) as? Int ?: 0

            val networkType = NetworkUtils.getNetworkType(context)

            // Root status is checked on the current device at send time rather than read from the
            // report, and is sent as 1 or 0.
            val isRoot = if (RootDetector.isRooted()) 1 else 0
            val brand = json.opt(ReportField.BRAND.toString()) as? String
                ?: AppUtils.stripNoiseChars("")
            val model = json.opt(ReportField.PHONE_MODEL.toString()) as? String
                ?: AppUtils.stripNoiseChars("")
            val stacktrace = json.opt(ReportField.STACK_TRACE.toString()) as? String
                ?: AppUtils.stripNoiseChars("")
            val pid = json.opt(ReportField.PID.toString()) as? String
                ?: AppUtils.stripNoiseChars("")
            val uid = json.opt(ReportField.REPORT_ID.toString()) as? String
                ?: AppUtils.stripNoiseChars("")
            // These four fields use optLong, so values stored as Int or as numeric String are
            // still read, unlike the fields above, which need an exact type.
            val totalStorage: Long = cx1.optLong(ReportField.TOTAL_STORAGE_SPACE.toString())
            val availableStorage: Long = cx1.optLong(ReportField.AVAILABLE_STORAGE_SPACE.toString())
            val availableMem: Long = cx1.optLong(ReportField.AVAILABLE_MEM_SIZE.toString())
            val totalMem: Long = cx1.optLong(ReportField.TOTAL_MEM_SIZE.toString())
            val romName: String = FontResolverImpl.getRomName()
            // Waits at most 10 seconds for the callback. On timeout, withTimeout throws a
            // cancellation exception, which the generic catch below logs and passes to the caller
            // as a ReportSenderException.
            val result = withTimeout(10 * 1000) {
                // If GazeManager has no instance, the continuation is never resumed, so the call
                // ends only through the ten-second timeout.
                suspendCancellableCoroutine<DetectIssueStatus?> { continuation ->
                    GazeManager.holder.getInstance()?.let { gaze ->
                        val crashReport = CrashReport(
                            crashDate, date, crashType, processName,
                            threadName, threadId, cpuAbi, uptime, frontBackStatus, networkType, isRoot,
                            brand, model, pid, uid, totalStorage, availableStorage,
                            totalMem, availableMem, stacktrace, romName
                        )
                        // The same tag is used for the event context and for looking up the detect
                        // provider; when no provider is found under it, a new CyraTiaPlugin is
                        // used instead.
                        val contextTag = AppUtils.stripNoiseChars("bug\$_ca%nar&y")
                        val messages = mutableMapOf(AppUtils.stripNoiseChars("cra\$sh_%rep&ort") to crashReport)
                        gaze.reportIssues(
                            TelemetryEvent(
                                issueType = 2305,
                                contextTag = contextTag,
                                messageObjProvider = messages,
                                detectProvider = GazeManager.holder.getInstance()
                                    ?.getGazeByTag(AppUtils.stripNoiseChars("bug\$_ca%nar&y"))
                                    ?: CyraTiaPlugin()
                            )
                        ) {
                            // The check stops a callback that arrives after the timeout has
                            // cancelled the coroutine from resuming it.
                            if (continuation.isActive) {
                                continuation.resume(it)
                            }
                        }
                    }
                }
            }
            // A null status passed to the callback counts as failure, and its code and message
            // then appear as null in the error text.
            if (result?.isSuccess == true) {
                return
            }
            val msg = "report send fail! " +
                    "code:${result?.code}, " +
                    "msg:${result?.message}"
            throw ReportSenderException(msg)
        } catch (e: ReportSenderException) {
            // ReportSenderException is rethrown so it passes the generic catch below, which logs
            // other exceptions and wraps them in a ReportSenderException.
            throw ReportSenderException(e.message, e)
        } catch (e: Exception) {
            // Timeouts and other failures are logged here before being wrapped, so the original
            // cause is chained to the exception ACRA receives.
            ErrorLogger.e("f37d003", "send error:${e.message}", e)
            throw ReportSenderException("send error:${e.message}", e)
        }
    }

    companion object {
        // reads a number stored as Long, Int or numeric String; 0 otherwise
        private fun CrashReportData.optLong(key: String): Long {
            // A missing key yields Int 0, which the Int branch turns into 0L; the String "2048"
            // becomes 2048L, while a non-numeric String gives 0.
            return when (val value = json.opt(key) ?: 0) {
                is Long -> value
                is Int -> value.toLong()
                is String -> value.toLongOrNull() ?: 0
                else -> 0L
            }
        }
    }
}
