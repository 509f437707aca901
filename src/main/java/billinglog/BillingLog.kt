package billinglog

import app.billing2.BillingManager
import app.core.Logger

/** The billing service's record of what happened for a user: each line with the user's uid and mid. */
object BillingLog {
    @JvmStatic
    fun record(uid: String?, mid: String?, message: String) {
        Logger.info(BillingManager.logTag, "$uid $mid $message")
    }
}
