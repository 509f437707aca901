package builders

/** [IntFieldAppender.append] under the name the network ping's result log (app.util3.NetworkResultHandler) imports. */
object IntAppender {
    /** Appends [value], then the decoded [label] of the next field. */
    @JvmStatic
    fun append(builder: StringBuilder, value: Int, label: String): StringBuilder =
        IntFieldAppender.append(builder, value, label)
}
