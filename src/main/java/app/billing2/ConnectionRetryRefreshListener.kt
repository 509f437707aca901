/*
 * Connection callback that, once connected, runs manager.refreshPurchase with the stored skuType
 * and uid. On failure it reports the response code to every listener as a CONNECTION change; on
 * disconnect it tells every listener to reset.
 */
package app.billing2

import app.billing2.Operation as AudioProfile

import com.android.billingclient.api.BillingResult

class ConnectionRetryRefreshListener(
    private val manager: BillingManager,
    private val skuType: String,
    private val uid: String
) : BillingManager.ConnectionCallback {

    override fun onSuccess() {
        manager.refreshPurchase(skuType, uid)
    }

    override fun onFailure(billingResult: BillingResult) {
        synchronized(manager.listeners) {
            val iterator = manager.listeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                // The flag is true only for a listener whose tag equals uid.
                listener.onStateChanged(AudioProfile.CONNECTION, billingResult.responseCode, uid == listener.tag)
            }
        }
    }

    override fun onDisconnected() {
        synchronized(manager.listeners) {
            val iterator = manager.listeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                listener.onReset()
            }
        }
    }
}
