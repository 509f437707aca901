package app.abtest

import androidx.lifecycle.Observer
import api.AccountApi
import app.account3.AccountRepository
import app.account3.UserRepository
import app.analytics2.AnalyticsReporter
import app.event2.FollowUpdateEvent
import app.eventbus.EventBus
import app.network.ServiceCache
import app.text.AppUtils
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.FollowInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import upload.ChatViewUtils

/**
 * The follow relations of the signed-in user: the following (type 1), follower (type 2) and
 * friend (type 3) lists, the users followed in this session, and the listeners told of changes.
 * Callers reach the same lists under several names; each alias below is the same instance.
 */
object FollowRepository {
    @JvmField
    val instance: FollowRepository = this

    private val tag: String get() = AppUtils.stripNoiseChars("Fol\$low%Inf&oRe'pos(ito)ry")

    /** Items asked for per page. A shorter page means the list has no more. */
    const val PAGE_SIZE = 20

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmField
    val followingList = ArrayList<FollowInfo>()
    @JvmField
    val followerList = ArrayList<FollowInfo>()
    @JvmField
    val friendList = ArrayList<FollowInfo>()
    @JvmField
    val followedSet = followingList
    @JvmField
    val followersSet = followerList
    @JvmField
    val mutualSet = friendList

    /** Users followed through [follow] since the contact list last read them. */
    @JvmField
    val followedUsers = ArrayList<UserInfo>()
    @JvmField
    var contactListConsumer: ContactListConsumer? = null

    /** Told the whole list after a following or follower list changes. */
    @JvmField
    var followingListener: Observer<List<FollowInfo>>? = null
    @JvmField
    var followerListener: Observer<List<FollowInfo>>? = null

    @JvmField
    val followingListeners = ArrayList<FollowSyncCallback>()
    @JvmField
    val followerListeners = ArrayList<FollowSyncCallback>()
    @JvmField
    val friendListeners = ArrayList<FollowSyncCallback>()
    @JvmField
    val syncCallbacks = followingListeners
    @JvmField
    val syncCallbacksSecondary = followerListeners
    @JvmField
    val syncCallbacksTertiary = friendListeners

    /** Told when a follow or unfollow fails. */
    @JvmField
    val errorListeners = ArrayList<SessionCallback>()
    @JvmField
    val sessionCallbacks = errorListeners
    @JvmField
    val listeners = errorListeners

    /** Told when a list request fails. */
    @JvmField
    val followErrorListeners = ArrayList<SessionCallback>()
    @JvmField
    val sessionCallbacksSecondary = followErrorListeners

    /** The cached list of a type: 1 following, 2 follower, any other friends. */
    @JvmStatic
    fun loadFollows(type: Int): ArrayList<FollowInfo> = when (type) {
        1 -> followingList
        2 -> followerList
        else -> friendList
    }

    @JvmStatic
    fun getFollows(type: Int): ArrayList<FollowInfo> = loadFollows(type)

    /** The listeners of a type's list, chosen as in [loadFollows]. */
    @JvmStatic
    fun getListeners(type: Int): ArrayList<FollowSyncCallback> = when (type) {
        1 -> followingListeners
        2 -> followerListeners
        else -> friendListeners
    }

    /**
     * Hands a copy of the type's list to its listeners, and the list itself to the single
     * following or follower listener.
     */
    @JvmStatic
    fun notifyFollowsUpdated(type: Int, hasMore: Boolean, refreshing: Boolean) {
        val list = loadFollows(type)
        for (listener in getListeners(type).toList()) {
            listener.saveFollows(ArrayList(list), hasMore, refreshing)
        }
        when (type) {
            1 -> followingListener?.onChanged(list)
            2 -> followerListener?.onChanged(list)
        }
    }

    /**
     * Requests a page of the type's list. A refresh starts from the first page and replaces the
     * cache; otherwise the page after the last cached item is appended.
     */
    @JvmStatic
    fun requestFollows(type: Int, refresh: Boolean) {
        scope.launch {
            val cached = loadFollows(type)
            val lastItem = if (refresh) AppUtils.stripNoiseChars("") else cached.lastOrNull()?.uid ?: AppUtils.stripNoiseChars("")
            try {
                val api = ServiceCache.getService(AccountApi::class.java, true, true)
                val response = when (type) {
                    1 -> api.getFollowingList(PAGE_SIZE, lastItem)
                    2 -> api.getFollowerList(PAGE_SIZE, lastItem)
                    else -> api.getFriendList(PAGE_SIZE, lastItem)
                }
                if (!response.isSuccess) {
                    reportListError(response.msg ?: AppUtils.stripNoiseChars(""), refresh)
                    return@launch
                }
                val page = response.data ?: emptyList()
                if (refresh) cached.clear()
                cached.addAll(page)
                notifyFollowsUpdated(type, page.size >= PAGE_SIZE, refresh)
            } catch (e: Exception) {
                AppLogger.e(tag, "request follows failed: $e")
                reportListError(e.message ?: AppUtils.stripNoiseChars(""), refresh)
            }
        }
    }

