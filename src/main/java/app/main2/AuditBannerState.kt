package app.main2

/**
 * What the admin's audit banner on the live tabs shows: nothing ([NoData], the start state of
 * [StateViewModel]) or the day's audit figures ([DailyData]), which the banner view shows as the
 * count, the system push count and the average response time.
 */
sealed interface AuditBannerState {

    data object NoData : AuditBannerState

    data class DailyData(
        val auditCount: Long,
        val systemPushCount: Long,
        val avgResponseSeconds: Float
    ) : AuditBannerState
}
