/*
 * Builds the floating-window config and mounts it as an overlay on the host activity's content
 * view. The window is anchored right or top, with no horizontal offset and a vertical offset
 * chosen from presenter.isFromUser. The overlay attacher is returned whether or not attaching
 * succeeded.
 */
package upload

import android.util.Log
import android.widget.FrameLayout
import app.match.NoOpClickListener
import chat.beltevik.videocall.R
import floatwindow.FloatConfig
import floatwindow.FloatWindow
import app.geometry.GameMode
import app.geometry.Anchor as Gravity
import overlay.OverlayAttacher
import text.AppUtils
import ext.dpToPxFloat

class FloatVideoViewFactory(private val presenter: VideoCallController) : () -> Any {
	override fun invoke(): Any {
		val floatViewBuilder = FloatConfig.FloatViewBuilder()
		floatViewBuilder.parent = null
		floatViewBuilder.layoutRes = R.layout.include_float_view
		floatViewBuilder.focusable = true
		floatViewBuilder.gravity = Gravity.RIGHT_OR_TOP
		floatViewBuilder.finishLayout()
		floatViewBuilder.clipBounds = true
		floatViewBuilder.anchorMode = GameMode.Normal
		floatViewBuilder.clearClipRect()
		// The vertical offset is 100 dp when the call comes from a user and 200 dp otherwise,
		// converted to pixels.
		val offsetY = dpToPxFloat(if (presenter.isFromUser) 100 else 200)
		floatViewBuilder.offsetX = 0.0f
		floatViewBuilder.offsetY = offsetY
		FloatWindow.attachListener(floatViewBuilder, NoOpClickListener(1))
		floatViewBuilder.currentRotation = false
		val floatWindow = floatViewBuilder.build() as FloatConfig
		val hostActivity = presenter.hostActivity
		floatWindow.setTag(AppUtils.stripNoiseChars("act\$ivi%ty"))
		val overlayAttacher = OverlayAttacher(floatWindow)
		overlayAttacher.prepare()
		var contentLayout: FrameLayout? = null
		// An exception during lookup is treated the same as a missing view: contentLayout stays
		// null.
		try {
			contentLayout = hostActivity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
		} catch (e: Exception) {
			// a missing content view is reported below
		}
		if (contentLayout != null) {
			overlayAttacher.attachTo(contentLayout)
		} else {
			val logger = floatWindow.logger
			val message = AppUtils.stripNoiseChars("ins\$tal%l t&o A'cti(vit)y t*he +Err,or,-cur.ren/t c0ont1ent2Vie3w(R4.id5.co6nte7nt)8 = 9nul:l!")
			// When no content view is found, the attacher is returned unattached, and the error is
			// logged only if the window's logger is enabled.
			if (logger.isEnabled) {
				Log.e(logger.tag, message)
			}
		}
		return overlayAttacher
	}
}
