package app.main2

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.account3.UserInfoCache
import app.bag.flow.ContactListController
import app.recent.RecentContactManager
import app.recent.RecentContactRepository
import app.scope.AppCoroutineScope
import app.text.AppUtils
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.RecentContact
import conversation.ConversationInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn

/**
 * The chat list screens' state: the recent contacts (IM conversations) as tab states, one
 * ContactListController each, the selected tab, and the row actions (read, delete, clear).
 *
 * The anchor's tabs (list types "0" to "3", the default one for "4" and others) are filtered by
 * the user's message group (UserBasicInfo.msgGroup, "2" when unknown, as the chat screen and the
 * user store default it): the tab of list type N shows the users of group N, the default tab all
 * recent contacts. That the list type is the message group is a guess: nothing in the tree joins
 * the two.
 */
class ChatListViewModel(application: Application) : AndroidViewModel(application) {

    /** Where a delete came from. */
    enum class DeleteSource { Swipe }

    /** Why a user leaves the list from their profile. */
    enum class Action { Report, Block }

    private val scope = AppCoroutineScope(viewModelScope.coroutineContext)

    private val contactRepository = RecentContactRepository(application, scope)

    fun getContactRepository(): RecentContactRepository = contactRepository

    /** The anchor list's selected tab page. */
    val selectedTab = MutableStateFlow(0)

    val selectedTabFlow: StateFlow<Int>?
        get() = selectedTab

    val firstTabState = lazy { groupTabState(AppUtils.stripNoiseChars("0")) }
    val secondTabState = lazy { groupTabState(AppUtils.stripNoiseChars("1")) }
    val thirdTabState = lazy { groupTabState(AppUtils.stripNoiseChars("2")) }
    val fourthTabState = lazy { groupTabState(AppUtils.stripNoiseChars("3")) }

    private val defaultTabState = lazy {
        ContactListController(getApplication(), scope, RecentContactRepository.recentContacts)
    }

    fun getDefaultTabState(): ContactListController = defaultTabState.value

    private var screenType: ChatScreenType = ChatScreenType.Default.INSTANCE

    fun getScreenType(): ChatScreenType = screenType

    private fun groupTabState(group: String): ContactListController {
        val contacts = RecentContactRepository.recentContacts
            .map { list -> list.filter { msgGroupOf(it) == group } }
            .shareIn(scope, SharingStarted.Lazily, 1)
        return ContactListController(getApplication(), scope, contacts)
    }

    private fun msgGroupOf(contact: RecentContact): String =
        UserInfoCache.getCachedUser(contact.contactId)?.msgGroup ?: AppUtils.stripNoiseChars("2")

    private fun msgService(): MsgService? = NimHelper.getService(MsgService::class.java)

    /** Clears the unread count of [data]'s conversation. */
    fun markRead(data: ConversationInfo) {
        msgService()?.clearUnreadCount(data.userId, SessionTypeEnum.P2P)
    }

    /** Clears the unread counts of every conversation in [list]. */
    fun markAllRead(list: List<ConversationInfo>) {
        for (info in list) {
            markRead(info)
        }
    }

    /** Deletes [userId]'s conversation from the recent contacts; the lists follow the change. */
    fun deleteChat(userId: String, source: DeleteSource) {
        removeContact(userId)
    }

    private fun removeContact(userId: String) {
        msgService()?.deleteRecentContact2(userId, SessionTypeEnum.P2P)
        val contacts = RecentContactManager.recentContacts
        contacts.removeAll { it.contactId == userId && it.sessionType == SessionTypeEnum.P2P }
        app.util2.GifUtils.notifyObservers(contacts, RecentContactManager.displayList)
    }

    /** Deletes every conversation in [list] from the recent contacts. */
    fun clearRecent(list: List<ConversationInfo>) {
        for (info in list) {
            removeContact(info.userId)
        }
    }

    /** Takes a reported or blocked user's conversation off the list. */
    fun removeFromList(userId: String, action: Action) {
        removeContact(userId)
    }
}
