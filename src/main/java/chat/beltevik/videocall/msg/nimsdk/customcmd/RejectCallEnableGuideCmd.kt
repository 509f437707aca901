package chat.beltevik.videocall.msg.nimsdk.customcmd

/**
 * The IM command telling the anchor that a call was refused because calls are off: the push room
 * answers it with the call-enable guide. It carries nothing beyond its cmd_id.
 */
class RejectCallEnableGuideCmd : NotificationCmd()
