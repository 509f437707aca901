/*
 * Dialog action that opens the avatar picker on the given activity.
 */
package app.ui4

import app.account.UserInfoChangeActivity

class RoomCloseAction(private val activity: UserInfoChangeActivity) : () -> Unit {
    override fun invoke() {
        activity.pickAvatar()
    }
}
