package app.live.filter

/**
 * Cancel button of the user card's kick-out dialog (DialogActionListener kind 2 dismisses the
 * dialog, then runs this): the dialog closes and nothing else happens, as KickRequestDialog is the
 * confirm side's only action.
 */
object KickCancelAction : () -> Unit {
    override fun invoke() = Unit
}
