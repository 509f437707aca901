package app.profile3

import android.view.View
import chat.beltevik.videocall.act.WithdrawActivity

/** The me page's cash-out entry: opens the withdraw screen; nothing happens when the fragment is detached. */
class CashOutAction(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.activity?.let { WithdrawActivity.gotoWithdraw(it) }
    }
}

/**
 * The me page's redeem entry: opens the page's exchange (beans to coins) dialog, as the anchor's
 * beans block does.
 */
class RedeemAction(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        fragment.showExchangeDialog()
    }
}
