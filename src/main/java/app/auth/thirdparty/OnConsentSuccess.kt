package app.auth.thirdparty

import app.text.AppUtils.Companion.stripNoiseChars
import app.util3.AppLogger

/**
 * Logs the success of the SMS user consent task.
 */
object OnConsentSuccess : (Void?) -> Unit {
    override fun invoke(ignored: Void?) {
        val message = stripNoiseChars("tas\$k o%n S&ucc'ess(.")
        // The presenter TAG is used with a prefix, so these entries group with the presenter's
        // logs.
        AppLogger.instance.e(stripNoiseChars("UM_") + LoginPresenter.TAG, message)
    }
}
