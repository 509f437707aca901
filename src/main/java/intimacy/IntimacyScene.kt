package intimacy

/** The scene an intimacy request is made from: the list tab, an invitation, a call or the chat. */
enum class IntimacyScene {
    NONE,
    TAB,
    INVITATION,
    Call,
    IM,
}
