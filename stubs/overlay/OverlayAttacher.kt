/*
 * Stand-in for the floating-window library's window control over one activity
 * (io.github.petterpx:floatingx, not served), under the name the floating video's factory returns:
 * made from a FloatConfig, attached over a host view group (the activity's content view), its view
 * built from the config's layout on the first show and placed by its side and offsets (the
 * app.floatwindow stand-in does the placing); hide keeps it attached, remove takes it off.
 */
package overlay

import android.view.View
import android.view.ViewGroup
import app.floatview.FloatController
import app.floatwindow.FloatWindow
import floatwindow.FloatConfig

class OverlayAttacher(private val config: FloatConfig) : FloatController {
    private var window: FloatWindow? = null

    /** Builds the window from the config, once. */
    fun prepare() {
        if (window == null) {
            window = FloatWindow.of(null, config.gravity, config.offsetX, config.offsetY, config.clickListener, config.layoutRes)
        }
    }

    /** Shows the window over [parent] from now on. */
    fun attachTo(parent: ViewGroup) {
        prepare()
        window?.attach(parent)
    }

    override fun getView(): View? = window?.getView()

    override fun isShowing(): Boolean = window?.isShowing() ?: false

    override fun show() {
        window?.show()
    }

    override fun hide() {
        window?.hide()
    }

    /** Takes the window's view off its host. */
    fun remove() {
        val view = getView() ?: return
        (view.parent as? ViewGroup)?.removeView(view)
    }
}
