package app.analytics4

/**
 * A PK stage reported by RoomReporter.reportPushRoom; [stage] is the value of the report's stage
 * parameter, the constant's name in lower case.
 */
class AnalyticsEvent private constructor(val stage: String) {
    override fun toString(): String = stage

    companion object {
        @JvmField
        val PK_START = AnalyticsEvent("pk_start")

        @JvmField
        val PK_AGAIN_START = AnalyticsEvent("pk_again_start")

        @JvmField
        val PK_MATCHING = AnalyticsEvent("pk_matching")

        @JvmField
        val PK_LINK_MATCHING = AnalyticsEvent("pk_link_matching")

        @JvmField
        val PK_GOING = AnalyticsEvent("pk_going")

        @JvmField
        val PK_RESULT = AnalyticsEvent("pk_result")
    }
}
