package format

import strings.StringBuilderUtils

/** [StringBuilderUtils.appendAll] under the name the transaction task's log line calls it by. */
object BuilderUtils {
    /** Appends the decoded [label], then [value] and [separator]. */
    @JvmStatic
    fun append(label: String, builder: StringBuilder, value: Any?, separator: String): StringBuilder =
        StringBuilderUtils.appendAll(label, builder, value, separator)
}
