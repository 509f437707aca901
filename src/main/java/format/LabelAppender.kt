package format

import app.text.AppUtils

/** A log-line helper under the name the room's part-open state imports; labels are hidden strings. */
object LabelAppender {
    /** Appends the decoded [label], then [flag], then the decoded [nextLabel] of the next field. */
    @JvmStatic
    fun appendFlag(label: String, builder: StringBuilder, flag: Boolean, nextLabel: String): StringBuilder =
        builder.append(AppUtils.stripNoiseChars(label)).append(flag).append(AppUtils.stripNoiseChars(nextLabel))
}
