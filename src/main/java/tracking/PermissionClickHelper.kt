package tracking

/**
 * Show and result reports of the start-up permission settings dialog (its source, then Granted or
 * Denied). The tree holds neither the body nor the event name these used, so nothing is sent.
 */
object PermissionClickHelper {
    @JvmStatic
    fun sendShow(from: String) {
    }

    @JvmStatic
    fun sendResult(from: String, result: String) {
    }
}
