/*
 * Holds a quantity from the "num" key as a String, with a decoded default used when the key is
 * absent. Equality, hashing and string form are based on num alone.
 */
package app.live.notify

import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import text.StringDecoder

class RewardCardCmd : NotificationCmd() {
    /**
     * 数量
     */
    @SerializedName("num")
    val num: String = StringDecoder.decode("1")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RewardCardCmd) return false

        if (num != other.num) return false

        return true
    }

    /**
     * Returns the String hash of num, so equal num text gives equal hashes, consistent with
     * equals.
     */
    override fun hashCode(): Int {
        return num.hashCode()
    }

    override fun toString(): String {
        return StringDecoder.decode("Rew\$ard%Fre&eCa'rdC(md()num*=") + num + ')'
    }


}
