package app.flags

import app.pay.PayCallback

/**
 * The half pay dialog's handler builder: [serverPay] is PayServiceProvider's useDefaultSdk (true
 * selects the server/web PayHandler, false the Google Play PayManager), and [build] hands on to
 * its getPayService.
 */
class PayHandlerBuilder {
    var serverPay: Boolean = true

    fun build(): PayCallback? = PayServiceProvider().also { it.useDefaultSdk = serverPay }.getPayService()
}
