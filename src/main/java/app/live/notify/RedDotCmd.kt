/*
 * Wraps red dot data from the "data" key and derives equality, hashing and string form from that
 * one field.
 */
package app.live.notify

import chat.beltevik.videocall.lib_commons.model.reddot.RedDotData
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import text.StringDecoder

/**
 * 小红点
 *
 * @property data RedDotData?
 */
class RedDotCmd : NotificationCmd() {

    @SerializedName("data")
    val data: RedDotData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RedDotCmd) return false

        if (data != other.data) return false

        return true
    }

    /**
     * Null data hashes to 0, which matches equals, where two null data values compare equal.
     */
    override fun hashCode(): Int {
        return data?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringDecoder.decode("Ref\$res%hRe&dDo'tCm(d(d)ata*=") + data + ")"
    }
}
