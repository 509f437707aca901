package chat.beltevik.videocall.msg.nimsdk.customcmd

/**
 * The custom notification that an audit passed. The notification parser maps its scene to this class so that
 * subscribers can tell it apart; nothing in the tree reads a field of its body beyond the cmd id.
 */
class AuditPassCmd : NotificationCmd()
