/*
 * Handles a VIP order result for a HalfPayResultDialog host, following the same steps as the coin
 * handler but keyed on the integer payStatus. A null result is ignored. Otherwise the status is
 * logged, and then 2 takes the success path, 3 takes the failure path and any other value goes to
 * retryOrReport. Both terminal paths pass through the host's atomic dismissed flag, so only the
 * first one reported is acted on. On success, analytics are sent and the result is shown first.
 * VIP state is then written to preferences and to the current user info, but only when the order
 * made the user VIP.
 */
package app.chat.ui

import app.account3.AccountRepository
import app.analytics2.AnalyticsReporter
import app.util3.AppLogger
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.vip.VipOrderResultData

class VipOrderResultHandler(private val host: HalfPayResultDialog) : Function1<VipOrderResultData?, Unit> {
    override fun invoke(data: VipOrderResultData?) {
        if (data == null) return
        AppLogger.info(StringDecoder.decode("Hal\$fPa%yRe&sul'tAc(tiv)ity"), StringDecoder.decode("pay\$ st%atu&s ") + data.payStatus)
        when (data.payStatus) {
            // The success path reports the success event with the order's pay parameters and marks
            // host.paySuccess.
            2 -> {
                // Only the caller that flips dismissed from false to true proceeds. A repeated or
                // late terminal status is skipped without reporting or showing anything.
                if (host.dismissed.compareAndSet(false, true)) {
                    host.paySuccess = true
                    val payParam = host.payParam
                    val oid = payParam.orderId()
                    val sceneName = payParam.scene().name
                    val sid = payParam.sessionId()
                    val gid = payParam.productId()
                    val chnl = payParam.channel()
                    val src = payParam.source()
                    val ext = payParam.extra()
                    val roomId = payParam.roomId()
                    val payId = payParam.payId()
                    AnalyticsReporter.reportPayResult(
                        StringDecoder.decode("pay\$_re%sul&t"),
                        StringDecoder.decode("pay\$_re%sul&t_s'uc"),
                        sceneName,
                        sessionId = sid,
                        orderId = oid,
                        payId = payId,
                        productId = gid,
                        channel = chnl,
                        source = src,
                        extra = ext,
                        roomId = roomId
                    )
                    HalfPayResultDialog.showResult(host, isSuccess = true)
                    // Without hasBecomeVip the success is still reported and shown, but no VIP
                    // preference or user info is changed.
                    if (data.hasBecomeVip()) {
                        val isVipStr = data.isVip
                        with(AccountRepository.preferences) {
                            purchaseUser.value = true
                            // A null isVip is stored as a decoded default, while setVip below
                            // receives the raw, possibly null, value.
                            prefs.putString(StringDecoder.decode("key\$_is%_vi&p"), isVipStr ?: StringDecoder.decode("no"))
                        }
                        // getCurrentUserInfo may return null, and the safe calls then skip every
                        // user-info update. The preference writes above have already happened by
                        // then.
                        val userInfo = AccountRepository.getCurrentUserInfo()
                        userInfo?.setVipExpire(data.vipExpire.toString())
                        userInfo?.setVip(isVipStr)
                        // The level is written only when it is positive, so a level of 0 keeps
                        // whatever level the user info already holds. The expiry, by contrast, is
                        // always overwritten: for example, a vipExpire of 0 becomes the string
                        // "0".
                        if (data.vipLevel > 0) {
                            userInfo?.setVipLevel(data.vipLevel.toString())
                        }
                    }
                }
            }
            // The failure path uses the same dismissed gate and report as success, but sends the
            // fail event and makes no VIP or paySuccess changes.
            3 -> {
                if (host.dismissed.compareAndSet(false, true)) {
                    val payParam = host.payParam
                    val oid = payParam.orderId()
                    val sceneName = payParam.scene().name
                    val sid = payParam.sessionId()
                    val gid = payParam.productId()
                    val chnl = payParam.channel()
                    val src = payParam.source()
                    val ext = payParam.extra()
                    val roomId = payParam.roomId()
                    val payId = payParam.payId()
                    AnalyticsReporter.reportPayResult(
                        StringDecoder.decode("pay\$_re%sul&t"),
                        StringDecoder.decode("pay\$_re%sul&t_f'ail"),
                        sceneName,
                        sessionId = sid,
                        orderId = oid,
                        payId = payId,
                        productId = gid,
                        channel = chnl,
                        source = src,
                        extra = ext,
                        roomId = roomId
                    )
                    HalfPayResultDialog.showResult(host, isSuccess = false)
                }
            }
            else -> HalfPayResultDialog.retryOrReport(host)
        }
    }
}
