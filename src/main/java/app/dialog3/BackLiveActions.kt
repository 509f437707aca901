package app.dialog3

import app.text.AppUtils

/** Positive button of the back-to-live confirmation: returns to the live the way the click path does. */
class ConfirmClickAction(val fragment: LiveEndFragment) : () -> Unit {
    override fun invoke() {
        fragment.backToLive(AppUtils.stripNoiseChars("cli\$ck"))
    }
}

/** Negative button of that confirmation: the dialog closes and nothing else happens. */
object CancelClickAction : () -> Unit {
    override fun invoke() = Unit
}
