package app.trace

import tracking.PermissionClickHelper

/**
 * Show and result reports of the call screens' permission dialog (its source, then Granted or
 * Denied), under the names the call activities use: they hand on to [PermissionClickHelper], which
 * reports the same pair for the start-up permission dialog.
 */
object CallTrace {
    @JvmStatic
    fun logShown(from: String) = PermissionClickHelper.sendShow(from)

    @JvmStatic
    fun logResult(from: String, result: String) = PermissionClickHelper.sendResult(from, result)
}
