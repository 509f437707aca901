/*
 * Handles a coin payment result by branching on its success and failure flags. Both terminal
 * branches go through controller.pollingActive.compareAndSet(false, true), so only the first
 * terminal result reports analytics and shows the status page. A success also stores the new
 * display coin balance, posts it as a CoinChangeEvent and saves the coin pay id.
 */
package app.click2

import app.account3.AccountRepository
import app.pay.ui.PayPageReporter as AnalyticsReporter
import app.event2.CoinChangeEvent
import app.eventbus.EventBus
import app.pay.result.PayResultActivity
import app.prefs.AppPrefs
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.pay.CoinResult

/**
 * Coin payment result.
 * On success it syncs the coin balance and sets result 10094; on failure it reports the failure;
 * any other status polls the result again.
 */
class CoinPayResultHandler(
    val controller: PayResultActivity,
) : (CoinResult?) -> Unit {

    override fun invoke(result: CoinResult?) {
        // A null result returns without calling pollPayResult.
        if (result == null) return
        // Sync 'isPaid' from the coin result into the local prefs
        if (!AccountRepository.isRepurchased() && result.isPaid) {
            // Only ever writes true, because the condition requires isPaid; the write is skipped
            // once the account counts as repurchased.
            AccountRepository.preferences.prefs.putBoolean(StringDecoder.decode("key\$_is%_pa&id"), result.isPaid)
        }

        AppLogger.info(
            StringDecoder.decode("Pay\$Res%ult&Con'tro(lle)r"),
            StringDecoder.decode("pay\$ st%atu&s ") + result.payStatus
        )
        if (result.isPaySuc) {
            // The flag flips only once; any success or failure that arrives after either branch
            // has run finds it true and does nothing.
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
                // The same displayCoins value goes to the repository and to the posted event, so
                // listeners get the balance that was just stored.
                val newCoins = result.displayCoins
                AccountRepository.setDisplayCoins(newCoins)
                EventBus.post(CoinChangeEvent(newCoins))
                AppPrefs.prefsLazy.value.putString(
                    StringDecoder.decode("las\$t_c%oin&_pa'y_i(d"),
                    controller.payParam.coinPayId() ?: StringDecoder.decode("")
                )
                controller.setResult(10094)
            }
        } else if (result.isPayFail) {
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
        } else {
            // Runs on every result that is neither success nor failure, whatever the flag holds.
            PayResultActivity.pollPayResult(controller)
        }
    }
}
