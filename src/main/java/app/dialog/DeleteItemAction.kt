/*
 * A callable that, when invoked, removes the album item with this id from the given
 * ParentDialogFragment.
 */
package app.dialog

internal class DeleteItemAction(
    private val receiver: ParentDialogFragment,
    private val itemId: String,
) : Function0<Unit> {

    override fun invoke() {
        ParentDialogFragment.deleteItem(receiver, itemId)
    }
}
