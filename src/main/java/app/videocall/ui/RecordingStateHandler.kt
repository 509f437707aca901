/*
 * Receives the recorder's start and stop reports, keeping the output path on the fragment and
 * syncing the buttons and timer with the started flag.
 */
package app.videocall.ui

class RecordingStateHandler(val fragment: VideoRecordFragment) : Function2<Boolean, String, Unit> {
    override fun invoke(started: Boolean, path: String) {
        with(fragment) {
            videoPath = path
            // 根据录制状态更新按钮
            updateRecordButtons(!started)
            // 根据录制状态切换计时器
            toggleTimer(started)
        }
    }
}
