/*
 * Rebuilds the controller's contact-info map each time the recent-contacts flow emits a list. Each
 * contact with a non-empty id becomes a ConversationInfo that combines a digest, a formatted time,
 * reward-attachment state and a peer built from the cached user. The current map is read first
 * only to decide which peers are enabled. The new map then replaces it whole, so entries follow
 * the list's order.
 */
package app.bag.flow

import app.text.StringDecoder
import app.util3.MessageDigestParser
import chat.attachment.RewardAttachment
import chat.attachment.TransferState
import chat.beltevik.videocall.lib_commons.model.user.IntimacyStatus
import com.netease.nim.uikit.api.model.recent.RecentCustomization
import com.netease.nim.uikit.common.util.TimeUtil
import com.netease.nim.uikit.impl.NimUIKitImpl
import conversation.ConversationInfo
import conversation.ConversationPeer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectContactItems(
    viewModel: ContactListController
) {
    viewModel.recentContacts.collectLatest { contacts ->
        val currentMap = viewModel.contactInfoMap.value
        // An empty current map counts as the first load, when every built peer is enabled whatever
        // its unread count.
        val isInitialLoad = currentMap.isEmpty()
        val newMap = LinkedHashMap<String, ConversationInfo>()

        contacts.forEach { contact ->
            if (contact.contactId.isNotEmpty()) {
                val existingCi = currentMap[contact.contactId]
                // A contact with no previous entry counts as changed, because the null from the
                // safe call never equals its unread count.
                val isUnreadChanged = existingCi?.unreadCount != contact.unreadCount

                val contactId = contact.contactId
                val unreadCount = contact.unreadCount
                val recentCustomization: RecentCustomization? = NimUIKitImpl.getRecentCustomization()
                val rawDigest = recentCustomization?.getDefaultDigest(contact)
                val defaultDigest = if (rawDigest != null) {
                    // Join the parsed digest segments; keep the raw digest when nothing was produced
                    val builder = StringBuilder()
                    for (segment in MessageDigestParser.parse(rawDigest)) {
                        builder.append(segment.text)
                    }
                    if (builder.isNotEmpty()) builder.toString() else rawDigest
                } else {
                    StringDecoder.stripNoiseChars("")
                }
                val user = viewModel.ioDispatcher.getCachedUser(contact.contactId)
                val peer = user?.let {
                    ConversationPeer.PeerInfo(
                        user.isUser(),
                        user.getLevel(),
                        user.nickname,
                        user.getDisplayAvatarUrl(),
                        user.specFollowStatus,
                        user.isTrader,
                        user.isDeleted(),
                        user.userOnlineState,
                        user.intimacyRelationInfo?.icon,
                        user.intimacyRelationInfo?.intimacyStatus ?: IntimacyStatus.NORMAL,
                        user.intimacyImRewardCd
                    ).apply {
                        // Example: on a later emission, a contact whose unread count stays at 3
                        // gets enabled false, while one going from 3 to 4 gets true.
                        enabled = isInitialLoad || isUnreadChanged
                    }
                } ?: ConversationPeer.EmptyPeer.EMPTY
                val time = TimeUtil.getTimeShowString(viewModel.context, contact.time, true)
                // A missing or non-Int extension value gives null through the safe cast instead of
                // throwing.
                val transferState = contact.extension?.get(StringDecoder.stripNoiseChars("rew\$ard%_st&ate")) as? Int
                val recentMessageId = contact.recentMessageId
                // A contact whose attachment is not a RewardAttachment gets isDone false here and
                // a reward of 0 on the next line.
                val isDone = (contact.attachment as? RewardAttachment)?.transferState == TransferState.Done
                val rewardValue = (contact.attachment as? RewardAttachment)?.badge?.reward ?: 0
                val newCi = ConversationInfo(
                    contactId,
                    defaultDigest,
                    unreadCount,
                    time,
                    transferState,
                    recentMessageId,
                    peer,
                    0L,
                    isDone,
                    rewardValue,
                )
                // A repeated contactId overwrites the earlier entry but keeps that entry's first
                // position in the LinkedHashMap's insertion order.
                newMap[contactId] = newCi
            }
        }
        // Assigning a freshly built map means contacts missing from the latest list drop out
        // instead of lingering from earlier emissions.
        viewModel.contactInfoMap.value = newMap
    }
}
