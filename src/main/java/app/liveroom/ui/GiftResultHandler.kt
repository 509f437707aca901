/*
 * Hands a gift send result to SendGiftController and then posts it on the EventBus as a
 * GiftResult. A failed result is posted at once, and the controller is never called for it. For
 * the multiple_user_on_mic type, each batch detail gets its own controller call, with a combo id,
 * recipient and lucky-combo value for that recipient. Any other type gets one call, which falls
 * back to the controller's target user. The same giftResultInfo object is changed between calls,
 * so each call sees only the current recipient's values.
 */
package app.liveroom.ui

import app.event2.GiftResult
import app.eventbus.EventBus
import app.text.fromLiteral
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * Implements the function type so an instance can be passed wherever a (GiftResultInfo) -> Unit
 * callback is expected.
 */
class GiftResultHandler(
    val controller: SendGiftController
) : (GiftResultInfo) -> Unit {

    override fun invoke(giftResultInfo: GiftResultInfo) {
        if (giftResultInfo.sendResult != "success") {
            EventBus.post(GiftResult(giftResultInfo, controller.scene))
            return
        } 
        
        val batchGiftDetails = giftResultInfo.batchGiftDetails
        
        if (giftResultInfo.sendGiftType == "multiple_user_on_mic") {
             // The base id is read once before the loop because each pass overwrites
             // giftResultInfo.comboId. For base c1 and recipients a and b this gives c1_a and then
             // c1_b, not c1_a_b.
             val baseComboId = giftResultInfo.comboId
             // A null list means no controller call at all, but the event below is still posted.
             batchGiftDetails?.forEachIndexed { index, batchGiftDetail -> 
                val newComboId = baseComboId + "_" + batchGiftDetail.toUid
                
                // Reconstruct target user from detail
                 val targetUserDetail = UserInfo()
                 targetUserDetail.uid = batchGiftDetail.toUid ?: fromLiteral("")
                 targetUserDetail.nickName = batchGiftDetail.nickname
                
                giftResultInfo.comboId = newComboId
                val comboLuckyGift = giftResultInfo.comboLuckyGift
                // Lucky-combo data goes only to the recipient whose uid matches its targetUid.
                // Every other recipient gets null.
                val finalComboLuckyGift = if (comboLuckyGift?.targetUid == batchGiftDetail.toUid) {
                     giftResultInfo.comboLuckyGift
                } else null
                
                AppLogger.d(fromLiteral("Sen\$dGi%ftC&ont'rol(ler"), fromLiteral("han\$dle%Bat&chG'ift(Res)ult* co+mbo,Luc-kyG.ift/=") + finalComboLuckyGift)
                
                // The target list JSON and the final true flag go only with the first recipient,
                // so the controller gets them once per send.
                val targetUserList = if (index == 0) giftResultInfo.targetUserListJson else null
                
                val luckyGift = giftResultInfo.giftInfo
                luckyGift?.tempGiftDetail = batchGiftDetail
                
                controller.onGiftResult(giftResultInfo, targetUserDetail, targetUserList, finalComboLuckyGift, index == 0)
             }
        } else {
             // Single gift logic
             var targetUser = giftResultInfo.targetUser
             if (targetUser == null) {
                 val t = UserInfo()
                 t.uid = controller.targetUser?.uid ?: fromLiteral("")
                 t.nickName = controller.targetUser?.nickName ?: fromLiteral("")
                 targetUser = t
             }
             
             val luckyGift = giftResultInfo.giftInfo
             // Uses the first batch detail, or null when the list is null or empty.
             luckyGift?.tempGiftDetail = batchGiftDetails?.getOrNull(0)
            
             controller.onGiftResult(giftResultInfo, targetUser, giftResultInfo.targetUserListJson, giftResultInfo.comboLuckyGift, true)
        }
        
        // In the multi-user case this posts after all the calls, so comboId still holds the last
        // recipient's suffixed value.
        EventBus.post(GiftResult(giftResultInfo, controller.scene))
    }
}
