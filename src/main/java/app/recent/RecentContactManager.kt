package app.recent

import app.util2.GifUtils
import app.util3.AppLogger
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.RecentContact
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The app's cache of recent contacts: [recentContacts] as last read from the IM service, and the
 * observers in [displayList] that are told the whole list after each change (a sync, or a contact
 * removed by RecentContactObserver).
 */
object RecentContactManager {
    @JvmField
    val recentContacts = ArrayList<RecentContact>()

    @JvmField
    val displayList = ArrayList<Observer<List<RecentContact>>>()

    /** Drops every entry of [contact]'s conversation (same contact id and session type) from [list]. */
    @JvmStatic
    fun removeContact(list: ArrayList<RecentContact>, contact: RecentContact) {
        list.removeAll { it.contactId == contact.contactId && it.sessionType == contact.sessionType }
    }

    /** Reads the recent contacts from the IM service (off the main thread), replaces the cache and tells the observers. */
    @JvmStatic
    suspend fun syncRecentContacts() {
        val contacts = withContext(Dispatchers.IO) {
            NimHelper.getService(MsgService::class.java)?.queryRecentContactsBlock().orEmpty()
        }
        AppLogger.instance.d("RecentContactCache", "sync recent contacts: " + contacts.size)
        recentContacts.clear()
        recentContacts.addAll(contacts)
        GifUtils.notifyObservers(recentContacts, displayList)
    }
}
