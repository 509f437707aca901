package format

/** [BooleanFieldAppender] under the name the delete-account state's toString appends its flag by. */
object BoolAppender {
    @JvmStatic
    fun append(builder: StringBuilder, value: Boolean, label: String): StringBuilder =
        BooleanFieldAppender.appendBoolean(builder, value, label)
}
