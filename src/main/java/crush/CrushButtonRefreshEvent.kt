package crush

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd

/**
 * The server's crush-button refresh notice (AuditScene.CrushButtonRefresh): it carries nothing the
 * chat reads; on it the chat screen refreshes the peer's call info.
 */
class CrushButtonRefreshEvent : NotificationCmd()
