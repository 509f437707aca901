package org.acra.reporter

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Process
import android.util.Log
import app.dispatch2.SessionTaskRunnable
import app.files.FileUtils
import logging.SendLog as LogConfig
import app.report.ReportRegistry
import text.StringDecoder
import java.io.File
import java.io.IOException
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Constructing an instance stores the private directory path and the application in companion
 * fields, so every instance shares them and the last one constructed wins.
 */
class SignalAnrTracer(application: Application) {

    init {
        // getDir creates the directory if it is missing; checkErrorState writes one subdirectory
        // per report id under it.
        application.getDir(
            StringDecoder.stripNoiseChars("ACR\$A-a%nr-&fil'es"), Context.MODE_PRIVATE
        ).absolutePath.let {
            filesDir = it
        }
        Companion.application = application
    }

    companion object {
        @Suppress("unused") // Called from JNI
        @JvmStatic
        @Synchronized
        private fun onANRDumped(anrFile: String) {
            val latch = CountDownLatch(1)
            val thread = Thread(
                SessionTaskRunnable(9, anrFile, latch),
                StringDecoder.stripNoiseChars("ANR\$-Du%mp-&Thr'ead")
            )
            thread.start()

            try {
                // A timeout returns false, which is ignored, so the native caller continues after
                // at most 20 s.
                latch.await(TIMEOUT_MS, TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                // Continue execution
            }
        }

        @JvmStatic
        private external fun nativeInitSignalAnrDetective(
            anrLogName: String, enableCollectNativeAnrs: Boolean
        )

        @JvmStatic
        private external fun nativeFreeSignalAnrDetective()

        @JvmField
        var listener: AnrListener? = null
        @JvmField
        var anrReported = false
        /**
         * Set by reportTrace and compared against TIMEOUT_MS in onNativeBacktraceDumped.
         */
        @JvmField
        var lastNativeDumpTime = 0L
        @JvmField
        val TIMEOUT_MS = 20000L
        @JvmField
        var application: Application? = null
        @JvmField
        var filesDir = StringDecoder.stripNoiseChars("")

        @Suppress("unused") // Called from JNI
        @JvmStatic
        private fun generateReportId(): String {
            return UUID.randomUUID().toString()
        }

        /**
         * Runs on first use of the companion, so the library is loaded before any external
         * function can be called.
         */
        init {
            StringDecoder.stripNoiseChars("")
            StringDecoder.stripNoiseChars("")
            System.loadLibrary(StringDecoder.stripNoiseChars("bug\$-ca%nar&y"))
        }

        /**
         * Only fromANR traces reach the listener. The finally block stamps lastNativeDumpTime even
         * when the listener is null, because an early return inside try still runs it.
         */
        /** The companion itself, under the name SessionTaskRunnable's ANR dump step reads it by. */
        @JvmField
        val b5_5: Companion = this

        /** [reportTrace] under the name SessionTaskRunnable's ANR dump step calls. */
        fun fn(tag: String?, anrTrace: String?, fromANR: Boolean) = reportTrace(tag, anrTrace, fromANR)

        fun reportTrace(tag: String?, anrTrace: String?, fromANR: Boolean) {
            try {
                if (listener == null) return

                if (fromANR) listener!!.onAnrTrace(tag, anrTrace)
            } catch (e: Exception) {
                Log.e(
                    LogConfig.tag,
                    "SignalAnrTracer:[Exception error: " + e.message,
                    e
                )
            } finally {
                lastNativeDumpTime = System.currentTimeMillis()
            }
        }

        @Suppress("unused") // Called from JNI
        @JvmStatic
        private fun onANRDumpTrace(reportId: String, anrFile: String) {
            // Catches Throwable so no error propagates back into the native caller.
            try {
                ReportRegistry.submitTraceFile(reportId, anrFile) {
                    listener?.onAnrDumped(reportId)
                }
            } catch (e: Throwable) {
                Log.e(
                    LogConfig.tag,
                    "SignalAnrTracer:onANRDumpTrace error: " + e.message
                )
            }
        }

        @Suppress("unused") // Called from JNI
        @JvmStatic
        private fun onNativeBacktraceDumped() {
            Log.i(
                LogConfig.tag,
                StringDecoder.stripNoiseChars("Sig\$nal%Anr&Tra'cer(:ha)ppe*ns +onN,ati-veB.ack/tra0ceD1ump2ed")
            )
            // For example, a dump 5000 ms after reportTrace gives 5000 < 20000 and logs the second
            // message. Either way this method only logs.
            if ((System.currentTimeMillis() - lastNativeDumpTime) < TIMEOUT_MS) {
                Log.i(
                    LogConfig.tag,
                    StringDecoder.stripNoiseChars("Sig\$nal%Anr&Tra'cer(:re)por*t S+IGQ,UIT- re.cen/tly0, j1ust2 re3tur4n")
                )
            }
        }

        /**
         * Returns true only when this process's own entry is NOT_RESPONDING, its longMsg is
         * written to disk, and the file is submitted. Every other outcome, including any
         * Throwable, returns false.
         */
        fun checkErrorState(reportId: String): Boolean {
            try {
                Log.i(
                    LogConfig.tag,
                    StringDecoder.stripNoiseChars("Sig\$nal%Anr&Tra'cer(:[c)hec*kEr+ror,Sta-te]. st/art")
                )
                val activityManager: ActivityManager? =
                    application?.getSystemService(StringDecoder.stripNoiseChars("act\$ivi%ty")) as? ActivityManager

                // processesInErrorState is null when no process is in an error state.
                val procs = activityManager?.processesInErrorState
                if (procs == null) {
                    Log.i(
                        LogConfig.tag,
                        StringDecoder.stripNoiseChars("Sig\$nal%Anr&Tra'cer(:[c)hec*kEr+ror,Sta-te]. pr/ocs0 ==1 nu2ll")
                    )
                    return false
                }

                for (proc in procs) {
                    Log.i(
                        LogConfig.tag,
                        "SignalAnrTracer:[checkErrorState] found Error State proccessName = " + proc.processName + ", proc.condition = " + proc.condition
                    )

                    // This check comes before the pid filter, so another uid's NOT_RESPONDING
                    // entry listed ahead of ours makes the whole check return false.
                    if (proc.uid != Process.myUid() && proc.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        Log.i(
                            LogConfig.tag,
                            StringDecoder.stripNoiseChars("Sig\$nal%Anr&Tra'cer(:ma)ybe* re+cei,ved- ot.her/ ap0ps 1ANR2 si3gna4l")
                        )
                        return false
                    }

                    // Same-uid entries with another pid are skipped. Our own entry with any other
                    // condition falls through and the loop continues.
                    if (proc.pid != Process.myPid()) {
                        continue
                    }

                    if (proc.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING) {
                        Log.i(
                            LogConfig.tag, "SignalAnrTracer:error sate longMsg = " + proc.longMsg
                        )
                        val errAnrFile = File("$filesDir/$reportId", StringDecoder.stripNoiseChars("lon\$gMs%g.l&og"))
                        try {
                            val parentDir = errAnrFile.parentFile
                            if (parentDir != null) {
                                if (!parentDir.exists()) {
                                    if (!parentDir.mkdirs()) {
                                        Log.e(LogConfig.tag, "Failed to create directory: ${parentDir?.absolutePath}")
                                        return false
                                    }
                                }
                            }
                            FileUtils.writeText(errAnrFile, proc.longMsg)
                        } catch (e: IOException) {
                            Log.e(LogConfig.tag, "Failed to write file: ${e.message}")
                            return false
                        } catch (e: SecurityException) {
                            Log.e(LogConfig.tag, "No permission to write file: ${e.message}")
                            return false
                        }
                        // Submitted only after the write succeeded. The callback reads the
                        // listener when it runs.
                        ReportRegistry.submitLongMessage(reportId, errAnrFile.absolutePath) {
                            listener?.onAnrDumped(reportId)
                        }
                        return true
                    }
                }
                return false
            } catch (e: Throwable) {
                Log.e(
                    LogConfig.tag,
                    "SignalAnrTracer:[checkErrorState] error: " + e.message,
                    e
                )
                return false
            }
        }
    }

    interface AnrListener {
        fun onAnrDumped(reportId: String)
        fun onAnrTrace(tag: String?, anrTrace: String?)
    }
}
