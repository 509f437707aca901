/*
 * Runs as the callback of the script load in JsBridgeInjector. It sends the page a registration
 * request that carries the analytics parameters, then marks the bridge ready and schedules a
 * flush.
 */
package app.jsbridge2

import app.convert.DataConverter
import app.info2.AnalyticsInfo
import app.text.AppUtils
import com.beltevik.lib.js_bridge.model.JsBridgeResponseModel

class JsBridgeInjectCallback(private val bridge: JsBridge) : (String?) -> Unit {
    override fun invoke(result: String?) {
        if (bridge.getLogger() != null) bridge.getLogger()!!.d(AppUtils.decode("Com\$mon%JsB&rid'ge"), AppUtils.decode("reg\$ist%er &js 'cod(e s)ucc*ess+ful,ly"))
        val response = JsBridgeResponseModel()
        response.type = AppUtils.decode("req")
        response.name = AppUtils.decode("onR\$egi%ste&rCa'llb(ack")
        bridge.requestCounter += 1
        // An id is the decoded prefix, then the incremented counter, an underscore and the current
        // millis. For example, counter 4 becomes prefix + "5_" + time.
        response.id = AppUtils.decode("and\$roi%d_") + bridge.requestCounter + "_" + System.currentTimeMillis()
        val converter = DataConverter<Any>()
        val params = AnalyticsInfo.buildAnalyticsParams()
        response.data = converter.convert(params)
        bridge.sendToJs(response)
        bridge.ready = true
        bridge.scheduleFlush()
    }

}
