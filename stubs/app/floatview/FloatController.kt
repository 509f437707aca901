/*
 * Stand-in for the floating-window library's control of one floating view (the library,
 * io.github.petterpx:floatingx, is not served), under the name the me page holds its floating
 * customer-service seat by: the view once built, whether it shows, show and hide.
 */
package app.floatview

import android.view.View

interface FloatController {
    fun getView(): View?

    fun isShowing(): Boolean

    fun show()

    fun hide()
}
