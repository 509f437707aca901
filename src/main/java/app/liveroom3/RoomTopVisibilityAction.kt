/*
 * Passes whether the ended container is gone (false when it is null) to the owner's fragment when
 * that fragment is a LiveRoomActivity.
 */
package app.liveroom3

import android.view.View
import app.liveroom.activity.LiveRoomActivity

class RoomTopVisibilityAction(val owner: LiveEndedHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        val inVisible = owner.endedContainer?.visibility == View.GONE
        (owner.fragment as? LiveRoomActivity)?.ignored(inVisible)
    }
}
