/*
 * Wraps a UserInfo as a no-argument function that returns its getMemberInfo result, which may be
 * null.
 */
package app.liveroom3

import chat.beltevik.videocall.lib_commons.model.FansInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo

/** lambda: 返回 memberInfo */
class MemberInfoProvider(private val userInfo: UserInfo) : Function0<FansInfo?> {
    override fun invoke(): FansInfo? = userInfo.getMemberInfo()
}