    /** Reloads the type's list from the first page. */
    @JvmStatic
    fun requestFollowsByType(type: Int) = requestFollows(type, true)

    /** With force the list reloads from the first page; without it the next page is loaded. */
    @JvmStatic
    fun refreshFollows(type: Int, force: Boolean) = requestFollows(type, force)

    private fun reportListError(message: String, refresh: Boolean) {
        for (listener in followErrorListeners.toList()) {
            listener.onStateChanged(message, refresh)
        }
    }

    private fun reportFailure(message: String) {
        for (listener in errorListeners.toList()) {
            listener.onFailure(message)
        }
    }

    /**
     * Follows [uid]. On success the callback gets true, the user is fetched and saved, a recent
     * contact with the follow notice is made, the following and friend lists reload, and the
     * follow is reported. A failed request goes to [errorListeners] and the callback is not called.
     */
    @JvmStatic
    @JvmOverloads
    fun follow(
        uid: String,
        scene: String,
        liveId: String? = null,
        roomType: String? = null,
        from: String? = null,
        callback: ((Boolean) -> Unit)? = null
    ) {
        scope.launch {
            try {
                val api = ServiceCache.getService(AccountApi::class.java, true, true)
                val response = api.followUser(uid, AppUtils.stripNoiseChars("0"), scene, from)
                if (!response.isSuccess) {
                    reportFailure(response.msg ?: AppUtils.stripNoiseChars(""))
                    return@launch
                }
                callback?.invoke(true)
                val user = UserRepository.getUser(uid)
                if (user == null) {
                    AppLogger.e(tag, AppUtils.stripNoiseChars("dq-\$fol%low& us'er=(=nu)ll"))
                    reportFailure(AppUtils.stripNoiseChars("use\$r i%nfo& in'val(id"))
                    EventBus.post(FollowUpdateEvent(uid, true, null, null))
                    return@launch
                }
                followedUsers.add(user)
                UserRepository.saveUserInfo(user)
                contactListConsumer?.onListUpdated(followedUsers)

                val service = NimHelper.getService(MsgService::class.java)
                service?.createEmptyRecentContact(user.uid, SessionTypeEnum.P2P, 0L, System.currentTimeMillis(), false)
                val message = MessageBuilder.createTextMessage(
                    user.uid, SessionTypeEnum.P2P,
                    ChatViewUtils.getString2(chat.beltevik.videocall.R.string.new_follow_notice)
                )
                service?.updateRecentByMessage(message, true)

                EventBus.post(FollowUpdateEvent(uid, true, user, user.followStatus))
                AccountRepository.updateActiveCount(true)
                for (listener in followingListeners.toList()) listener.clearAll()
                for (listener in friendListeners.toList()) listener.clearAll()
                requestFollows(1, true)
                requestFollows(3, true)
                AnalyticsReporter.reportFollow(
                    from, app.util4.AppUtils.getRoleKey(), user.statUserRole, liveId, roomType, uid
                )
            } catch (e: Exception) {
                reportFailure(e.message ?: AppUtils.stripNoiseChars(""))
            }
        }
    }

    /** A follow made from a card swipe; the same as [follow]. */
    @JvmStatic
    fun reportFollow(uid: String, scene: String) = follow(uid, scene)

    /**
     * Unfollows [uid]. On success the user leaves the following and friend lists and the users
     * followed this session, and the lists' listeners get the shortened lists.
     */
    @JvmStatic
    fun unfollow(uid: String) {
        scope.launch {
            try {
                val api = ServiceCache.getService(AccountApi::class.java, true, true)
                val response = api.unfollowUser(uid)
                if (!response.isSuccess) {
                    reportFailure(response.msg ?: AppUtils.stripNoiseChars(""))
                    return@launch
                }
                followingList.removeAll { it.uid == uid }
                friendList.removeAll { it.uid == uid }
                if (followedUsers.removeAll { it.uid == uid }) {
                    contactListConsumer?.onListUpdated(followedUsers)
                }
                for (listener in followingListeners.toList()) listener.deleteFollows(ArrayList(followingList))
                for (listener in friendListeners.toList()) listener.deleteFollows(ArrayList(friendList))
                followingListener?.onChanged(followingList)
                EventBus.post(FollowUpdateEvent(uid, false, null, null))
            } catch (e: Exception) {
                reportFailure(e.message ?: AppUtils.stripNoiseChars(""))
            }
        }
    }

    @JvmStatic
    fun cancelFollow(uid: String) = unfollow(uid)

    @JvmStatic
    fun removeFollow(uid: String) = unfollow(uid)
}
