package app.permission

/**
 * answered sits outside the constructor, so equals, hashCode and copy ignore it; copy resets it to
 * false.
 */
data class WinnerQuestion(
    // A field for the Java callers (the fun game result step reads request.msgId).
    @JvmField
    val msgId: String = "",
    val question: String = "",
) {

    /**
     * 是否回答了这个问题
     */
    var answered: Boolean = false
}
