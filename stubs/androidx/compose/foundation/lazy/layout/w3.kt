package androidx.compose.foundation.lazy.layout

/**
 * Stand-in for a shrunk lambda class the chat screen names under this Compose package (the served
 * Compose library has no class of this name). Kind 1 is the chat message list's reach-top callback
 * (MessageListPanelEx's onReachTop): the list loads its whole history from the local store, so
 * reaching the top loads nothing more. GUESS: no body is shown.
 */
class w3(private val kind: Int) : () -> Unit {
    override fun invoke() {
    }
}
