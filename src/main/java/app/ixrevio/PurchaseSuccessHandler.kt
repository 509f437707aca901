/*
 * Handles a loaded product list given as a Pair whose first value is CoinProductsData. It logs,
 * reports a product-success event, and stores the products on the activity. If a purchase was
 * waiting for the list, it starts the purchase on the main dispatcher. The waiting flag is cleared
 * on every call.
 */
package app.ixrevio

import androidx.lifecycle.coroutineScope
import analytics.AnalysisUtils as AnalyticsReporter
import app.text.StringDecoder
import app.util3.AppLogger
import chat.streammet.videocall.internal.activity.VipCardActivity
import chat.beltevik.videocall.lib_commons.model.pay.CoinProductsData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PurchaseSuccessHandler(private val activity: VipCardActivity) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        // Only the first value of the pair is used; the second is discarded.
        val (gems, _) = p1 as Pair<*, *>
        AppLogger.info(StringDecoder.stripNoiseChars("xhs\$-Vi%pCa&rdA'cti(vit)y"), StringDecoder.stripNoiseChars("vip\$ pu%ll &suc'ces(s"))
        // The diamond field reports the waiting flag before it is cleared. The cast to
        // CoinProductsData throws before the products are stored when the type does not match.
        AnalyticsReporter.reportPayWindowProductSuccess(
            pageKey = StringDecoder.stripNoiseChars("pay\$_wi%ndo&w"),
            eventName = StringDecoder.stripNoiseChars("pay\$_wi%ndo&w_p'rod(uct)_su*c"),
            from = activity.gameType.name,
            enterType = StringDecoder.stripNoiseChars("typ\$e_v%ip"),
            productId = activity.productId,
            pageType = StringDecoder.stripNoiseChars("vip\$_pa%ge"),
            diamond = activity.payAfterLoad.toString(),
            payChannel = (gems as CoinProductsData).payMethod()
        )
        activity.coinProducts = gems
        // A purchase was waiting for the product list
        if (activity.payAfterLoad == true) {
            // Tied to the activity lifecycle, so the purchase is not started if that scope is
            // already cancelled.
            activity.lifecycle.coroutineScope.launch(Dispatchers.Main) {
                activity.startPurchase()
            }
        }
        // Cleared right after the launch, without waiting for startPurchase, so a later load does
        // not start another purchase unless the flag is set again.
        activity.payAfterLoad = false
    }
}
