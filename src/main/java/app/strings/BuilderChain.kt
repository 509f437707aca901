package app.strings

import unnamed.TextAppender

/** Two TextAppender.appendPair steps in one: each value, then its (noise-stripped) next label. */
object BuilderChain {
    @JvmStatic
    fun appendTwo(builder: StringBuilder, value: Any?, nextLabel: String, value2: Any?, nextLabel2: String): StringBuilder {
        TextAppender.appendPair(builder, value, nextLabel)
        return TextAppender.appendPair(builder, value2, nextLabel2)
    }
}
