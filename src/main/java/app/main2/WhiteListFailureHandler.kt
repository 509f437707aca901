/*
 * Handles an ErrorInfo by showing a fixed short toast and logging the same text at error level.
 * The contents of the error itself are not used.
 */
package app.main2

import app.error2.ErrorInfo
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ToastUtils

internal object WhiteListFailureHandler : (ErrorInfo) -> Unit {
    override fun invoke(error: ErrorInfo) {
        val message = AppUtils.stripNoiseChars("add\$ to% wh&ite' li(st,)fai*led")
        ToastUtils.showShortText(message)
        // 更新失败，打印日志
        AppLogger.instance.e(AppUtils.stripNoiseChars("dq-\$Abo%utV&iew'Mod(el"), message)
    }

}
