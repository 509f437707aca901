package loginui

import android.app.Dialog
import android.view.View
import app.ui.login.LoginActivity
import util.AppUtils

/**
 * Confirm in the agreement dialog: records the agreement, closes the dialog and carries on with
 * the login the user had tapped, named by [type] as checkAgreement received it.
 */
class AgreementConfirmListener(
    private val type: String,
    private val activity: LoginActivity,
    private val dialog: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.agreementChecked = true
        activity.updateAgreementState()
        dialog.dismiss()
        // The tapped button goes back through onClick, so the device-id wait and the tracking
        // run as for a first tap.
        val button: View? = when (type) {
            AppUtils.stripNoiseChars("fac\$ebo%ok") -> activity.facebookLoginButton
            AppUtils.stripNoiseChars("goo\$gle") -> activity.googleLoginButton
            AppUtils.stripNoiseChars("gue\$st") -> activity.guestLoginButton
            AppUtils.stripNoiseChars("fas\$t") -> activity.fastLoginView
            AppUtils.stripNoiseChars("pho\$ne") -> activity.phoneLoginButton
            else -> null
        }
        if (button != null) {
            activity.onClick(button)
        }
    }
}
