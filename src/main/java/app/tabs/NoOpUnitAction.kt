/*
 * Zero-argument callback that does nothing; RulesDialogAction passes it as the dialog's first
 * action argument.
 */
package app.tabs

object NoOpUnitAction : Function0<Unit> {
    override fun invoke() {}
}
