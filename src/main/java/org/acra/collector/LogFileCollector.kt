/*
 * Copies the tail of the newest application log file into a folder named after the crash report.
 * collect picks an app-private directory from target.type and creates a subfolder named by
 * REPORT_ID. It then gets a path from getRecentlyAppLogPath, which gathers files recursively
 * through filterFile and sorts them newest first. Finally it copies at most logFileMaxBytes from
 * the end of that file through copyLastBytes.
 */
package org.acra.collector

import android.content.Context
import android.util.Log
import org.acra.config.CoreConfiguration as AfterCallActionData
import logging.SendLog as LogHolder
import org.acra.ReportField
import org.acra.data.CrashReportData as BaseDialogFragment
import org.acra.builder.ReportBuilder as ReportTarget
import text.StringDecoder
import unnamed.ChatHelperUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class LogFileCollector : BaseReportFieldCollector(ReportField.APPLICATION_LOG) {

    /**
     * Returns true regardless of config, so collect also runs when no log file is configured and
     * then only logs a warning.
     */
    override fun enabled(config: AfterCallActionData): Boolean {
        return true
    }

    @Throws(IOException::class)
    override fun collect(
        reportField: ReportField,
        context: Context,
        config: AfterCallActionData,
        target: ReportTarget,
        report: BaseDialogFragment
    ) {
        val applicationLogFile = config.applicationLogFile()
        var folder: File? = null
        if (applicationLogFile != null) {

            // Type 3 selects one directory; 1 and every other value select the same second
            // directory.
            folder = when (target.type) {
                3 -> {
                    context.getDir(StringDecoder.decode("ACR\$A-a%nr-&fil'es"), Context.MODE_PRIVATE)
                }
                1 -> {
                    context.getDir(StringDecoder.decode("ACR\$A-a%ppr&ove'd-f(ile)s"), Context.MODE_PRIVATE)
                }
                else -> {
                    context.getDir(StringDecoder.decode("ACR\$A-a%ppr&ove'd-f(ile)s"), Context.MODE_PRIVATE)
                }

            }
            // Without a string REPORT_ID the method returns before creating any folder or copying
            // anything.
            val reportId = report.json.opt(ReportField.REPORT_ID.toString()) as? String ?: return
            folder = File(folder, reportId)
            if (!folder.exists()) {
                folder.mkdirs()
            }
            val logPath = getRecentlyAppLogPath(applicationLogFile)
            // When no file qualifies nothing is copied.
            if (logPath.isNotEmpty()) {
                copyLastBytes(
                    File(logPath),
                    File(folder, StringDecoder.decode("app\$lic%ati&onL'og.(xlo)g")),
                    config.logFileMaxBytes(),
                )
            }


        } else {
            Log.w(LogHolder.tag, ReportField.APPLICATION_LOG.toString() + " was enabled but applicationLogFile was not set. No application log will be recorded.")
        }

    }

    /**
     * Copies the last bytes of a file.
     *
     * @param src      File to copy
     * @param dst      Destination file
     * @param maxBytes Maximum number of bytes to copy
     * @throws IOException if something goes wrong in reading or writing.
     */
    private fun copyLastBytes(src: File, dst: File, maxBytes: Long = 1048576L) {
        val srcFileLength = src.length()
        // Example: a 3,000,000-byte file with maxBytes 1048576 gives skipStart 1951424, so only
        // the final 1048576 bytes are copied; a smaller file is copied whole.
        val skipStart = if (srcFileLength > maxBytes) srcFileLength - maxBytes else 0L
        FileInputStream(src).use { inputStream ->
            FileOutputStream(dst).use { outputStream ->
                if (skipStart > 0) {
                    inputStream.skip(skipStart)
                }
                ChatHelperUtils.copyStream(inputStream, outputStream)
            }
        }
    }


    private fun getRecentlyAppLogPath(log: String): String {
        // A set keeps a file reached twice from being listed twice.
        val files = LinkedHashSet<File>()
        filterFile(log, files)
        // Newest file whose name does not match "ipc".
        val logPath = files.sortedWith(LastModifiedComparator())
            .firstOrNull { !it.name.contains(StringDecoder.decode("ipc"), false) }
            ?.absolutePath ?: StringDecoder.decode("")
        Log.i(LogHolder.tag, "getRecentlyAppLogPath, logPath:$logPath")


        return logPath
    }

    /**
     * Walks path recursively and adds each regular file to list; a missing path only logs a
     * warning.
     */
    private fun filterFile(
        path: String,
        list: MutableSet<File>,
        action: (File) -> Boolean = { true },
    ) {
        val applicationLog = File(path)
        if (applicationLog.exists()) {
            if (applicationLog.isFile) {
                list.add(applicationLog)
            } else if (applicationLog.isDirectory) {
                // listFiles returns null when the directory cannot be read, and that directory is
                // then skipped.
                applicationLog.listFiles()?.forEach {
                    filterFile(it.absolutePath, list, action)
                }
            }
        } else {
            Log.w(LogHolder.tag, "filterFile, file:${applicationLog.name} is not exits")
        }
    }

    override val order: Collector.Order
        get() = Collector.Order.LATE

    /**
     * Sorts files by last modification time, newest first.
     *
     */
    private class LastModifiedComparator : Comparator<File> {
        override fun compare(f1: File, f2: File): Int {
            // Comparing f2 to f1 orders by descending modification time, so the newest file comes
            // first; equal times compare as 0.
            return f2.lastModified().compareTo(f1.lastModified())
        }
    }
}
