package app.recent

import android.app.Application
import app.bag.flow.ContactListController
import app.scope.AppCoroutineScope
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.RecentContact
import conversation.ConversationInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The IM recent contacts as flows, over RecentContactManager's cache of the IM service's list:
 * [recentContacts] follows every change the manager reports (a sync, a contact removed),
 * [contactList] is that list as conversation rows, and [filteredUnreadFlow] the unread count the
 * merged chat-list tab shows as its badge. Creating one syncs the cache from the IM service.
 */
class RecentContactRepository(application: Application, scope: AppCoroutineScope) {

    companion object {
        private val contacts = MutableStateFlow<List<RecentContact>>(RecentContactManager.recentContacts.toList())

        /** The recent contacts, a new list after each change RecentContactManager reports. */
        @JvmField
        val recentContacts: StateFlow<List<RecentContact>> = contacts

        /**
         * The unread messages of the recent contacts the chat list shows (those with a contact
         * id, as ContactItemCollector keeps them).
         */
        @JvmField
        val filteredUnreadFlow = contacts.map { list ->
            list.filter { it.contactId.isNotEmpty() }.sumOf { it.unreadCount }
        }

        init {
            // The manager hands over its own list, which it changes later: a copy is kept.
            RecentContactManager.displayList.add(Observer { list -> contacts.value = list.toList() })
        }
    }

    /** The conversation rows of the recent contacts (their user info loaded as they show). */
    val contactController = ContactListController(application, scope, recentContacts)

    @JvmField
    val contactList: StateFlow<List<ConversationInfo>> = contactController.contactInfos

    init {
        scope.launch { RecentContactManager.syncRecentContacts() }
    }
}
