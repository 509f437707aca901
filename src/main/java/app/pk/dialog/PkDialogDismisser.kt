/*
 * Dismisses the static PkContributeRankDialog instance, if any, and clears that reference.
 */
package app.pk.dialog

object PkDialogDismisser : () -> Unit {
    override fun invoke() {
        PkContributeRankDialog.instance?.dismiss()
        PkContributeRankDialog.instance = null
    }
}
