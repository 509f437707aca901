package errors

/** Message for a service interface that has no implementation bound. */
object ImplErrorFormatter {
    /** prefix, then the interface's name, then suffix. */
    @JvmStatic
    fun format(type: Class<*>, prefix: StringBuilder, suffix: String): String =
        prefix.append(type.name).append(suffix).toString()
}
