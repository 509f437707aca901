/*
 * Handles each batch of incoming chat messages for the chat fragment. The batch goes to the
 * message list first; one pass then finds completed rewards and a reply-reward refresh flag in the
 * remote extension, which trigger view-model refreshes and, for completed rewards, removal of
 * rewards still active in the list. A second pass queues gift animations for gift messages that
 * involve the fragment's account, and the first message of the batch is then reported to the
 * anchor chat handler.
 */
package app.chat.session3

import app.galvivia.AnchorChatHandler
import msgext.MsgExtKey as ExtensionKey
import app.strings.StringCodec
import app.tracking.AnalyticsEvents
import app.util3.AppLogger
import chat.attachment.GiftMsgAttachment
import chat.attachment.RewardAttachment
import chat.attachment.TransferState
import chat.beltevik.videocall.lib_commons.constants.ChatScreenType
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.msg.model.IMMessage

class ChatMessageObserver(private val chatFragment: ChatMessageFragment) : Observer<List<IMMessage>>,
    java.io.Serializable {
    override fun onEvent(msg: List<IMMessage>) {
        // Elements are treated as nullable so each step below checks them before use.
        val imMessages = msg as List<IMMessage?>
        val firstMessage = imMessages.firstOrNull()

        AppLogger.d(
            StringCodec.decode("Cha\$tFr%agm&ent"),
            StringCodec.decode("dq-\$cha%t R&ece'ive(Mes)sag*e\uff0cs+ize,=") + imMessages.size +
                StringCodec.decode(",ms\$g=") + firstMessage?.content
        )

//不处理
        if (imMessages.isEmpty()) return
        if (!imMessages.isEmpty()) {
            // The whole batch is handed to the list before any reward or gift handling.
            chatFragment.messageListPanel?.onIncomingMessage(imMessages)
            var rewardDone = false
            var refreshReplyReward = false
            // The flags are only set, never cleared, so one matching message in the batch is
            // enough and each refresh runs at most once per batch.
            imMessages.forEach {
                if (it != null) {
                    if ((it.attachment as? RewardAttachment)?.state == TransferState.Done) {
                        rewardDone = true
                    }
                    val refreshFlag = it.remoteExtension?.get(ExtensionKey.KeyRefreshImReplyReward.key)?.toString()
                    // The extension value is compared as text, so only a value whose string form
                    // is exactly "1" sets the flag.
                    if (refreshFlag == "1") {
                        refreshReplyReward = true
                    }
                }
            }
            AppLogger.d(
                StringCodec.decode("Cha\$tFr%agm&ent"),
                StringCodec.decode("msg\$Inc%omi&ng 'c: ") + rewardDone +
                    StringCodec.decode(", n\$: ") + refreshReplyReward
            )
            if (refreshReplyReward) {
                chatFragment.chatViewModel.refreshImReplyReward()
            }
            if (rewardDone) {
                chatFragment.chatViewModel.refreshRewardState()
                chatFragment.messageListPanel?.msgList?.let { msgList ->
                    // Rewards still waiting to be claimed are removed from the list
                    val activeRewards = msgList.filter {
                        (it?.attachment as? RewardAttachment)?.state == TransferState.Active
                    }.toMutableList()
                    chatFragment.messageListPanel?.deleteItems(activeRewards, false)
                }
            }
        }

        for (mT in imMessages) {
            if (mT?.attachment is GiftMsgAttachment) {
                val accountId = chatFragment.accountId
                // The gift is handled only when the fragment's account is the sender or the gift's
                // user id; with no account id nothing is queued.
                if (accountId != null && arrayOf(
                        mT.fromAccount,
                        (mT.attachment as GiftMsgAttachment).userId
                    )
                        .contains(accountId)
                ) {
                    // Gifts are not queued while the screen type is LiveDialog.
                    if (chatFragment.chatViewModel.screenType() !is ChatScreenType.LiveDialog) {
                        val attachment = mT.attachment as GiftMsgAttachment
                        // A summon bell gift is not played
                        if (attachment.scene == "summon_bell") {
                            continue
                        }
                        val giftCoins = attachment.giftCoins
                        val giftId = attachment.giftId
                        val giftIconUrl = attachment.iconUrl
                        val animUrl = attachment.giftAnimUrl
                        val extUrl = attachment.giftAnimExtUrl
                        val signDesc = attachment.signDesc
                        val singleAmount = attachment.singleComboAmount
                        val giftDetail = attachment.targetGiftDetails
                        // Copies the attachment's coins, gift id, icon and animation urls, sign
                        // text and target details into a gift for the animation view, with self
                        // set to false and the combo total taken from the single combo amount.
                        val enqueueGift = StreamerGift().apply {
                            this.giftInfo = GiftInfo(coins = giftCoins, giftId = giftId, iconUrl = giftIconUrl, animationFileUrl = animUrl, signDesc = signDesc)
                            this.giftInfo?.extAnimUrl = extUrl
                            this.giftInfo?.tempGiftDetail = giftDetail
                            this.self = false
                            this.singleComboGiftTotal =
                                singleAmount
                        }
                        // Nothing is queued if the gift view is absent.
                        chatFragment.svgGiftView?.enqueue(enqueueGift)
                    }
                }
            }
        }

        // Only the first message of the batch is reported, and only when it has a remote
        // extension; its time and sender go to the handler together with fixed values.
        if (firstMessage != null && firstMessage.remoteExtension != null) {
            val way = firstMessage.remoteExtension.get(ExtensionKey.KeyWay.key) as? String ?: StringCodec.decode("")
            val outerEvent = firstMessage.remoteExtension.get(ExtensionKey.KeyTag.key) as? String ?: StringCodec.decode("")
            val event = firstMessage.remoteExtension.get(ExtensionKey.KeyEvent.key) as? String ?: StringCodec.decode("")
            val durationExt = AnalyticsEvents.pendingSourceMap
            AnchorChatHandler.handleChatEvent(
                firstMessage.time,
                firstMessage.fromAccount,
                StringCodec.decode("t_c\$hat"),
                0L,
                StringCodec.decode("pas\$siv%e"),
            )
        }

    }

}
