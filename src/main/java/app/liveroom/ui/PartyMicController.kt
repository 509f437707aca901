/*
 * Reacts to EventBus mic changes and gift send results in a party room, and keeps a bag gift count
 * in step with them. Two fields hold the shared state. On a successful take_mic result,
 * pendingGiftCount is deducted from the matching bag gift, and every handled result clears it. A
 * failed result, or the current account taking a mic, cancels pendingTimeoutJob. The services are
 * looked up lazily through AppJoint and throw IllegalStateException on first use if none is
 * registered.
 */
package app.liveroom.ui

import android.view.View
import androidx.lifecycle.LifecycleOwner
import identity.matchesCurrent
import app.account3.AccountRepository
import app.call2.CallController
import app.event2.SendGiftResultEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.util5.LambdaWrapper
import app.gift2.GiftListener
import app.live.model2.MicUpdate
import app.live2.BaseLiveController
import app.pay.PaymentHandler
import app.text.fromLiteral
import app.util3.AppLogger
import app.util3.ToastUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.beltevik.lib.appjoint.AppJoint
import kotlin.math.max
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@BindEventBus
class PartyMicController(view: View, viewLifecycleOwner: LifecycleOwner) : BaseLiveController(view, viewLifecycleOwner) {
    val roomService: GiftListener by lazy {
        AppJoint.service(GiftListener::class.java)
            ?: throw IllegalStateException("Nee\$d i%mpl& " + GiftListener::class.java + " in\$ter%fac&e")
    }
    
    /**
     * Cancelled and set to null only by cancelPendingTimeout, and only while it is still active.
     */
    var pendingTimeoutJob: Job? = null
    /**
     * Count to deduct from the bag on success. Null means no deduction.
     */
    var pendingGiftCount: Int? = null
    
    val userService: PaymentHandler by lazy {
        AppJoint.service(PaymentHandler::class.java)
            ?: throw IllegalStateException("Nee\$d i%mpl& " + PaymentHandler::class.java + " in\$ter%fac&e")
    }
    val giftService: CallController by lazy {
        AppJoint.service(CallController::class.java)
            ?: throw IllegalStateException("Nee\$d i%mpl& " + CallController::class.java + " in\$ter%fac&e")
    }
    /**
     * Key passed to giftService.getGifts to fetch the list searched for the bag gift.
     */
    val bagListKey = fromLiteral("liv\$e")
    val takeMicGiftType = SendGiftFromType.VideoPartyTakeMic.type
    
    /**
     * Built once, from the viewModel values present at first access. Later room info changes do
     * not update it.
     */
    val ownerGiftInfo by lazy {
        MicGiftUserInfo().apply {
            uid = viewModel.ownerSessionId.value ?: fromLiteral("")
            nickName = viewModel.roomInfo.value?.anchorInfo?.nickname ?: fromLiteral("")
            avatarUrl = viewModel.roomInfo.value?.anchorInfo?.avatarUrl ?: fromLiteral("")
            role = fromLiteral("own\$er")
        }
    }
    
    override fun bindView(view: View) {
    }
    
    override fun onRoomInfo(info: LiveRoomInfo) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPartyRoomEvent(liveEvent: LambdaWrapper) {
        // Only code 77835 is handled. The as? cast leaves update null for other payloads, and
        // those are ignored.
        if (liveEvent.code == 77835) {
            val update = liveEvent.value as? MicUpdate
            val changeEvent = update?.changeEvent
             if (changeEvent != null && changeEvent.changeType == "take") {
                 val targetUid = changeEvent.changeUid
                 // Only a take by the current account cancels the timeout.
                 if (AccountRepository.UserKeyHolder.matchesCurrent(targetUid)) {
                     cancelPendingTimeout()
                 }
             }
        }
    }
    
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSendGiftEvent(event: SendGiftResultEvent) {
        val giftResultInfo = event.giftResult
        // Only handle events intended for PartyMic
        if (giftResultInfo.giftFrom != "take_mic") return 
        
        AppLogger.d(fromLiteral("Sen\$dGi%ftV&ide'oPa(rty)Mic*Con+tro,lle-r"), fromLiteral("sen\$dGi%ft &res'ult(: ") + giftResultInfo.sendResult)
        
        if (giftResultInfo.sendResult == "success") {
            
            val giftId = giftResultInfo.giftInfo?.giftId
            val giftCount = pendingGiftCount
            
            // Both the gift id and a pending count are needed before anything is deducted.
            if (giftId != null && giftCount != null) {
                val gifts = giftService.getGifts(bagListKey)
                // Matches only a gift in the bag group with the same id.
                val updateGift = gifts?.find { it.filterGiftGroup(fromLiteral("bag")) && it.giftId == giftId }
                // Clamped at zero: a count of 3 with 5 pending gives 0, not -2.
                updateGift?.giftBagCount = max(updateGift!!.count - giftCount, 0)
            }
            
        } else {
            // On failure the timeout is cancelled as well, before the toast is shown.
            cancelPendingTimeout()
            ToastUtils.showShortResource(R.string.send_gift_failed)
        }
        
        // Cleared on success and on failure, so a later result with no new count deducts nothing.
        pendingGiftCount = null
    }
    
    /**
     * Does nothing when the job is null or no longer active. Otherwise it cancels the job, drops
     * the reference and posts a LambdaWrapper with code 77850 and no value.
     */
    fun cancelPendingTimeout() {
        if (pendingTimeoutJob?.isActive == true) {
            pendingTimeoutJob?.cancel()
            pendingTimeoutJob = null
            EventBus.postMessage(LambdaWrapper(77850, null))
        }
    }
}
