package logs

/** format.BoolAppender under the name the audit login step (app.util3.AuditLogin) imports: the flag, then the next decoded label. */
object BoolAppender {
    @JvmStatic
    fun appendBoolThen(builder: StringBuilder, value: Boolean, label: String): StringBuilder =
        format.BoolAppender.append(builder, value, label)
}
