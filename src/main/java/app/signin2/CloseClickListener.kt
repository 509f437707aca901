package app.signin2

/**
 * The sign-in entrance's close button (the entrance view of [SignInEnterController], set by the
 * entrance show step): hides the entrance's float window while it shows, as [EntranceHideAction]
 * does for the popup controller's entrance.
 */
class CloseClickListener(private val controller: SignInEnterController) : Function0<Unit> {
    override fun invoke() {
        val window = controller.getFloatView()
        if (window.isShown()) {
            window.hide()
        }
    }
}
