package builders

/** [IntFieldAppender] under the name the task queue's toString calls it by. */
object BuilderUtils {
    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun appendLongAndText(builder: StringBuilder, value: Long, label: String): StringBuilder =
        IntFieldAppender.append(builder, value, label)
}
