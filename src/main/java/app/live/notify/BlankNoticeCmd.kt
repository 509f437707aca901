package app.live.notify

import app.text.AppUtils
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd

/**
 * Has no fields, so every instance of this class is interchangeable with any other.
 */
class BlankNoticeCmd : NotificationCmd() {

    override fun toString(): String {
        return AppUtils.decode("Anc\$hor%Ext&raB'onu(sCm)d(m*sg=") + "null)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other instance counts as equal, because no field takes part in the comparison.
        if (other !is BlankNoticeCmd) return false

        return true
    }

    override fun hashCode(): Int {
        // No field backs the hash, so every instance shares one constant
        return 0
    }
}
