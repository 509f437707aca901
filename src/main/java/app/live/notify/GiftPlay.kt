/*
 * Holds one text value from the "text" key, and bases equality, hashing and string form on that
 * text alone.
 */
package app.live.notify

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import text.StringDecoder

class GiftPlay : NotificationCmd() {
    @SerializedName("text")
    val text: String = StringDecoder.decode("")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GiftPlay) return false

        // Inherited NotificationCmd state is ignored, so any two instances with equal text are
        // equal.
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        return text?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringDecoder.decode("New\$Ver%sio&nUp'dat(eCm)d(t*ext+=") + text + ')'
    }


}
