package app.pay2

import android.app.Activity
import android.app.Application
import android.content.Intent
import app.listener.ConnectionListener
import app.pay.PayCallback
import app.pay.PayOrderInfo
import app.runtime.HostActivity
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.services.pay.model.ServiceOrderInfo

/**
 * Stand-in for the native pay module's handler (its SDK is not served). It keeps the bound
 * activity, listener and order, and answers every order as not paid: the listener gets
 * onConnected, which the payment page treats as a pay error.
 */
class PayHandler : PayCallback {

    /** The order being paid; the cancel dialog shows it. */
    @JvmField
    var params: PayOrderInfo? = null

    private var application: Application? = null
    private var activity: HostActivity? = null
    private var listener: ConnectionListener? = null
    private var payUserMid: String? = null
    private var payUserUid: String? = null

    override fun init(application: Application?) {
        this.application = application
    }

    override fun bind(activity: HostActivity) {
        this.activity = activity
    }

    override fun unbind(activity: HostActivity) {
        if (this.activity === activity) {
            this.activity = null
        }
    }

    override fun setListener(listener: ConnectionListener) {
        this.listener = listener
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // This handler starts no page of its own, so a forwarded result is only logged.
        AppLogger.info(TAG, "onActivityResult $requestCode $resultCode")
    }

    override fun orderService(
        info: ServiceOrderInfo,
        serviceId: String,
        productName: String,
        description: String,
        price: Int,
        orderInfo: PayOrderInfo
    ) {
        params = orderInfo
        AppLogger.info(TAG, "order $serviceId unpaid, user=$payUserUid")
        listener?.onConnected()
    }

    /** Called after login with the user's mid and uid to bind the pay user. */
    override fun notifyResult(serviceId: String, payChannel: String, success: Boolean) {
        if (success) {
            payUserMid = serviceId
            payUserUid = payChannel
        }
    }

    /** Quit from the pay-cancel dialog: closes the pay page. */
    class BackPressedAction(private val activity: Activity) : () -> Unit {
        override fun invoke() {
            activity.finish()
        }
    }

    companion object {
        private const val TAG = "PayHandler"
    }
}
