/*
 * Connection callback that, once connected, runs manager.querySkuDetails with the stored skuType
 * and uid. On failure it reports the response code to every listener as a CONNECTION change; on
 * disconnect it tells every listener to reset.
 */
package app.billing2

import app.billing2.Operation as AudioProfile

import com.android.billingclient.api.BillingResult

class ConnectionRetrySkuDetailsListener(
    private val manager: BillingManager,
    private val skuType: String,
    private val uid: String
) : BillingManager.ConnectionCallback {

    override fun onSuccess() {
        manager.querySkuDetails(skuType, uid)
    }

    override fun onFailure(billingResult: BillingResult) {
        synchronized(manager.listeners) {
            val iterator = manager.listeners.iterator()
            while (iterator.hasNext()) {
                val listener = iterator.next()
                // Here the flag compares skuType, not uid, with each listener's tag.
                listener.onStateChanged(AudioProfile.CONNECTION, billingResult.responseCode, skuType == listener.tag)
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
