package app.live.notify

import app.text.AppUtils
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd

/**
 * Has no fields, so every instance of this class is interchangeable with any other.
 */
class SilentNoticeCmd : NotificationCmd() {

    override fun toString(): String {
        return AppUtils.decode("Fre\$eCa%llN&oti'fic(ati)on(*mes+sag,e=") + "null)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other instance counts as equal, because no field takes part in the comparison.
        if (other !is SilentNoticeCmd) return false

        return true
    }

    override fun hashCode(): Int {
        // No field backs the hash, so every instance shares one constant hash
        return SilentNoticeCmd::class.hashCode()
    }
}
