package app.live.notify

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd

/**
 * The custom notification that asks to show the new-version dialog. The notification parser maps
 * its scene to this class so that subscribers can tell it apart; nothing in the tree reads a field
 * of its body beyond the cmd id.
 */
class TextCmd : NotificationCmd()
