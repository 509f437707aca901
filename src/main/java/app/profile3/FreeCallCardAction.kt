package app.profile3

import android.view.View

/**
 * The me page's free-call card tap: opens the recharge dialog, whose products show the free call
 * cards they add (GUESS: no file shows a screen of the card's own).
 */
class FreeCallCardAction(val fragment: MeFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        MeFragment.openRechargeDialog(fragment)
    }
}
