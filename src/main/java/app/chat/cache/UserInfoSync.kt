/*
 * Keeps one user's profile in a state flow for the chat screen, filling it from the user
 * repository's cache, from remote requests and from repository callbacks. subscribe seeds the
 * state from the cache and registers a listener, so later profile updates for this userId reach
 * the same state. fetchUserInfo and fetchOnlineStatus first refresh statuses through the status
 * repository and then reread the cache. A status change is also emitted on a separate shared flow.
 */
package app.chat.cache

import app.account3.UserInfoCallback
import app.account3.UserRepository
import app.account3.UserStatusRepository
import app.avatar3.AnchorStatus
import app.text.stripNoiseChars
import chat.beltevik.videocall.lib_commons.model.UserInfo
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class UserInfoSync(val userId: String, val repository: UserStatusRepository) {

    @JvmField val userInfoState: MutableStateFlow<UserInfo?> = MutableStateFlow<UserInfo?>(null)
    /**
     * This flow has no replay or buffer, so an emit while nothing is collecting is dropped rather
     * than kept for later collectors.
     */
    val onlineStatusFlow: MutableSharedFlow<AnchorStatus> = MutableSharedFlow<AnchorStatus>()
    /**
     * The listener drops updates for other users, so only this userId's profile reaches the state.
     */
    @JvmField val userInfoListener: UserInfoListener = UserInfoListener(this.userId) { userInfoState.value = it }

    /** [userInfoState] under the name the chat view model reads. */
    val userInfo: MutableStateFlow<UserInfo?>
        get() = userInfoState

    /** [fetchUserInfo] under the chat view model's name. */
    suspend fun setImStatus(refresh: Boolean) = fetchUserInfo(refresh)

    /** [fetchOnlineStatus] under the chat view model's name. */
    suspend fun fetchUserStatus() = fetchOnlineStatus()

    /** [subscribe] under the name the say-hi text fetch awaits the session by. */
    suspend fun await() = subscribe()

    suspend fun subscribe() {
        this.userInfoState.value = UserRepository.instance.getUser(this.userId)
        val listener: UserInfoCallback = this.userInfoListener
        // The contains check stops repeated subscribe calls from registering the listener twice,
        // which would deliver each update twice.
        if (!UserRepository.listeners.contains(listener)) {
            UserRepository.listeners.add(listener)
        }
    }

    suspend fun fetchUserInfo(refresh: Boolean) {
        this.repository.fetchStatuses(listOf(this.userId), -1L)
        var userInfo = UserRepository.instance.getUser(this.userId)
        // The cached profile is published first so collectors see data before any remote request
        // finishes; with no cache entry this publishes null.
        this.userInfoState.value = userInfo
        // A remote request runs only when the cache has no entry or the caller asks for a refresh.
        if (userInfo == null || refresh) {
            userInfo = UserRepository.instance.requestUser(this.userId)
        }
        userInfo?.let {
            // liveId is copied from the live channel info when there is one, otherwise it falls
            // back to the default string.
            it.liveId = it.liveChannelInfo?.liveId ?: "".stripNoiseChars()
        }
        this.userInfoState.value = userInfo
    }

    suspend fun fetchOnlineStatus() {
        try {
            // A null result from fetchStatuses skips the cache read, so neither flow gets a new
            // value.
            if (this.repository.fetchStatuses(listOf(this.userId), -1L) != null) {
                UserRepository.instance.getUser(this.userId)?.let {
                    this.userInfoState.value = it
                    this.onlineStatusFlow.emit(it.userOnlineStatus)
                }
            }
        } catch (e: Exception) {
            // Failures while refreshing the online status are ignored
        }
    }

    class UserInfoListener(val userId: String, val callback: (UserInfo) -> Unit) : UserInfoCallback {
        override fun onUserInfo(userInfo: UserInfo) {
            if (this.userId == userInfo.uid) {
                this.callback(userInfo)
            }
        }
    }
}
