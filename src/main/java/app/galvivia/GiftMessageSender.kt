/*
 * Builds a gift message attachment from one gift-send result and routes it by scene. In the "live"
 * and "private_room" scenes it only posts two event-bus events. Every other scene wraps the
 * attachment in a P2P custom IM message for the receiver. Three scenes send that message through
 * the open chat fragment on the main thread. The rest add two remote-extension entries, send
 * through MsgService and attach a GiftSendCallback, which removes the message from local history
 * in the "calling" scene. The class is a suspend function type, so a coroutine launch can run it,
 * and invoke only delegates to send.
 */
package app.galvivia

import androidx.fragment.app.FragmentActivity
import app.account3.AccountRepository
import app.chat.event.MessageDeletedEvent
import msgext.MsgExtKey as MessageKey
import message.MessageWay as MessageSource
import app.chat.session3.ChatMessageFragment
import app.event2.RefreshGiftEvent
import app.eventbus.EventBus
import app.evromex.CodedStatus
import app.message.ExpiringValue
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils
import app.widget.FontHelper
import call.log.CallMessageSender
import chat.attachment.GiftMsgAttachment
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.bag.BagResItem
import chat.beltevik.videocall.lib_commons.model.gift.ComboLuckyGift
import com.netease.nim.base.common.NimHelper
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.IMMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import ui.layout.CharAppender
import upload.SummonManager

/**
 * Holds only the values passed in for one send; each call to send builds a fresh attachment and
 * message from them, so calling it twice sends twice.
 */
