/*
 * Packs the files of a crash-report directory into a ZIP, oldest first, then reports the ZIP path
 * through GazeManager as a telemetry event and waits up to 10 seconds for the status callback. The
 * ReportSender entry point send hands off to sendFileSuspend. A missing or unsuccessful status
 * becomes a FileSenderException, which is rethrown, while any other exception is only logged
 * through ErrorLogger.
 */
package app.crash

import android.content.Context
import app.cyratia.CyraTiaPlugin
import app.task3.GazeManager
import app.telemetry.DetectIssueStatus
import app.telemetry.TelemetryEvent
import app.text.AppUtils
import app.upload.UploadConfig as DnsProviderEntry
import app.upload.ErrorLogger
import app.upload.ZipPacker
import com.beltevik.lib.comm.api.appcrash.ReportCrashFileReq
import crash.sender.ReportSender
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull
import org.acra.sender.FileSenderException
import java.io.File
import kotlin.coroutines.resume

class CrashSender : ReportSender {
    override val enabled = true
    override suspend fun send(context: Context, path: File) = sendFileSuspend(context, path)

    // 按最后修改时间升序排列
    class FileAgeComparator : Comparator<File> {
        // Older files compare lower, and equal timestamps return 0, so the stable sortedWith keeps
        // such files in their listFiles order.
        override fun compare(o1: File, o2: File): Int {
            return compareValues(o1.lastModified(), o2.lastModified())
        }
    }

    /**
     * If listFiles returns null because file is not a readable directory, the log list is empty
     * and packing is still attempted.
     */
    suspend fun sendFileSuspend(context: Context, file: File) {
        try {
            // 收集日志文件
            val logFiles = file.listFiles()?.sortedWith(FileAgeComparator())?.map { it.absolutePath }?.toTypedArray() ?: emptyArray()

            // 打包为ZIP
            val filePath = file.name
            val dirPath = DnsProviderEntry.getUploadDir()
            // The directory name serves as the report id both for the ZIP and for
            // ReportCrashFileReq.
            var zipPath = ZipPacker.zipFilesForUpload(context, dirPath, logFiles.toMutableList(), AppUtils.decode("6"), AppUtils.decode("1.0$.1"), filePath)
            if (zipPath.isEmpty()) {
                throw FileSenderException(AppUtils.decode("dow\$nlo%adU&rlP'ath( is) em*pty"))
            }

            // 上报崩溃文件（超时 10s）
            val result = withTimeoutOrNull(10_000) {
                suspendCancellableCoroutine<DetectIssueStatus> { cont ->
                    // 没有实例时不会回调，等待超时后结果为 null
                    if (GazeManager.instance != null) {
                        val crashFileReq = ReportCrashFileReq(report_id = filePath, file_url = zipPath)
                        val tag = AppUtils.decode("bug\$_ca%nar&y")
                        val extra = linkedMapOf(AppUtils.decode("cra\$sh_%fil&e") to crashFileReq)
                        // When no plugin is registered under the tag, a new CyraTiaPlugin serves
                        // as the stats holder.
                        val currentPlugin = GazeManager.instance?.findGazeByTag(AppUtils.decode("bug\$_ca%nar&y")) ?: CyraTiaPlugin()
                        val event = TelemetryEvent(2306, tag, extra, currentPlugin)
                        // The isActive check stops a callback that arrives after the timeout has
                        // cancelled the wait from resuming a finished continuation.
                        GazeManager.reportIssue(event) { detectIssueStatus ->
                            if (cont.isActive) cont.resume(detectIssueStatus)
                        }
                    }
                }
            }

            // 处理上报结果
            if (result?.isSuccess != true) {
                // After a timeout the result is null, so the message reads code:null, msg:null.
                val code = result?.code
                val message = result?.message
                throw FileSenderException("file send fail! code:$code, msg:$message")
            }
        } catch (e: FileSenderException) {
            // Rewrapping keeps the message and attaches the original as cause, so only sending
            // failures reach the caller.
            throw FileSenderException(e.message, e)
        } catch (e: Exception) {
            ErrorLogger.e("5c9400286b5", "send error:${e.message}", e)
        }
    }
}
