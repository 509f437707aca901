package org.acra.config

import org.acra.ReportField
import org.acra.data.StringFormat

/**
 * Stand-in for the crash reporter's (ACRA fork) configuration, with the settings the app's
 * collectors read: the application log file (or folder) and how many of its last bytes a report
 * keeps (1 MiB unless set); and the settings the crash plug-in builds it with (report format and
 * fields, release and debug reporting, silent sending, report address, logging of reports).
 */
class CoreConfiguration(
    private val applicationLogFile: String? = null,
    private val logFileMaxBytes: Long = 1048576L,
    val reportFormat: StringFormat = StringFormat.JSON,
    val reportContent: List<ReportField> = emptyList(),
    val enabled: Boolean = true,
    val reportOnDebug: Boolean = false,
    val sendSilently: Boolean = false,
    val reportUrl: String? = null,
    val logReports: Boolean = false
) {
    fun applicationLogFile(): String? = applicationLogFile

    fun logFileMaxBytes(): Long = logFileMaxBytes
}
