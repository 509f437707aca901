/*
 * Forwards a click to the parent adapter's seat-click callback with the clicked view and seat
 * user.
 */
package app.achieve

import android.view.View
import chat.beltevik.videocall.live.data.QuataTixUserInfo

class MicUserItemClick(
    private val parent: MicSeatAdapter,
    private val micUser: QuataTixUserInfo
) : (View) -> Unit {
    override fun invoke(view: View) {
        parent.onSeatClick?.invoke(view, micUser)
    }
}
