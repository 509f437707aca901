package unnamed

/** [BuilderAppendUtils] under the name the attribution tracker's log lines call it by. */
object BuilderUtils {
    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendWithSuffix(builder: StringBuilder, value: Any?, label: String): StringBuilder =
        BuilderAppendUtils.appendIntAndText(builder, value, label)
}
