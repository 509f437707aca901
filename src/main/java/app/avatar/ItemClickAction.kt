/*
 * Click handler that passes its bound member to the holder's listener, which must be set.
 */
package app.avatar

import android.view.View
import app.live.model2.RoomFansMember

class ItemClickAction(
    private val callback: CyvaLiaMembersAdapter.MemberViewHolder,
    private val item: RoomFansMember
) : (View) -> Unit {
    override fun invoke(v: View) {
        callback.listener!!.invoke(item)
    }

}
