/*
 * On a view click, passes the SystemRichInfo's deeplink to the adapter's onInviteClick callback,
 * which is called without a null check.
 */
package app.chatroom.message

import android.view.View
import app.live.model2.SystemRichInfo

class ViewNotifier(
    private val owner: ChatRoomMessageAdapter,
    private val item: SystemRichInfo
) : Function1<View, Unit> {

    override fun invoke(v: View) {
        owner.onInviteClick.invoke(item.deeplink)
    }
}
