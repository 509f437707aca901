package app.chat.event2

import app.text.AppUtils
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * Both messages default to null and either may be absent; toString then prints "null" for it.
 */
data class UpdateMsgPanelEvent(
    val sendMsg: IMMessage? = null,
    val updateMsg: IMMessage? = null
) {
    /**
     * The defaults form the call log's Java-style callers use: a set bit of [mask] (1 for sendMsg,
     * 2 for updateMsg) leaves that message at its default, null.
     */
    constructor(sendMsg: IMMessage?, updateMsg: IMMessage?, mask: Int) :
        this(if (mask and 1 != 0) null else sendMsg, if (mask and 2 != 0) null else updateMsg)

    override fun toString(): String {
        return AppUtils.decode("Upd\$ate%Msg&Pan'elE(ven)t(s*end+Msg,=") + sendMsg + AppUtils.decode(", u\$pda%teM&sg=") + updateMsg + ")"
    }
}
