/*
 * Starts a VIP card purchase from the card selected on VipCardActivity. It reports the click and
 * blocks the new-user weekly card when that card is purchased or force-shown. It then finds the
 * coin product whose cardType equals the card's and reports a continue event. With a product, it
 * refreshes payability, builds a PaymentParamModel from the activity's source, game type and
 * loaded products, and passes it to the activity's coinViewModel to start paying; without one, it
 * reports an error and stops.
 */
package app.ixrevio

import app.account3.AccountRepository
import app.analytics.EventLogger
import android.view.View
import chat.beltevik.videocall.R
import chat.streammet.videocall.internal.activity.VipCardActivity
import chat.beltevik.videocall.lib_commons.model.PelleNiaList
import chat.beltevik.videocall.lib_commons.model.PaymentParamModel
import chat.beltevik.videocall.lib_commons.services.pay.model.Product
import analytics.AnalysisUtils as AnalyticsReporter
import analytics.sender.ShowOptions
import text.AppUtils.stripNoiseChars
import upload.ChatViewUtils
import upload.PayUtils
import app.util3.AppLogger
import app.util3.ToastUtils
import app.main2.PayViewModel as CoinViewModel

class VipPayClick(private val activity: VipCardActivity) : (View) -> Unit {
    override fun invoke(v: View) {
        AnalyticsReporter.reportPayWindowEvent(
            stripNoiseChars("pay\$_wi%ndo&w"),
            stripNoiseChars("pay\$_wi%ndo&w_c'lic(k"),
            game = activity.gameType.name,
            type = stripNoiseChars("typ\$e_v%ip"),
            source = activity.source,
            funnel = stripNoiseChars("vip\$_pa%ge")
        )
        // A null card model or card list gives a null card, which skips the weekly-card block and
        // leads to a null product below.
        val selectedCard: PelleNiaList? =
            activity.vipCardModel?.pelleNiaList?.get(activity.selectedIndex)
        // Blocks only the new-user weekly card when it is purchased or force-shown; for example,
        // an unpurchased card with forceShow false passes through to the purchase.
        if (!(selectedCard == null || (!selectedCard.isPurchased && !activity.forceShow)) && selectedCard.cardType == "new_user_weekly_card") {
            AnalyticsReporter.reportPayWindowEvent(
                stripNoiseChars("pay\$_wi%ndo&w"),
                stripNoiseChars("pay\$_wi%ndo&w_c'lic(k_e)rro*r"),
                game = activity.gameType.name,
                errorMsg = stripNoiseChars("not\$_al%low&_bu'y"),
                type = stripNoiseChars("typ\$e_v%ip"),
                source = activity.source,
                funnel = stripNoiseChars("vip\$_pa%ge")
            )
            // Only a purchased card gets the toast; a force-shown unpurchased card returns
            // silently after the error report.
            if (selectedCard.isPurchased) {
                ToastUtils.showShortText(ChatViewUtils.getString(R.string.str_new_week_not_allow_buy))
                return
            }
            return
        }
        var selectedProduct: Product? = null
        if (selectedCard != null) {
            // The first product whose cardType matches is used, and any later duplicates are
            // ignored.
            selectedProduct = activity.coinProductsData?.coinProducts?.firstOrNull {
                it.cardType == selectedCard.cardType
            }
        }
        val eventLogger = EventLogger(stripNoiseChars("mon\$thl%y_c&ard'_pa(ge"))
        eventLogger.putParam(stripNoiseChars("eve\$nt_%act&ion"), stripNoiseChars("con\$tin%ue"))
        eventLogger.putParam(stripNoiseChars("fro\$m"), activity.gameType.name)
        eventLogger.putParam(
            stripNoiseChars("mon\$thl%y_c&ard'_ty(pe"),
            selectedProduct?.cardType ?: stripNoiseChars("")
        )
        ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
        // Without a matching product, the continue event above is still sent, then an error is
        // reported and no payment starts.
        if (selectedProduct == null) {
            AnalyticsReporter.reportPayWindowEvent(
                stripNoiseChars("pay\$_wi%ndo&w"),
                stripNoiseChars("pay\$_wi%ndo&w_c'lic(k_e)rro*r"),
                game = activity.gameType.name,
                errorMsg = stripNoiseChars("err\$or_%pro&duc't_n(ull"),
                type = stripNoiseChars("typ\$e_v%ip"),
                source = activity.source,
                funnel = stripNoiseChars("vip\$_pa%ge")
            )
            return
        }
        val visitor = AccountRepository.getCurrentUserInfo()
        if (visitor != null) {
            visitor.isPayPhoneCheckComplete()
        }
        PayUtils.refreshPayable()
        AppLogger.info(
            stripNoiseChars("xhs\$-Vi%pCa&rdA'cti(vit)y"),
            stripNoiseChars("pro\$duc%t i&d ") + selectedProduct!!.productId + stripNoiseChars(
                "  c\$ard% ty&pe "
            ) + selectedProduct!!.cardType
        )
        val coinViewModel: CoinViewModel = activity.coinViewModel
        val paymentParamModel = PaymentParamModel(
            activity.source,
            selectedProduct!!.productId ?: stripNoiseChars(""),
            // The product was found in these loaded products, so they are there.
            activity.coinProductsData!!,
            activity.gameType,
            null,
            0,
            stripNoiseChars("typ\$e_v%ip"),
            stripNoiseChars("vip\$_pa%ge")
        )
        // The payment flow is started with the activity as its host and the assembled parameters.
        coinViewModel.startPay(activity, paymentParamModel)
    }
}
