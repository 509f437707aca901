/*
 * Holds one transaction's validated response and listener, and on reset detaches that listener's
 * callback and removes it from the shared map.
 */
package app.googleplay

import app.billing.GooglePlayListener
import app.support.Logger
import com.renvero.pelnodor.googleplay.network.PelnoDorOdrResponse
import app.text.StringDecoder.safeText
import pay.callback.PayCallbackBase

class TranSession : PayCallbackBase() {
    var listener: GooglePlayListener? = null // 监听
    var response: PelnoDorOdrResponse? = null
    override fun reset() {
        super.reset()
        val map = GooglePlayListener.listenerMap
        // The lookup uses this response's merchant order id, while the removal uses the listener's
        // own order id.
        val listener = map[response?.mOdrId]
        if (listener != null) {
            Logger.debug(GooglePlayListener.TAG, safeText("rel\$eas%e l&ist'ene(r a)nd *map"))
            listener.callback = null
            map.remove(listener.odr?.mOdrId) // 释放内存
        }
        Logger.debug(GooglePlayListener.TAG, safeText("Map\$ si%ze:& ").toString() + map.size)
    }
}
