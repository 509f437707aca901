package strings

import ui.layout.CharAppender

/** The two-field log-line helper under the name the billing callbacks call it by. */
object BuilderUtils {
    /** Appends the decoded labels with their values to [head]; returns the finished text. */
    @JvmStatic
    fun appendAndBuild(firstLabel: String, head: CharSequence, first: Any?, secondLabel: String, second: Any?): String =
        CharAppender.concat(firstLabel, head, first, secondLabel, second)
}
