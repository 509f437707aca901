/*
 * Builds a float window for a SignInEntranceController: anchored left or bottom of its entrance
 * view, dismissible, with outside set to true, clicks bound to an EntranceClickListener, and
 * attached to the controller's host view. Each invoke builds and attaches a new window.
 */
package app.signin2

import android.view.ViewGroup
import app.diagnostics.dpFloatToPx
import app.floatwindow.FloatWindow
import app.geometry.Anchor as AuditScene
import app.geometry.GameMode
import app.popup.GameHelper
import app.popup.PopupClickBinder

class SignInEnterPopupFactory(private val controller: SignInEntranceController) :
    Function0<FloatWindow> {
    override fun invoke(): FloatWindow {
        val builder = GameHelper.Builder().apply {
            topOffset = 1.dpFloatToPx()
            bottomOffset = (-87).dpFloatToPx()
            gravity = 0
            // Reading value creates the entrance view if it does not exist yet.
            anchor = controller.entranceViewLazy.value
            isDismissible = true
            side = AuditScene.LEFT_OR_BOTTOM
            applySide()
            clip = true
            mode = GameMode.Normal
            applyMode()
            outside = true
        }
        PopupClickBinder.bind(builder, EntranceClickListener(controller, 0))
        return (builder.build() as GameHelper).attach(controller.hostView as ViewGroup)
    }
}
