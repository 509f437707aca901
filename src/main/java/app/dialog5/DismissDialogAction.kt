/*
 * A no-argument callback that dismisses the fragment even if its state is already saved.
 */
package app.dialog5

/**
 * Dismiss dialog callback implementation
 */
class DismissDialogAction(private val dialog: TitleContentDialogFragment) :
    () -> Unit {
    override fun invoke() {
        dialog.dismissAllowingStateLoss()
    }
}
