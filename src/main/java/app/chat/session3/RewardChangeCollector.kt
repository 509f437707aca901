/*
 * Mirrors an intimacy reward status flow into a single countdown message in a chat message list.
 * For each status, a missing or ended reward deletes every active reward message. A live reward
 * updates the first active one, or creates and shows a new local P2P message, and then ticks its
 * remaining time down once a second. When the countdown reaches zero, it calls onDone and deletes
 * the message. collect suspends for as long as the flow keeps running, so it must be called from a
 * coroutine.
 */
package app.chat.session3

import app.text.StringDecoder
import app.util3.AppLogger
import chat.attachment.RewardAttachment
import chat.attachment.TransferState
import com.netease.nim.uikit.business.session.module.list.MessageListPanelEx
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import intimacy.IntimacyRewardStatus
import jsonutil.JsonBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlin.time.Duration.Companion.seconds

class RewardChangeCollector(
    private val changeFlow: Flow<IntimacyRewardStatus?>,
    private val panelProvider: () -> MessageListPanelEx?,
    private val channelId: String,
    private val onDone: () -> Unit
) {

    suspend fun collect() {
        // collectLatest cancels the running block, including its countdown loop, whenever
        // a new status arrives.
        changeFlow.collectLatest { status ->
            AppLogger.instance.debug(
                StringDecoder.AppUtils.stripNoiseChars("Cha\$tFr%agm&ent'Log(ic"),
                StringDecoder.AppUtils.stripNoiseChars("obs\$erv%eIn&tim'acy(ImR)ewa*rdS+tat,usC-han.ge ") + status
            )
            // The panel is fetched once per status. If it is null, nothing is shown or deleted,
            // but the countdown and onDone still run.
            var panel = panelProvider()
            // A null status, an unavailable reward or a non-positive leftTime each count as ended.
            if (status == null || !status.available || status.leftTime <= 0) {
                var activeMessages: MutableList<IMMessage?>? = null
                panel?.let {
                    // All active reward messages are gathered rather than just the first, so
                    // leftovers from earlier statuses are cleared as well.
                    activeMessages = it.getMsgList()?.iterator()
                        ?.asSequence()
                        ?.filter { message -> (message?.attachment as? RewardAttachment)?.state == TransferState.Active }
                        ?.toMutableList()
                }
                AppLogger.instance.debug(
                    StringDecoder.AppUtils.stripNoiseChars("Cha\$tFr%agm&ent'Log(ic"),
                    StringDecoder.AppUtils.stripNoiseChars("del\$ete% me&ssa'ge ") + activeMessages
                )
                panel?.deleteItems(activeMessages, false)
            } else {
                val leftTime = status.leftTime
                var activeMessage = panel?.getMsgList()
                    ?.iterator()
                    ?.asSequence()
                    ?.firstOrNull { (it?.attachment as? RewardAttachment)?.state == TransferState.Active }
                val icon = status.icon
                val desc = status.desc
                val reward = status.reward
                var message: IMMessage? = activeMessage
                var attachment: RewardAttachment?
                if (message != null) {
                    // The message was picked by a RewardAttachment match, so this cast yields that
                    // attachment. The update edits it in place before onMsgUpdate redraws it.
                    attachment = message.attachment as? RewardAttachment
                    attachment?.remainingTime = leftTime
                    attachment?.badge?.reward = reward.toInt()
                    attachment?.badge?.desc = desc ?: StringDecoder.AppUtils.stripNoiseChars("")
                    attachment?.badge?.icon = icon ?: StringDecoder.AppUtils.stripNoiseChars("")
                    panel?.onMsgUpdate(message)
                } else {
                    attachment = RewardAttachment(
                        TransferState.Active,
                        leftTime,
                        null
                    )
                    // The extra JSON always carries the reward and adds desc and icon only when
                    // they are present.
                    attachment.applyExtra(JsonBuilder().apply {
                        put(
                            reward,
                            StringDecoder.AppUtils.stripNoiseChars("rew\$ard")
                        )
                        if (desc != null) {
                            put(
                                desc,
                                StringDecoder.AppUtils.stripNoiseChars("des\$c")
                            )
                        }
                        if (icon != null) {
                            put(
                                icon,
                                StringDecoder.AppUtils.stripNoiseChars("ico\$n")
                            )
                        }
                    })
                    // The message is built locally for channelId and marked as success before
                    // onMsgSend adds it to the panel.
                    message = MessageBuilder.createCustomMessage(
                        channelId,
                        SessionTypeEnum.P2P,
                        attachment
                    )
                    message?.status = MsgStatusEnum.success
                    panel?.onMsgSend(message)
                }
                // The first tick comes one second after the message is shown or updated.
                delay(1.seconds)
                // Counts down once per second until zero or until a new status cancels this block
                while (true) {
                    // With a leftTime of 3, the message shows 2, then 1, and at 0 calls onDone and
                    // deletes the message, about three seconds after display. A null attachment
                    // counts as 0 and ends the countdown at once.
                    val remaining = if (attachment != null) attachment.remainingTime - 1L else 0L
                    attachment?.remainingTime = remaining
                    if (remaining <= 0L) {
                        // onDone runs before the message is deleted.
                        onDone()
                        panel?.deleteItem(message, false)
                        break
                    } else {
                        panel?.onMsgUpdate(message)
                    }
                    delay(1.seconds)
                }
            }
        }
    }
}
