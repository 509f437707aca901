package app.ui

import chat.beltevik.videocall.lib_commons.model.video.RecoVideoEntity

/** Marks the video as reported once its exposure report has gone through, so it is sent once. */
class ExposureReportCallback(private val data: RecoVideoEntity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        data.hasReportShowEvent = true
    }
}
