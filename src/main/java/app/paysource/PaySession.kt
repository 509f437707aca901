package app.paysource

import app.galvivia.PayLauncher

/**
 * The pay flow as the me page asks about it. [isActive]: a pay page is open
 * (PayLauncher.payInProgress, which the pay dialogs set while their view lives). [buildFrom]: the
 * flag the recharge and VIP pages are opened with; the me page opens them for no target, so the
 * flag it hands in goes on as it is, as the other pay entries pass "" or null.
 */
class PaySession private constructor() {

    fun isActive(): Boolean = PayLauncher.payInProgress.get()

    fun buildFrom(flag: String?): String? = flag

    companion object {
        private val instance = PaySession()

        @JvmStatic
        fun get(): PaySession = instance
    }
}
