/*
 * Appends each delivered user list to the fragment's match adapter and refreshes it.
 */
package velvoto

import chat.beltevik.videocall.lib_commons.model.UserInfo

private class UserListHandler(
    private val fragment: VelvoToFragment,
) : (List<UserInfo>) -> Unit {
    override fun invoke(list: List<UserInfo>) {
        fragment.matchAdapter?.users?.addAll(list)
        fragment.matchAdapter?.notifyDataSetChanged()
    }
}
