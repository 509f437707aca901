/*
 * Shows a short toast of a stripNoiseChars message followed by the received value.
 */
package app.action

import app.text.AppUtils
import app.util3.ToastUtils

object SuccessLogger : (Any?) -> Unit {
    override fun invoke(any: Any?) {
        ToastUtils.showShortText(AppUtils.stripNoiseChars("add\$ di%d s&ucc'ess(,st)atu*s= ") + any)
    }
}
