package upload

/**
 * The upload log's holder: the reporter its logs go to for the signed-in account, which the logout
 * drops. GUESS: nothing in the tree sets or reads it besides the logout, so its type stays open and
 * it starts at null.
 */
object Logger {
    @JvmField
    var reporter: Any? = null
}
