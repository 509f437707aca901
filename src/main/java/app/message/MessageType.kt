package app.message

/** The kind of a room chat message: user kinds, then system kinds (the wire MsgType's constants); code is the wire number, as app.call6.MsgType gives it. */
enum class MessageType(val code: Int) {
    MSG_TYPE_NONE(0),
    MSG_TYPE_USER_BEGIN(1),
    MSG_TYPE_USER_TEXT(2),
    MSG_TYPE_USER_IMAGE(3),
    MSG_TYPE_SYS_BEGIN(10000),
}
