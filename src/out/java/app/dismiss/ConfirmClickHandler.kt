/*
 * Click callback that calls onDone only when state is NotSelected; a SelectedMediaItem does
 * nothing.
 */
package app.dismiss

internal class ConfirmClickHandler(
    private val state: MediaSelection,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        when (state) {
            MediaSelection.NotSelected -> onDone()
            is MediaSelection.SelectedMediaItem -> Unit
        }
    }
}
