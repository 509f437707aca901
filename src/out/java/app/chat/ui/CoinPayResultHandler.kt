/*
 * Handles a coin purchase result for a HalfPayResultDialog host. A null result is ignored.
 * Otherwise the paid flag may be saved and the status logged, and the result is routed by
 * isPaySuc, then isPayFail, then neither. Both terminal branches share the host's atomic dismissed
 * flag, so only the first success or failure to arrive reports analytics and shows the result. Any
 * later terminal result is dropped. A success also sets host.paySuccess, updates the display coin
 * count, posts a CoinChangeEvent and stores the pay id. Any other status is handed to
 * retryOrReport.
 */
package app.chat.ui

import app.account3.AccountRepository
import app.analytics2.AnalyticsReporter
import app.util3.AppLogger
import app.event2.CoinChangeEvent
import app.eventbus.AppEventBus
import app.prefs.PayPrefStore
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.pay.CoinResult

class CoinPayResultHandler(private val host: HalfPayResultDialog) : Function1<CoinResult?, Unit> {
    override fun invoke(result: CoinResult?) {
        if (result == null) return
        val isPaid = result.isPaid()
        // The flag is written only while the account is not marked repurchased and only when the
        // result is paid, so the stored value is always true. An unpaid result never clears it.
        if (!AccountRepository.isRepurchased() && isPaid) {
            AccountRepository.preferences.prefs.putBoolean(StringDecoder.decode("key\$_is%_pa&id"), isPaid)
        }
        AppLogger.info(StringDecoder.decode("Hal\$fPa%yRe&sul'tAc(tiv)ity"), StringDecoder.decode("pay\$ st%atu&s ") + result.getPayStatus())
        // Success is tested before failure. A result that matches neither goes to the else branch
        // and is passed to HalfPayResultDialog.retryOrReport.
        when {
            result.isPaySuc() -> {
                // compareAndSet flips dismissed from false to true for exactly one caller. If a
                // result was already handled, this success is skipped entirely, including the coin
                // update below.
                if (host.dismissed.compareAndSet(false, true)) {
                    // This is set before showResult, so the host already records success when the
                    // result is shown.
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
                    // The same coin value is stored in AccountRepository and carried by the event,
                    // so both hold one figure.
                    val displayCoins = result.getDisplayCoins()
                    AccountRepository.setDisplayCoins(displayCoins)
                    AppEventBus.post(CoinChangeEvent(displayCoins))
                    // When payParam has no pay id, a decoded default is stored in its place.
                    PayPrefStore.prefs.putString(StringDecoder.decode("las\$t_c%oin&_pa'y_i(d"), payParam.payId() ?: StringDecoder.decode(""))
                }
            }
            result.isPayFail() -> {
                // This branch shares the dismissed gate with the success branch, so a failure
                // after a handled success, or a second failure, does nothing. Unlike success, it
                // leaves paySuccess and the coin count untouched.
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
