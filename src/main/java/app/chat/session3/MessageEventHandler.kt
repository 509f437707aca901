package app.chat.session3

import android.view.View
import com.netease.nim.uikit.common.adapter.OnItemClickListener
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * The chat screen's message row clicks (MessageListPanelEx hands them on from its adapter). The
 * rows' own views (gifts, cards, links) handle their clicks in their view holders, and the chat
 * screen keeps long clicks off (isLongClickEnabled), so a row click is left to the row and a long
 * click is not consumed.
 */
class MessageEventHandler : OnItemClickListener<IMMessage> {
    override fun onClick(view: View?, position: Int, item: IMMessage?) {
    }

    override fun onLongClick(view: View?, position: Int, item: IMMessage?): Boolean = false
}
