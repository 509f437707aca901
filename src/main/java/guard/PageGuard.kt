package guard

import app.call.report.CallStateManager

/** Guards page changes while a call is running: active as long as a call is in progress. */
class PageGuard private constructor() {

    fun isActive(): Boolean = CallStateManager.InstanceHolder.getInstance().isInCall()

    companion object {
        private val instance = PageGuard()

        @JvmStatic
        fun getInstance(): PageGuard = instance
    }
}
