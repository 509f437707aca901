package floatview

import android.view.View
import overlay.OverlayAttacher
import upload.FloatVideoViewFactory
import upload.VideoCallController

/**
 * The floating video window of one call controller: built on first use by [FloatVideoViewFactory]
 * over the host activity's content view, then shown, hidden and finally taken off through it.
 */
class FloatVideoFragment(private val controller: VideoCallController) {
    private var attacher: OverlayAttacher? = null

    private fun window(): OverlayAttacher =
        attacher ?: (FloatVideoViewFactory(controller).invoke() as OverlayAttacher).also { attacher = it }

    /** The window's view (the FloatVideoView), once it has been shown. */
    val view: View?
        get() = attacher?.getView()

    val isShowing: Boolean
        get() = attacher?.isShowing() ?: false

    /** Whether the window has been built and its view is over the host. */
    fun isFloating(): Boolean = attacher?.getView()?.parent != null

    fun show() = window().show()

    fun hide() {
        attacher?.hide()
    }

    /** Takes the window off the host for good (the host screen is going away). */
    fun cancel() {
        attacher?.remove()
        attacher = null
    }
}
