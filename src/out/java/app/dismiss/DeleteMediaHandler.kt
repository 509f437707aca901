/*
 * Sends DeleteMediaAction with the item's id; source must be SelectedMediaItem, otherwise the cast
 * throws ClassCastException.
 */
package app.dismiss

internal class DeleteMediaHandler(
    private val onAction: (AuditAction) -> Unit,
    private val source: MediaSelection
) : () -> Unit {
    override fun invoke() {
        (source as MediaSelection.SelectedMediaItem).apply {
            val action = AuditAction.DeleteMediaAction(this.id)

            onAction(action)
        }
    }
}
