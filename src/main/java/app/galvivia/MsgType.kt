package app.galvivia

/**
 * The kind of message a user is about to send from the chat input (text, emoji, image or voice);
 * the send-permission checks take it with the message so they can tell the kinds apart.
 */
enum class MsgType {
    Text,
    Emoji,
    Image,
    VoiceMsg
}
