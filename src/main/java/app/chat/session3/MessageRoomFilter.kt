/*
 * Filters incoming chat messages before they join the list, dropping repeated call messages that
 * point to the same channel. The first pass hands every new message to SummonManager and keeps
 * only the first CallAttachment with action 3 for each channelId within the new batch. The second
 * pass removes any new CallAttachment2 with action 3 whose channelId already appears on such a
 * message in the current list. Both passes edit newMessages in place through its iterator, while
 * currentMessages is only read.
 */
package app.chat.session3

import app.text.StringDecoder
import app.util3.AppLogger
import chat.attachment.CallAttachment
import chat.attachment.CallAttachment2
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.netease.nimlib.sdk.msg.model.NIMMessage
import upload.SummonManager

class MessageRoomFilter : MessageListPanelEx.MessageFilter {

    override fun onFilter(
        currentMessages: MutableList<IMMessage>?,
        newMessages: MutableList<IMMessage>?
    ) {
        // If either list is null, all work is skipped, including the SummonManager handling.
        if (newMessages == null) return
        if (currentMessages == null) return
        // Holds the channel ids already seen in this batch. Null is stored too, so a second
        // action-3 call with a null channelId is dropped as a repeat.
        val seenChannelIds = ArrayList<String?>()
        newMessages.iterator().let { iterator ->
            while (iterator.hasNext()) {
                val message = iterator.next()
                // This runs for every new message, including one that is removed further down.
                SummonManager.handleSummonMessage(message, true)
                if (message.attachment is CallAttachment) {
                    val attachment = message.attachment as CallAttachment
                    if (attachment.action == 3) {
                        // For example, a batch A, B, C with channel ids x, x, y keeps A and C and
                        // removes B.
                        if (attachment.roomInfo?.channelId in seenChannelIds) {
                            AppLogger.instance.debug(
                                StringDecoder.AppUtils.stripNoiseChars("Cha\$tFr%agm&ent"),
                                StringDecoder.AppUtils.stripNoiseChars("1, \$uui%d :& ") + message.uuid + StringDecoder.AppUtils.stripNoiseChars(
                                    ", c\$han%nel&Id ': "
                                ) + attachment.roomInfo?.channelId + StringDecoder.AppUtils.stripNoiseChars(
                                    ", m\$sg %: "
                                ) + message.content + StringDecoder.AppUtils.stripNoiseChars(", r\$emo%ve!")
                            )
                            iterator.remove()
                        } else {
                            seenChannelIds.add(attachment.roomInfo?.channelId)
                        }
                    }
                }
            }
        }
        newMessages.iterator().let { newIterator ->
            while (newIterator.hasNext()) {
                val message = newIterator.next() as NIMMessage
                if (message.attachment !is CallAttachment2) continue
                val attachment = message.attachment as CallAttachment2
                if (attachment.action != 3) {
                    continue
                }
                // The current list is scanned linearly for each matching new message, so the cost
                // grows with the size of both lists.
                currentMessages.iterator().let { currentIterator ->
                    while (currentIterator.hasNext()) {
                        val currentMessage = currentIterator.next() as NIMMessage
                        if (currentMessage.attachment !is CallAttachment2) continue
                        val currentAttachment = currentMessage.attachment as CallAttachment2
                        if (currentAttachment.action != 3) {
                            continue
                        }
                        if (currentAttachment.roomInfo?.channelId == attachment.roomInfo?.channelId) {
                            AppLogger.instance.debug(
                                StringDecoder.AppUtils.stripNoiseChars("Cha\$tFr%agm&ent"),
                                StringDecoder.AppUtils.stripNoiseChars("2, \$uui%d :& ") + message.uuid + StringDecoder.AppUtils.stripNoiseChars(
                                    ", c\$han%nel&Id ': "
                                ) + attachment.roomInfo?.channelId + StringDecoder.AppUtils.stripNoiseChars(
                                    ", m\$sg %: "
                                ) + message.content + StringDecoder.AppUtils.stripNoiseChars(", r\$emo%ve!")
                            )
                            newIterator.remove()
                            // One match is enough to drop the new message. Stopping here also
                            // keeps newIterator.remove from being called a second time for the
                            // same element, which would throw.
                            break
                        }
                    }
                }
            }
        }
    }
}
