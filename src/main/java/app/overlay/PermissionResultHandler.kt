/*
 * Handles the result of a permission request as a (Boolean) -> Unit callback. On grant it shows
 * the holder's window. On denial, when showOnDenied is set, it switches the window's config to app
 * scope, marks scopeFallback and shows a new window that OverlayRegistry creates from that config.
 * In either case it then removes the permission fragment from the activity in AppUtil.contextRef,
 * if one is still held, and forwards the result to onResult.
 */
package app.overlay

import android.app.Activity
import android.util.Log
import app.animation.AppUtil
import config.OverlayConfig
import app.geometry.ShowPattern as AuditScene
import app.handlers.LogMessages
import app.registry.OverlayRegistry
import app.text.StringDecoder
import base.OverlayBase as OverlayWindow

class PermissionResultHandler(
    val holder: OverlayWindowController,
    val showOnDenied: Boolean
) : (Boolean) -> Unit {
    val showOnGranted: Boolean = true
    val onResult: ((Boolean) -> Unit)? = null

    override fun invoke(granted: Boolean) {
        val logger = holder.config.logger
        val config = holder.config
        logger.debug(StringDecoder.decode("tag\$:[") + config.tag + StringDecoder.decode("] r\$equ%est&Per'mis(sio)n e*nd,+res,ult-:\$[") + granted + StringDecoder.decode("]--\$-->"))

        val window = holder.window
        if (granted && showOnGranted) {
            window.show()
        } else if (!granted && showOnDenied) {
            // The window's config must be an OverlayConfig. Otherwise this cast throws before
            // anything is shown.
            val ow = window.config as OverlayConfig
            val owLogger = ow.logger
            val message = LogMessages.buildMessage(StringBuilder().append(StringDecoder.decode("tag\$:[")), ow.tag,
                "] a\$uto% do&wng'rad(e t)o a*pp +act,ivi-ty .sco/pe!")
            // The error line is written only when this config's logger is enabled, using its tag.
            if (owLogger.enabled) {
                Log.e(owLogger.tag, message)
            }
            // These writes change the same config object the old window holds.
            // OverlayRegistry.create then builds a fresh window from it rather than reusing
            // holder.window.
            ow.scope = AuditScene.APP
            ow.scopeFallback = true
            (OverlayRegistry.create(ow) as OverlayWindow).show()
        }

        val activityRef = AppUtil.contextRef
        // A null reference and a null referent both lead to a null activity, and then fragment
        // removal is skipped.
        val activity = if (activityRef != null) activityRef.get() as Activity? else null
        if (activity != null) {
            AppUtil.removePermissionFragment(activity, config.logger)
        }

        // This runs last, after any window is shown and the fragment is removed.
        onResult?.invoke(granted)
    }
}
