package ui.layout

/** [CharAppender]'s closing helper under the name the event classes' toString methods call. */
object BuilderUtils {
    /** Appends [value] and [close] to [builder] and returns the finished text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, close: Char): String =
        CharAppender.appendAndBuild(builder, value, close)
}