class GiftMessageSender(
    private val liveId: String,
    private val sceneType: String,
    private val giftResult: GiftResultInfo,
    private val giftInfo: GiftInfo,
    private val userInfo: UserInfo,
    private val comboLuckyGift: ComboLuckyGift?,
    private val withSound: Boolean,
    private val senderUid: String,
    private val roomId: String?,
    private val channelId: String,
    private val fragmentActivity: FragmentActivity,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The form the chat gift bridge (GiftDisplayBridge) launches the send by: the same values, then
     * the coroutine's continuation, unused (the launch gives its own).
     */
    constructor(
        liveId: String, sceneType: String, giftResult: GiftResultInfo, giftInfo: GiftInfo, userInfo: UserInfo,
        comboLuckyGift: ComboLuckyGift?, withSound: Boolean, senderUid: String, roomId: String?, channelId: String,
        fragmentActivity: FragmentActivity, continuation: kotlin.coroutines.Continuation<*>?,
    ) : this(liveId, sceneType, giftResult, giftInfo, userInfo, comboLuckyGift, withSound, senderUid, roomId, channelId, fragmentActivity)

    /** Launched as a coroutine block, it sends the gift message. */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = send()

    /**
     * Must run in a coroutine because the chat-scene branch switches to Dispatchers.Main; every
     * other step runs on the caller's dispatcher.
     */
    suspend fun send() {
        val giftHelper = AppUtils.stripNoiseChars("Gif\$tHe%lpe&r")
        AppLogger.d(giftHelper, AppUtils.stripNoiseChars("sen\$d G%ift& Ms'g l(ive)Id=") + liveId + AppUtils.stripNoiseChars(" sc\$ene%=") + sceneType + AppUtils.stripNoiseChars(" sp\$eci%eTy&pe=") + giftResult.getSpecieType())
        val userProp = AccountRepository.getCurrentUserInfo()
        // The attachment type number is picked only by giftResult.isNewSpecieType(); everything
        // else about the attachment is filled in below.
        val giftPayload = GiftMsgAttachment(if (giftResult.isNewSpecieType()) 17 else 7)
        val avatarFrameItem: BagResItem? = FontHelper.getPersonalDecorations()?.avatarFrame
        // When comboLuckyGift is null, all four multiplier and coin values fall back to 0 and both
        // reward flags to false, so the attachment carries no lucky-gift win.
        val bigReceived = comboLuckyGift?.bigLuckyGiftWonMul ?: 0
        val bigClaimed = comboLuckyGift?.bigLuckyGiftWonCoins ?: 0
        val bigEligible = comboLuckyGift?.isBigReward ?: false
        val smallReceived = comboLuckyGift?.totalLuckyGiftWonMul ?: 0
        val smallClaimed = comboLuckyGift?.totalLuckyGiftWonCoins ?: 0
        val smallEligible = comboLuckyGift?.isSmallReward ?: false
        // Fills the attachment in place. Missing profile, frame and combo values get the
        // stripNoiseChars fallback, and soundType carries the gift's sound URL only when withSound
        // is true.
        GiftMsgAttachment.populate(
            giftPayload,
            senderUid,
            giftName = giftInfo.giftName,
            coins = giftInfo.coins,
            realPrice = giftResult.getUnitPrice(),
            realPrizeNum = giftResult.getSpecie(),
            giftIcon = giftInfo.iconUrl,
            senderId = AccountRepository.getUid(),
            receiverId = userInfo.uid,
            giftAnim = giftInfo.animUrl,
            animFrame = giftInfo.animationDurationSec,
            animationFileType = giftInfo.animationFileType,
            giftIconId = giftInfo.giftId,
            senderAvatar = userProp?.avatarUrl ?: AppUtils.stripNoiseChars(""),
            senderNickname = userProp?.nickName ?: AppUtils.stripNoiseChars(""),
            senderGender = userProp?.gender ?: AppUtils.stripNoiseChars(""),
            sceneType = sceneType,
            avatarFrameResType = avatarFrameItem?.rscType ?: AppUtils.stripNoiseChars(""),
            avatarFrameResUrl = avatarFrameItem?.rscUrl ?: AppUtils.stripNoiseChars(""),
            comboId = giftResult.getComboId() ?: AppUtils.stripNoiseChars(""),
            clickCombo = giftResult.getComboCount(),
            singleComboAmount = giftResult.getSingleComboAmount(),
            receiverNickname = userInfo.nickName ?: AppUtils.stripNoiseChars(""),
            isSmallReward = smallEligible,
            luckySmallMul = smallReceived,
            luckySmallMulShow = comboLuckyGift?.totalLuckyGiftWonMulShow ?: 0,
            luckyGiftWonCoins = smallClaimed,
            isBigReward = bigEligible,
            luckyBigMul = bigReceived,
            luckyBigMulShow = comboLuckyGift?.bigLuckyGiftWonMulShow ?: 0,
            bigLuckyGiftWonCoins = bigClaimed,
            batchGiftDetailsJson = giftResult.getBatchGiftDetailsJson(userInfo.uid)
                ?: AppUtils.stripNoiseChars(""),
            roomId = roomId,
            liveId = liveId,
            specieType = giftResult.getSpecieType(),
            superLuckyGiftListJson = giftResult.getSuperLuckyGiftListJson()
                ?: AppUtils.stripNoiseChars(""),
            soundType = (if (withSound) giftInfo.soundUrl else null) ?: AppUtils.stripNoiseChars(""),
            animExt = giftInfo.animExtUrl(),
        )

        // In these scenes no IM message is built. The attachment travels on the event bus inside
        // CodedStatus, and RefreshGiftEvent names the receiver uid with the gift id.
        if (sceneType == "live" || sceneType == "private_room") {
            EventBus.post(CodedStatus(4104, giftPayload))
            EventBus.post(RefreshGiftEvent(userInfo.uid, extraInfo = giftInfo.giftId))
        } else {
            val targetId = userInfo.uid
            val deliverySession = SessionTypeEnum.P2P
            val tag = AppUtils.stripNoiseChars("gif\$t")
            // A null or empty receiver uid yields no message, and the next line then ends send
            // with nothing delivered.
            val giftEnvelope: IMMessage? = if (targetId.isNullOrEmpty() || deliverySession == null || tag.isEmpty()) {
                null
            } else {
                MessageBuilder.createCustomMessage(targetId, deliverySession, tag, giftPayload)
            }
            if (giftEnvelope == null) return
            // Stores an ExpiringValue under the receiver uid with 180L and the attachment's
            // message mark, replacing any earlier entry for that uid.
            if (sceneType == "summon_bell") {
                val uid = userInfo.uid
                val mkId = giftPayload.getMsgMark()
                SummonManager.summonStates[uid] = ExpiringValue(uid, 180L, mkId)
                CharAppender.logMessage("add\$ be%ll &msg'Id:", mkId, AppUtils.stripNoiseChars("xhs\$-su%mmo&n"))
            }
            // Every scene outside these three goes straight to MsgService with the way and
            // channel-id extension entries and a callback. The three listed go through the chat
            // fragment instead.
            if (sceneType != AppUtils.stripNoiseChars("im") && sceneType != AppUtils.stripNoiseChars("cru\$sh_%sen&d_g'ift") && sceneType != AppUtils.stripNoiseChars("sum\$mon%_be&ll")) {
                val msgKey = MessageKey.KeyWay
                val msgSource = MessageSource.FromGift.value()
                val ext = giftEnvelope.remoteExtension
                // The remote extension may be absent, so a one-entry map is created; otherwise the
                // entry is added to the existing map and written back.
                if (ext == null) {
                    giftEnvelope.remoteExtension = mapOf(Pair(msgKey.value(), msgSource))
                } else {
                    ext[msgKey.value()] = msgSource
                    giftEnvelope.remoteExtension = ext
                }
                // Same read, create-or-add and write-back pattern as above, this time for the
                // channel id.
                val keySessionId = MessageKey.KeyChannelId
                val ext2 = giftEnvelope.remoteExtension
                if (ext2 == null) {
                    giftEnvelope.remoteExtension = mapOf(Pair(keySessionId.value(), channelId))
                } else {
                    ext2[keySessionId.value()] = channelId
                    giftEnvelope.remoteExtension = ext2
                }
                // If the service lookup returns null, the safe calls skip both the send and the
                // callback, silently.
                val imClient = NimHelper.getService(MsgService::class.java)
                AppLogger.d(AppUtils.stripNoiseChars("Gif\$tHe%lpe&r"), AppUtils.stripNoiseChars("sen\$d g%ift& li'veI(d=") + giftPayload.getLiveId() + AppUtils.stripNoiseChars(" ms\$gUU%ID &= ") + giftEnvelope.uuid)
                imClient?.sendMessage(giftEnvelope, true)?.setCallback(GiftSendCallback(sceneType, imClient, giftEnvelope))
            } else {
                // Chat scenes send through the open chat screen on the main thread
                withContext(Dispatchers.Main) {
                    // With no chat fragment in the activity's fragment manager, the gift message
                    // is dropped without logging or feedback.
                    val chatFrag: ChatMessageFragment? = ChatMessageFragment.FragmentFinder.findChatFragment(fragmentActivity.getSupportFragmentManager())
                    if (chatFrag != null) {
                        // Existing extension entries are kept, the fragment adds its own to the
                        // same map, and the map is set back before sending.
                        val existingExt = giftEnvelope.remoteExtension ?: LinkedHashMap()
                        chatFrag.fillMessageExtension(existingExt)
                        giftEnvelope.remoteExtension = existingExt
                        chatFrag.sendMessage(giftEnvelope, false)
                    }
                }
            }
        }
    }

    /**
     * Reacts to the MsgService send result. Only the "calling" scene triggers cleanup, and then on
     * success, failure and exception alike.
     */
    public class GiftSendCallback : RequestCallback<Void> {
        private val scene: String
        private val service: MsgService
        private val message: IMMessage

        constructor(scene: String, service: MsgService, message: IMMessage) {
            this.scene = scene
            this.service = service
            this.message = message
        }

        /**
         * In the "calling" scene the sent gift message is deleted from local chat history and a
         * MessageDeletedEvent announces it.
         */
        public override fun onSuccess(result: Void?) {
            if (this.scene == "calling") {
                this.service.deleteChattingHistory(this.message)
                EventBus.post(MessageDeletedEvent(this.message))
            }
        }

        public override fun onFailed(code: Int) {
            // Only code 408 shows a retry toast; other failure codes give the user no message.
            if (code == 408) {
                ToastUtils.showShortText(ResourceUtils.getStringById(R.string.send_failed_please_try_again))
            }
            if (this.scene == "calling") {
                this.service.deleteChattingHistory(this.message)
                EventBus.post(MessageDeletedEvent(this.message))
            }
        }

        public override fun onException(exception: Throwable?) {
            if (this.scene == "calling") {
                this.service.deleteChattingHistory(this.message)
                EventBus.post(MessageDeletedEvent(this.message))
            }
            // Runs for every scene, after any cleanup, passing the exception's message, which may
            // be null.
            CallMessageSender.ensureLoggedIn(exception?.message)
        }
    }
}
