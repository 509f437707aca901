package org.acra.config

/**
 * Stand-in for the crash reporter's (ACRA fork) configuration, with the settings the app's
 * collectors read: the application log file (or folder) and how many of its last bytes a report
 * keeps (1 MiB unless set).
 */
class CoreConfiguration(
    private val applicationLogFile: String? = null,
    private val logFileMaxBytes: Long = 1048576L
) {
    fun applicationLogFile(): String? = applicationLogFile

    fun logFileMaxBytes(): Long = logFileMaxBytes
}
