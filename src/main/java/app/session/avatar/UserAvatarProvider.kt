/*
 * Answers avatar lookups for the message list from two user state flows, then from the repository
 * cache.
 */
package app.session.avatar

import app.account3.UserRepository
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.netease.nim.uikit.business.session.module.list.MessageListUserInfoProvider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class UserAvatarProvider(
    private val peerInfo: StateFlow<UserInfo?>,
    private val selfInfo: MutableStateFlow<UserInfo?>,
) : MessageListUserInfoProvider {
    override fun getUserAvatarUrl(uid: String): String {
        // Both chat participants are served from their live state; anyone else from the cache.
        val cachedUser = if (uid == selfInfo.value?.uid) {
            selfInfo.value
        } else if (uid == peerInfo.value?.uid) {
            peerInfo.value
        } else {
            UserRepository.getCachedUser(uid)
        }
        // A missing user or a missing avatarUrl returns the AppUtils.s fallback, never null.
        return cachedUser?.avatarUrl ?: AppUtils.s("")
    }
}
