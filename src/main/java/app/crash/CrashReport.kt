package app.crash

/**
 * One crash as the crash sender hands it to the telemetry reporter (under the key crash_report):
 * the values it reads from the collected report, in the order the sender passes them.
 */
data class CrashReport(
    val crashDate: Long,
    val date: Long,
    val crashType: Int,
    val processName: String,
    val threadName: String,
    val threadId: String,
    val cpuAbi: String,
    val uptime: Long,
    val frontBackStatus: Int,
    val networkType: String,
    val isRoot: Int,
    val brand: String,
    val model: String,
    val pid: String,
    val uid: String,
    val totalStorage: Long,
    val availableStorage: Long,
    val totalMem: Long,
    val availableMem: Long,
    val stacktrace: String,
    val romName: String,
)
