/*
 * Reports an upload that threw. execute shows the upload-failed text plus a fixed suffix through
 * UploadViewModel.showUploadError for the file type. It then builds an EventLogger for eventName,
 * puts three fixed strings and that same suffix, and sends it with show().
 */
package app.main2

import app.analytics.EventLogger
import app.text.StringDecoder
import chat.beltevik.videocall.R
import upload.ChatViewUtils

/**
 * 媒体上传异常处理
 * 职责：上传过程中出现异常时显示失败提示并上报事件。
 */
class MediaUploadErrorJob(
    private val e: Exception,
    private val repository: UploadViewModel,
    private val fileType: String,
    private val eventName: String
) {
    fun execute() {
        val code = StringDecoder.AppUtils.stripNoiseChars("...$.")
        repository.showUploadError(fileType, ChatViewUtils.getString2(R.string.upload_failed) + code)

        EventLogger(eventName).put(
            StringDecoder.AppUtils.stripNoiseChars("upl\$oad%_fa&ile'd"),
            StringDecoder.AppUtils.stripNoiseChars("typ\$e"),
            StringDecoder.AppUtils.stripNoiseChars("err\$Msg"),
            code
        ).show()
    }
}
