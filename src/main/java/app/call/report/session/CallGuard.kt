package app.call.report.session

import app.call.report.CallStateManager

/** The call state as the live room asks it: busy while a private or video call is on. */
object CallGuard {
    @JvmStatic
    fun isBusy(): Boolean = CallStateManager.getInstance().isBusy()
}
