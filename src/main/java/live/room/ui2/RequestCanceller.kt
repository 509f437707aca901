/*
 * Cancels the presenter's timerJob with no cause; a null job is skipped.
 */
package live.room.ui2

class RequestCanceller(
    val presenter: VideoPartyController
) : () -> Unit {
    override fun invoke() {
        presenter.timerJob?.cancel(null)
    }
}
