/*
 * Posts code 4168 on the EventBus as a CodedStatus with a decoded string; its argument is not
 * used.
 */
package app.live.filter

import app.eventbus.EventBus
import app.evromex.CodedStatus
import app.text.AppUtils
import kotlin.Any as UserInfo

object UserRoleToast : (UserInfo) -> Unit {
    override fun invoke(userInfo: UserInfo) {
        EventBus.post(
            CodedStatus(
                4168,
                AppUtils.decode("use\$r"),
            )
        )
    }
}
