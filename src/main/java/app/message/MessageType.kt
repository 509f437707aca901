package app.message

/** The kind of a room chat message: user kinds, then system kinds (the wire MsgType's constants). */
enum class MessageType {
    MSG_TYPE_NONE,
    MSG_TYPE_USER_BEGIN,
    MSG_TYPE_USER_TEXT,
    MSG_TYPE_USER_IMAGE,
    MSG_TYPE_SYS_BEGIN,
}
