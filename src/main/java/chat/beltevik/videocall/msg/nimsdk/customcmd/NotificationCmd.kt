package chat.beltevik.videocall.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/**
 * A custom IM notification command, parsed from its JSON body; the subclasses add the fields of
 * each command. cmdId is the body's cmd_id, which picks the subclass.
 */
open class NotificationCmd {
    @SerializedName("cmd_id")
    var cmdId: Int = 0

    override fun toString(): String = "NotificationCmd(cmdId=$cmdId)"
}
