package app.telemetry

/**
 * An issue reported to the monitoring (gaze) plugins: its type number, tag, content map, and the
 * plugin that is to handle it (detectProvider; the monitors cast it back).
 */
class TelemetryEvent @JvmOverloads constructor(
    val issueType: Int,
    val contextTag: String,
    val messageObjProvider: Map<String, Any?>? = null,
    val detectProvider: Any? = null
) {
    @JvmField
    val typeId: Int = issueType

    @JvmField
    val content: Map<String, Any?> = messageObjProvider ?: emptyMap()

    val type: Int
        get() = issueType

    val source: Any?
        get() = detectProvider

    /** The content value under key, or null. */
    fun getContentValue(key: String): Any? = messageObjProvider?.get(key)

    override fun toString(): String = "TelemetryEvent(type=$issueType, tag=$contextTag, content=$messageObjProvider)"
}
