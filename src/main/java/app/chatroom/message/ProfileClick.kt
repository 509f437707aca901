/*
 * On a tap, passes the blue diamond info's id (null without info) and true to the adapter's follow
 * callback, if one is set.
 */
package app.chatroom.message

import android.view.View
import app.live.model2.BlueDiamondInfo

class ProfileClick(private val adapter: ChatRoomMessageAdapter, private val blueDiamondInfo: BlueDiamondInfo?) : Function1<View, Unit> {
    override fun invoke(clickedView: View) {
        adapter.onFollowClick?.invoke(blueDiamondInfo?.id, true)
    }
}
