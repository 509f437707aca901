package app.net

/**
 * Where a failed request's NetException is handed on: AppUtils.reportNetError calls
 * [netErrorCallback] with the net code, the business code and the business message.
 */
object NetErrorHandler {
    @JvmStatic
    var netErrorCallback: ((Long, Long, String?) -> Unit)? = null
}
