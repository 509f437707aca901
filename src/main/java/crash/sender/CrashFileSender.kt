/*
 * Delivers one report file to every configured sender, retries a failed delivery a limited number
 * of times, and reports each attempt and its outcome as app actions. sendFileWithRetries is the
 * entry point: it sends an attempt event, calls sendToSenders, and then sends a result event
 * through recordSendResult. sendToSenders returns without sending for a debuggable build unless
 * the config allows dev-mode sending. Otherwise it tries every sender in turn and, depending on
 * the task policy, either throws a FileSenderException or logs a warning for the collected
 * failures. Only a FileSenderException leads to another attempt; other failures end the loop at
 * once.
 */
package crash.sender

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import crash.sender.ReportSender as FileSender
import constraints.ReportPolicy
import constraints.SenderConfig
import constraints.TaskPolicy
import app.event2.AppUtils
import kotlinx.coroutines.delay
import logging.SendLog
import org.acra.sender.FileSenderException
import org.json.JSONException
import util.StringDecoder
import util.getOrPut
import java.io.File
import java.io.IOException
import java.util.LinkedList

/**
 * Sends report files through the configured [FileSender]s, retrying on failure.
 */
class CrashFileSender(
    private val context: Context,
    private val config: SenderConfig,
    senders: ArrayList<FileSender>,
    savedInstanceState: Bundle?
) {
    /**
     * Senders in the order they are tried; only sendToSenders reads this list.
     */
    private val senders: List<FileSender> = senders

    /**
     * Returns true only when sendToSenders finishes without throwing, after which the file is
     * deleted. With maxAttempts 3 and a 5000 ms interval, repeated FileSenderExceptions give
     * attempts numbered 0, 1 and 2 with two waits between them, about 10 s in all, before false is
     * returned. This method does not delete the file on that path.
     */
    suspend fun sendFileWithRetries(file: File, crashType: Int): Boolean {
        Log.i(SendLog.tag, "Sending file $file")
        val retryIntervalMs = 5000L
        var attempt = 0
        val maxAttempts = 3
        do {
            // The file name serves as the report id in both the attempt event and the result
            // event.
            val reportId = file.name
            try {
                // An attempt event is sent before each try, carrying the crash type and the
                // zero-based attempt number.
                AppUtils.sendAction(
                    StringDecoder.decode("fl_\$cra%sh_&rep'ort"),
                    *arrayOf(
                        Pair(StringDecoder.decode("rep\$ort%_ty&pe"), StringDecoder.decode("2")),
                        Pair(StringDecoder.decode("cra\$sh_%typ&e"), crashType.toString()),
                        Pair(StringDecoder.decode("rep\$ort%_id"), reportId),
                        Pair(StringDecoder.decode("att\$emp%t"), attempt.toString())
                    )
                )
                sendToSenders(file)
                // Delete the report file once it has been sent
                AppUtils.deleteRecursively(file)
                recordSendResult(
                    reportId = reportId,
                    result = StringDecoder.decode("1"),
                    crashType = crashType.toString(),
                    error = StringDecoder.decode(""),
                    attempt = attempt.toString()
                )
                return true // We're done here :)
            } catch (e: RuntimeException) {
                Log.e(SendLog.tag, "Failed to send crash file for " + file, e)
                AppUtils.deleteRecursively(file)
                recordSendResult(
                    reportId = reportId,
                    result = StringDecoder.decode("0"),
                    crashType = crashType.toString(),
                    error = e.message.toString(),
                    attempt = attempt.toString()
                )
                return false
            } catch (e: IOException) {
                Log.e(SendLog.tag, "Failed to send crash file for " + file, e)
                AppUtils.deleteRecursively(file)
                recordSendResult(
                    reportId = reportId,
                    result = StringDecoder.decode("0"),
                    crashType = crashType.toString(),
                    error = e.message.toString(),
                    attempt = attempt.toString()
                )
                return false
            } catch (e: JSONException) {
                Log.e(SendLog.tag, "Failed to send crash file for " + file, e)
                AppUtils.deleteRecursively(file)
                recordSendResult(
                    reportId = reportId,
                    result = StringDecoder.decode("0"),
                    crashType = crashType.toString(),
                    error = e.message.toString(),
                    attempt = attempt.toString()
                )
                return false
            } catch (e: FileSenderException) {
                // Only this failure is retried, and the file is left on disk so that the next
                // attempt can read it again.
                Log.e(
                    SendLog.tag,
                    "Failed to send crash file for " + file + " (attempt " + attempt + "/" + maxAttempts + ")",
                    e
                )
                recordSendResult(
                    reportId = reportId,
                    result = StringDecoder.decode("0"),
                    crashType = crashType.toString(),
                    error = e.message.toString(),
                    attempt = attempt.toString()
                )
            }
            // The counter is raised before the check, so the delay runs only when another attempt
            // remains, and the loop exits right after the third failure.
            attempt++
            if (attempt < maxAttempts) {
                delay(retryIntervalMs)
            } else {
                break
            }
        } while (true)
        return false
    }

    /**
     * Only FileSenderException is caught per sender. Any other exception from a sender ends the
     * loop here and reaches the handlers in sendFileWithRetries.
     */
    suspend fun sendToSenders(file: File) {
        // A failed lookup yields null, which the check below treats as a non-debuggable app.
        val applicationInfo = try {
            context.packageManager.getApplicationInfo(context.packageName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        // If no applicationInfo for our own package can be retrieved, just assume we're not debuggable
        if (applicationInfo?.flags?.and(ApplicationInfo.FLAG_DEBUGGABLE) ?: 0 > 0 && !config.sendInDevMode) {
            // Elvis binds tighter than >, so a null applicationInfo gives 0 and sending goes
            // ahead. Returning here sends nothing, but the caller still counts it as a success and
            // deletes the file.
            Log.i(
                SendLog.tag,
                StringDecoder.decode("Not\$ se%ndi&ng 'fil(e b)eca*use+ de,v m-ode. wa/s d0ete1cte2d a3nd 4sen5dRe6por7tsI8nDe9vMo:de ;was< fa=lse")
            )
            return
        }
        // Failures are collected rather than thrown, so every sender gets a try even after an
        // earlier one fails.
        val exceptions = LinkedList<TaskPolicy.Failure>()
        senders.forEach { fileSender ->
            try {
                if (SendLog.debug) Log.d(
                    SendLog.tag,
                    "Sending file using " + fileSender.javaClass.name
                )
                fileSender.send(context, file)
                if (SendLog.debug) Log.d(
                    SendLog.tag,
                    "Sent file using " + fileSender.javaClass.name
                )
            } catch (e: FileSenderException) {
                exceptions.add(TaskPolicy.Failure(fileSender, e))
            }
        }
        if (exceptions.isEmpty()) {
            if (SendLog.debug) Log.d(SendLog.tag, StringDecoder.decode("Fil\$e w%as &sen't b(y a)ll *sen+der,s"))
        } else {
            // The policy receives the full sender list and the failures and decides whether the
            // task counts as complete.
            val taskPolicy = config.policyStore().getOrPut { ReportPolicy() }
            val complete = taskPolicy.isComplete(senders, exceptions)
            if (complete) {
                // When isComplete returns true, the exception is thrown with the first failure's
                // error as its cause. sendFileWithRetries answers it with another attempt.
                throw FileSenderException(
                    StringDecoder.decode("Pol\$icy% ma&rke'd t(his) ta*sk +as ,inc-omp.let/e. 0ACR1A w2ill3 tr4y t5o s6end7 th8is 9fil:e a;gai<n."),
                    exceptions[0].error
                )
            } else {
                // Log the failed senders together with their stack traces.
                Log.w(SendLog.tag,
                    "FileSenders of classes [" +
                            exceptions.joinToString { it.sender.javaClass.name } +
                            "] failed, but Policy marked this task as complete. ACRA will not send this report again.\nSuppressed:\n" +
                            exceptions.joinToString(StringDecoder.decode("\n")) { it.error.stackTraceToString() }
                )
            }
        }
    }

    companion object {
        /**
         * Sends the result event. The result value is decoded from "1" after a success and from
         * "0" after a failure, and error holds the exception message.
         */
        private fun recordSendResult(
            reportId: String,
            result: String,
            crashType: String,
            error: String,
            attempt: String
        ) {
            // The report type value is the same as in the attempt event, so both events for one
            // try share the crash type, report id and attempt number.
            AppUtils.sendAction(
                StringDecoder.decode("fl_\$cra%sh_&rep'ort(_re)sul*t"),
                *arrayOf(
                    Pair(StringDecoder.decode("cra\$sh_%typ&e"), crashType),
                    Pair(StringDecoder.decode("rep\$ort%_id"), reportId),
                    Pair(StringDecoder.decode("res\$ult"), result),
                    Pair(StringDecoder.decode("rep\$ort%_ty&pe"), StringDecoder.decode("2")),
                    Pair(StringDecoder.decode("msg"), error),
                    Pair(StringDecoder.decode("att\$emp%t"), attempt)
                )
            )
        }
    }
}
