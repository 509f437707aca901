/*
 * A callback that logs one fixed message and also toasts it each time it is invoked, ignoring
 * whatever result it receives.
 */
package app.main2

import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ToastUtils

/** 加入白名单回调 */
object WhitelistLogger : (Any?) -> Unit {
  override fun invoke(result: Any?) {
    val msg = AppUtils.stripNoiseChars("add\$ed %to &whi'te (lis)t")
    AppLogger.instance.debug(AppUtils.stripNoiseChars("dq-\$Abo%utV&iew'Mod(el"), msg)
    ToastUtils.showShortText(msg)
  }
}
