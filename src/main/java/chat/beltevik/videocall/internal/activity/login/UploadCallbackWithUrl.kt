/*
 * Works like UploadCallbackFlag, but on success it returns the uploaded attachment's url to
 * ComInfoJsImp for the stored index.
 */
package chat.beltevik.videocall.internal.activity.login

import chat.beltevik.videocall.lib_commons.model.ContentAttach
import app.text.AppUtils
import TextHelpers.StringUtils
import text.TextHelper
import app.chat.ui.VideoUploadController2

/**
 * 上传回调（带 URL）
 */
class UploadCallbackWithUrl(
    private val index: Int,
    private val imp: ComInfoJsImp
) : VideoUploadController2.UploadListener {
    override fun onResult(success: Boolean, attach: ContentAttach?) {
        TextHelper.appendBooleanEncoded(
            "onF\$ini%shU&plo'ad=",
            StringBuilder(),
            success,
            AppUtils.stripNoiseChars("Com\$Inf%oJs&Imp")
        )
        // Failure sends the same result as UploadCallbackFlag's failure branch.
        if (!success) {
            imp.commonReturn(index, AppUtils.stripNoiseChars(""), true)
        } else {
            // A null attach or null url falls back to a stripNoiseChars value. When the url is
            // empty by StringUtils.isEmpty, the value built from "0" is sent instead of the url.
            val url: String = attach?.url ?: AppUtils.stripNoiseChars("")
            imp.commonReturn(
                index,
                if (StringUtils.isEmpty(url)) AppUtils.stripNoiseChars("0") else url,
                true
            )
        }
    }
}
