package strings

import app.text.AppUtils
import unnamed.StringBuilderHelper

/** A log-line helper under the name the recycler view visibility tracker (app.util3.ViewVisibilityTracker) imports. */
object IntAppender {
    /**
     * Appends the decoded [prefix], then [value] and the decoded [label] of the next field
     * (StringBuilderHelper.appendIntThen).
     */
    @JvmStatic
    fun appendIntThen(prefix: String, builder: StringBuilder, value: Int, label: String): StringBuilder =
        StringBuilderHelper.appendIntThen(builder.append(AppUtils.stripNoiseChars(prefix)), value, label)
}
