package app.chat.anchor

import app.bag.flow.ContactListController
import conversation.ConversationInfo
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.StateFlow

/** The tab state's conversation rows under the name the chat list reads them by. */
val ContactListController.conversations: StateFlow<List<ConversationInfo>>
    get() = contactInfos

/**
 * Reloads the user info (online state and the rest) of every conversation in the list, as the
 * chat list asks when it shows again (ContactListController's batch requests).
 */
fun ContactListController.refresh() {
    batchRequests.trySend(contactInfos.value.map { it.userId })
}

/** Asks for the user info around the list row at [index] (ContactListController's update requests). */
fun SendChannel<Int>.onVisibleItemIndex(index: Int) {
    trySend(index)
}
