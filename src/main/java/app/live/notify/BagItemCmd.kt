/*
 * Carries a backpack item notification. Gson reads the "item" key into item, and equals, hashCode
 * and toString are built from that one field only, ignoring anything inherited from
 * NotificationCmd.
 */
package app.live.notify

import chat.beltevik.videocall.lib_commons.model.bag.BagPropertyItem
import chat.beltevik.videocall.msg.nimsdk.customcmd.NotificationCmd
import com.google.gson.annotations.SerializedName
import text.StringDecoder

/**
 * 背包道具相关cmd指令
 *
 * @property item BagPropertyItem? 背包道具item
 */
class BagItemCmd : NotificationCmd() {
    /**
     * 背包道具item
     */
    @SerializedName("item")
    val item: BagPropertyItem? = null
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BagItemCmd) return false

        // When item is null on both sides the commands count as equal here, and hashCode then
        // returns 0 for both, which keeps the two methods consistent.
        if (item != other.item) return false

        return true
    }

    override fun hashCode(): Int {
        return item?.hashCode() ?: 0
    }

    override fun toString(): String {
        return StringDecoder.decode("Ref\$res%hPe&rso'nal(Fra)meC*md(+dat,a=") + item + ")"
    }


}
