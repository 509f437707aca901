/*
 * Reports an upload the server refused. execute joins the response's msg, a fixed separator and
 * its status into one text. It shows that text through UploadViewModel.showUploadError for the
 * file type and sends it in an event under eventName.
 */
package app.main2

import app.analytics.EventLogger
import app.network.form.Response2
import app.text.StringDecoder
import chat.beltevik.videocall.lib_commons.model.CheckUpload

/**
 * 媒体上传失败处理
 * 职责：根据接口返回的信息和状态码显示错误并上报事件。
 */
class MediaUploadFailureJob(
    private val response: Response2<CheckUpload>,
    private val repository: UploadViewModel,
    private val fileType: String,
    private val eventName: String
) {
    fun execute() {
        // A null msg appears as "null" through string templating.
        val code = "${response.msg}${StringDecoder.AppUtils.stripNoiseChars(",co\$de=")}${response.status}"
        repository.showUploadError(fileType, code)

        EventLogger(eventName).put(
            StringDecoder.AppUtils.stripNoiseChars("upl\$oad%_fa&ile'd"),
            StringDecoder.AppUtils.stripNoiseChars("typ\$e"),
            StringDecoder.AppUtils.stripNoiseChars("err\$Msg"),
            code
        ).show()
    }
}
