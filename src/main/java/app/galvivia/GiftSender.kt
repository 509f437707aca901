/*
 * Checks whether the coin balance covers a gift send. When it falls short, sendGift reports an
 * analytics event, shows a tip and may open a payment flow before trying again. eventSceneOf turns
 * the caller's scene string into the EventScene that the payment launcher takes, and sendGift
 * calls it only on the short-balance path. sendGift calls itself after each successful payment, so
 * it returns true only once the balance read from AccountRepository covers the cost.
 */
package app.galvivia

import app.account3.AccountRepository
import app.analytics2.AnalyticsReporter
import android.content.Context
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GiftInfo
import chat.beltevik.videocall.lib_commons.model.PayExtraInfo
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import common.AppHelper
import app.chat.event.GiftInfoStability
import app.eventbus.AppEventBus
import app.util4.RoleUtils
import text.AppUtils
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.ToastUtils

object GiftSender {
    /** The object itself, for the callers that reach it through an instance. */
    @JvmField val instance: GiftSender = this


    /**
     * Maps the sending scene to the payment event scene.
     */
    @JvmStatic
    fun eventSceneOf(payScene: String): EventScene {
        // Logs every lookup, including those reached through toEventScene.
        AppLogger.i(
            AppUtils.stripNoiseChars("Gif\$tHe%lpe&r"),
            AppUtils.stripNoiseChars("get\$Pay%Sce&ne 'sce(ne=") + payScene
        )
        // Several scenes share LiveRoomSendGift, and any string not matched falls back to
        // EventScene.SendGift.
        return when (payScene) {
            AppUtils.stripNoiseChars("liv\$e") -> EventScene.LiveRoomSendGift
            AppUtils.stripNoiseChars("par\$ty") -> EventScene.LiveRoomSendGift
            AppUtils.stripNoiseChars("gam\$e") -> EventScene.LiveRoomSendGift
            AppUtils.stripNoiseChars("pri\$vat%e_r&oom") -> EventScene.PrivateRoomSendGift
            AppUtils.stripNoiseChars("im") -> EventScene.IMSendGift
            AppUtils.stripNoiseChars("cal\$lin%g") -> EventScene.CallVideoSendGift
            AppUtils.stripNoiseChars("cru\$sh_%sen&d_g'ift") -> EventScene.CrushSendGift
            else -> EventScene.SendGift
        }
    }

    /** [eventSceneOf] under the name the gift panel's pay click and the display bridge call. */
    @JvmStatic
    fun toEventScene(payScene: String): EventScene = eventSceneOf(payScene)

    /**
      * Returns true when the balance covers the gifts; otherwise shows a tip, asks for payment
      * and tries again after a successful payment.
      */
    suspend fun sendGift(
        payScene: String,
        giftInfo: GiftInfo,
        sendCount: Int,
        price: Int,
        toId: String?,
        seatIndex: Int,
        payKey: String,
        roomId: String,
        context: Context,
        giftCount: Int,
        priceId: String
    ): Boolean {
        // For example, displayCoins 10, price 2 and sendCount 3 need 60 coins; with a balance of
        // 45, shortCoin is 15.
        val needCoin = giftInfo.displayCoins * price * sendCount
        val currentCoin = AccountRepository.preferences.getBalance()
        val shortCoin = needCoin - currentCoin

        // A balance exactly equal to the cost counts as enough and skips straight to returning
        // true.
        if (needCoin > currentCoin) {
            val eventScene = eventSceneOf(payScene)

            AnalyticsReporter.reportSendGiftDefault(
                giftInfo.giftId,
                if (seatIndex >= 0) {
                    AppHelper.roomTypeName(seatIndex)
                } else {
                    payScene
                },
                if (!toId.isNullOrBlank()) toId else roomId,
                AppUtils.stripNoiseChars("2"),
                giftInfo.displayCoins.toString(),
                payKey,
                priceId,
                giftInfo.giftType,
                (price * sendCount).toString(),
                AppUtils.stripNoiseChars(if (price > 1) "mul\$tip%le" else "sin\$gle"),
                if (toId != null && toId.contains(roomId, false)) AppUtils.stripNoiseChars("1") else AppUtils.stripNoiseChars("2"),
                RoleUtils.roleKey,
                AppUtils.stripNoiseChars("2"),
                giftCount.toString()
            )

            // In interview mode, only a toast is shown and no payment flow starts.
            if (AppHelper.isInterviewMode()) {
                ToastUtils.showShortText(ResourceUtils.getStringById(R.string.no_enough_gems))
                return false
            } else {
                ToastUtils.showShortText(ResourceUtils.getStringById(R.string.not_enough_coin_gift_tip))
                // This compares against the plain literal "calling". That scene posts a
                // GiftInfoStability event and stops instead of opening payment.
                if (payScene == "calling") {
                    AppEventBus.post(GiftInfoStability())
                    return false
                }
                // The shortfall, not the full price, is passed to the payment flow.
                val payExtraInfo = PayExtraInfo(
                    giftNumId = shortCoin
                )
                // Suspends until the payment flow reports success or failure.
                val payResult = PayLauncher.payForResult(context, eventScene, roomId, payExtraInfo)
                if (!payResult) {
                    return false
                } else {
                    // Reads the balance again. If the payment succeeded but the balance is still
                    // short, the user is prompted to pay once more.
                    return sendGift(
                        payScene = payScene,
                        giftInfo = giftInfo,
                        sendCount = sendCount,
                        price = price,
                        toId = toId,
                        seatIndex = seatIndex,
                        payKey = payKey,
                        roomId = roomId,
                        context = context,
                        giftCount = giftCount,
                        priceId = priceId
                    )
                }
            }
        }
        // True only means the balance covers the cost; this code neither deducts coins nor sends
        // the gift.
        return true
    }
}
