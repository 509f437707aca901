/*
 * Ignores its Unit argument and sets the fragment's review state to true.
 */
package app.videocall.ui

internal class FlagSetAction(
    private val fragment: VideoRecordFragment
) : (Unit) -> Unit {
    override fun invoke(value: Unit) {
        VideoRecordFragment.updateReviewState(fragment, true)
    }
}
