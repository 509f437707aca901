/*
 * Ignores its argument and posts on the EventBus a CodedStatus with code 4168 and a decoded
 * string.
 */
package app.live.filter

import app.eventbus.EventBus
import app.evromex.CodedStatus
import app.text.AppUtils
import kotlin.Any as UserInfo

object ManagerRoleToast : (UserInfo) -> Unit {
    override fun invoke(userInfo: UserInfo) {
        EventBus.post(
            CodedStatus(
                4168,
                AppUtils.decode("man\$age%r"),
            )
        )
    }
}
