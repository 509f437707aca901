/*
 * Dismisses the PK-again dialog fragment when invoked; the Unit argument is ignored.
 */
package app.pk.dialog

import kotlin.jvm.internal.Lambda

internal class DismissDialogAction(
    private val fragment: PkAgainDialog
) : Lambda<Unit>(1), Function1<Unit, Unit> {

    override operator fun invoke(v: Unit) {
        fragment.dismiss()
    }
}
