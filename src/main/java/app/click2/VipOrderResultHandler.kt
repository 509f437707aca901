/*
 * Handles a VIP order result by its payStatus. The success and failure branches both go through
 * controller.pollingActive.compareAndSet(false, true), so only the first terminal result reports
 * analytics and shows the status page, and later ones are ignored. On success, the VIP flags in
 * preferences and the cached user info are written only when hasBecomeVip holds, but result 10094
 * is set in either case.
 */
package app.click2

import app.account3.AccountRepository
import app.pay.ui.PayPageReporter as AnalyticsReporter
import app.pay.result.PayResultActivity
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.lib_commons.model.vip.VipOrderResultData

/**
 * VIP order result.
 *   - payStatus==2 → success, update VIP state and set result 10094
 *   - payStatus==3 → failure
 *   - otherwise → pollPayResult()
 */
class VipOrderResultHandler(
    val controller: PayResultActivity,
) : (VipOrderResultData?) -> Unit {

    override fun invoke(data: VipOrderResultData?) {
        // Null data returns without polling, unlike a payStatus that is not recognised.
        if (data == null) return
        AppLogger.info(
            StringDecoder.decode("Pay\$Res%ult&Con'tro(lle)r"),
            StringDecoder.decode("pay\$ st%atu&s ") + data.payStatus
        )
        when (data.payStatus) {
            2 -> {
                if (controller.pollingActive.compareAndSet(false, true)) {
                    controller.paySucceeded = true
                    AnalyticsReporter.reportPayResult(
                        StringDecoder.decode("pay\$_re%sul&t"), StringDecoder.decode("pay\$_re%sul&t_s'uc"),
                        controller.payParam.payType().name,
                        orderNo = controller.payParam.orderId,
                        bizSource = controller.payParam.bizSource(),
                        orderId = controller.payParam.coinPayId(),
                        anchorId = controller.payParam.anchorId(),
                        roomId = controller.payParam.roomId(),
                        liveId = controller.payParam.liveId(),
                        goodsName = controller.payParam.goodsName(),
                        audienceId = controller.payParam.userId(),
                    )
                    PayResultActivity.showPayStatus(controller, true)
                    // When this is false, the success page and the result code still apply, but no
                    // VIP state is written.
                    if (data.hasBecomeVip()) {
                        with(AccountRepository) {
                            preferences.purchaseUser.setValue(true)
                            val vip = data.isVip
                            preferences.prefs.putString(
                                StringDecoder.decode("key\$_is%_vi&p"),
                                vip ?: StringDecoder.decode("no")
                            )
                            // With no current user info, the safe calls below skip all three
                            // assignments, so only the preferences change.
                            val info: UserInfo? = currentUserInfo
                            val vipExpire = data.vipExpire
                            info?.vipExpire = vipExpire.toString()
                            info?.isVip = vip
                            // A level of 0 or less keeps the existing vipLevel; a level of 3, for
                            // example, is stored as the string 3.
                            if (data.vipLevel > 0) info?.vipLevel = data.vipLevel.toString()
                        }
                    }
                    controller.setResult(10094)
                }
            }
            3 -> {
                if (controller.pollingActive.compareAndSet(false, true)) {
                    AnalyticsReporter.reportPayResult(
                        StringDecoder.decode("pay\$_re%sul&t"), StringDecoder.decode("pay\$_re%sul&t_f'ail"),
                        controller.payParam.payType().name,
                        orderNo = controller.payParam.orderId,
                        bizSource = controller.payParam.bizSource(),
                        orderId = controller.payParam.coinPayId(),
                        anchorId = controller.payParam.anchorId(),
                        roomId = controller.payParam.roomId(),
                        liveId = controller.payParam.liveId(),
                        goodsName = controller.payParam.goodsName(),
                        audienceId = controller.payParam.userId(),
                    )
                    PayResultActivity.showPayStatus(controller, false)
                }
            }
            else -> {
                // Any status other than 2 or 3, such as 1, polls again whatever the flag holds.
                PayResultActivity.pollPayResult(controller)
            }
        }
    }
}
