/*
 * Callback that dismisses PkMatchingDialog for any Boolean it receives, whether true or false.
 */
package app.pk.dialog

internal class PkMatchDismissHandler(private val matchingDialog: PkMatchingDialog) : Function1<Boolean, Unit> {
    override fun invoke(it: Boolean) {
        matchingDialog.dismiss()
    }
}
