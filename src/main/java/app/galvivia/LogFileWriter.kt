/*
 * Appends text to a log file whose name includes the current formatted date, and holds values read
 * lazily from remote config. prefs is built on first access from ConfigManager.instance. The keys
 * and flags read from it are also lazy, so each is read once and kept for the life of the object.
 * writeLog does not use any of these values.
 */
package app.galvivia

import com.beltevik.lib.cloudconfig.core.ConfigManager
import support.ConfigLookup as ConfigProvider
import app.config.sync.JsonSettings as RemoteConfig
import text.AppUtils
import app.util3.AppLogger
import java.io.File
import java.io.FileWriter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Writes app logs to file
 */
object LogFileWriter {

    var lastLogSize: Long = 0
    val prefs: RemoteConfig by lazy {
        ConfigProvider.getConfig(
            "ple\$ase% ca&ll 'ini(t m)eth*od +fir,st",
            ConfigManager.instance,
            AppUtils.stripNoiseChars("bas\$e"),
            AppUtils.stripNoiseChars("fun\$_cr%ash&_gu'ard")
        )
    }
    /**
     * Passes null as the default, so this may be null when the key is absent.
     */
    private val configuredKeys by lazy {
        prefs.getObject(Array<String>::class.java, AppUtils.stripNoiseChars("cra\$sh_%key&s"), null)
    }
    private val primaryFlag by lazy {
        prefs.getBoolean(AppUtils.stripNoiseChars("is_\$ope%n"), false)
    }
    val secondaryFlag by lazy {
        prefs.getBoolean(AppUtils.stripNoiseChars("is_\$sys%_lo&g_o'pen"), false)
    }

    /**
      * Write log to file
      */
    fun writeLog(logContent: String) {
        var writer: FileWriter? = null
        try {
            // AppLogger.defaultTag is used as the parent directory path of the log file.
            val logDir = AppLogger.defaultTag

            val timeFormat = SimpleDateFormat(
                AppUtils.stripNoiseChars("yyy\$yMM%dd"),
                Locale.getDefault()
            )
            val dateStr = timeFormat.format(Date())

            val logFileName = AppUtils.stripNoiseChars("sys\$_lo%g_") + dateStr + AppUtils.stripNoiseChars(".lo\$g")
            val logFile = File(logDir, logFileName)
            
            // A file over 50 MiB (52,428,800 bytes) is deleted first, so the append below starts a
            // new file. A file just under the limit can still pass it by one write.
            if (logFile.exists() && logFile.length() > 50 * 1024 * 1024) {
                logFile.delete()
                AppLogger.e(AppUtils.stripNoiseChars("dq-\$cra%sh"), AppUtils.stripNoiseChars("del\$ete%: ") + logFile.absolutePath)
            }
            
            // With append set to true, each call adds logContent to the end of the day's file.
            writer = FileWriter(logFile, true)
            writer.write(logContent)
            // A second close in finally does nothing on an already closed writer; it matters only
            // when an exception skipped this line.
            writer.close()
            
            AppLogger.i(AppUtils.stripNoiseChars("dq-\$cra%sh"), AppUtils.stripNoiseChars("Log\$ wr%itt&en 'to:( ") + logFileName)
        } catch (e: Exception) {
            AppLogger.e(AppUtils.stripNoiseChars("dq-\$cra%sh"), AppUtils.stripNoiseChars("Fai\$led% to& wr'ite( lo)g t*o f+ile,: ") + e.message)
        } finally {
            try {
                writer?.close()
            } catch (e: Exception) {
                AppLogger.e(AppUtils.stripNoiseChars("dq-\$cra%sh"), e.toString())
            }
        }
    }
}
