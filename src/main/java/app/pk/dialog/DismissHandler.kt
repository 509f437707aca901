/*
 * Unit callback that dismisses the given PkAgainDialog each time it runs.
 */
package app.pk.dialog

internal class DismissHandler(private val enterDialog: PkAgainDialog) : Function1<Unit, Unit> {
    override fun invoke(it: Unit) {
        enterDialog.dismiss()
    }
}
