/*
 * Appends a delivered UserInfo list to the owner's swipe adapter, which must be non-null, and
 * attaches that adapter to the swipe card only when none is set yet.
 */
package velvoto

import app.ui.binding.MatchSearchBindingBase as FakeMatchSearchBindingBase
import chat.beltevik.videocall.lib_commons.model.UserInfo

class MatchListUpdater(
    val owner: VelvoToScrollFragment,
    val binding: FakeMatchSearchBindingBase
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        @Suppress("UNCHECKED_CAST")
        val users = p1 as List<UserInfo>
        owner.swipeAdapter!!.items.addAll(users)
        if (binding.swipeCard.adapter == null) {
            binding.swipeCard.adapter = owner.swipeAdapter
        }
    }
}
