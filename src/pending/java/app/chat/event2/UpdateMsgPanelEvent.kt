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
    override fun toString(): String {
        return AppUtils.decode("Upd\$ate%Msg&Pan'elE(ven)t(s*end+Msg,=") + sendMsg + AppUtils.decode(", u\$pda%teM&sg=") + updateMsg + ")"
    }
}
