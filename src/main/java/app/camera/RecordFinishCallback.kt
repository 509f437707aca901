package app.camera

/**
 * Tells the record screen's state handler that the recording into path runs (true) or has ended
 * (false), as ScreenRecorderWrapper's onFinished.
 */
class RecordFinishCallback(
    private val onState: (Boolean, String) -> Unit,
    private val path: String,
) : (Boolean) -> Unit {
    override fun invoke(started: Boolean) {
        onState(started, path)
    }
}
