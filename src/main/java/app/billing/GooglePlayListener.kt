package app.billing

import app.net2.ResponseCallback
import app.payment3.SendTranParamRequest
import app.support.Logger
import app.tran.base.TranCallback
import app.tran.base.TranCallbacks
import com.renvero.pelnodor.googleplay.network.PelnoDorOdrResponse
import com.renvero.yapsdk.yap.model.TranError
import com.renvero.yapsdk.yap.model.TranOdr
import com.renvero.yapsdk.yap.network.response.SendTranParamResponse
import pay.core.PaySdk

/**
 * The Google Play purchase listener of one order. GooglePlayTranHandler finds it in [listenerMap]
 * by the order's mOdrId and hands it the server's order reply (mid, uid, odr) and the transaction
 * callback; TranSession clears its callback and removes it from the map.
 */
class GooglePlayListener {
    var mid: String? = null
    var uid: String? = null
    var odr: PelnoDorOdrResponse? = null
    var callback: TranCallback? = null

    /**
     * Sends the callback data of order odrId to the server on the transaction path, as the web and
     * no-SDK handlers send theirs, and tells the callback what the reply says the way
     * WebTranCallback reads the same reply: tran status 2 success, 3 failure, anything else (or no
     * reply, or a failed request) pending. fromPurchase only goes to the log.
     */
    fun handleCallback(mid: String?, odrId: String?, mapData: Map<String, String>?, fromPurchase: Boolean) {
        Logger.debug(TAG, "handleCallback odrId=" + odrId + " fromPurchase=" + fromPurchase)
        val reply = object : ResponseCallback<SendTranParamResponse> {
            override fun onError(exception: Exception?) {
                (callback as? TranCallbacks.Listener)?.onPending(odrId)
            }

            override fun onSuccess(response: SendTranParamResponse?) {
                val listener = callback ?: return
                when (response?.tranStatus) {
                    2 -> (listener as? TranCallbacks.Listener)?.onSuccess(odrId)
                    3 -> listener.onError(TranError(4, response.resMsg), odrId)
                    else -> (listener as? TranCallbacks.Listener)?.onPending(odrId)
                }
            }
        }
        // The transaction id is the merchant order id of the order reply this listener holds.
        SendTranParamRequest.create(
            PaySdk.application, mid, odrId, odr?.mOdrId, TranOdr.TRAN_TYPE.GPLAY,
            mapData ?: emptyMap(), uid, reply
        ).execute()
    }

    companion object {
        @JvmField
        val TAG = Logger.LogTag("GooglePlayListener")

        /** The listeners of the orders in progress, by the order's mOdrId. */
        @JvmField
        val listenerMap: MutableMap<String?, GooglePlayListener> = HashMap()
    }
}
