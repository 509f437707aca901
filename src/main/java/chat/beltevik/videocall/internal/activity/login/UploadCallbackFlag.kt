/*
 * Reports an upload outcome to ComInfoJsImp for the stored index. The success flag goes to
 * TextHelper with a tag, then commonReturn receives one result string on failure and another,
 * built from "1", on success.
 */
package chat.beltevik.videocall.internal.activity.login

import chat.beltevik.videocall.lib_commons.model.ContentAttach
import app.text.AppUtils
import text.TextHelper
import app.chat.ui.VideoUploadController2

class UploadCallbackFlag(
    private val index: Int,
    private val imp: ComInfoJsImp
) : VideoUploadController2.UploadListener {
    override fun onResult(success: Boolean, attach: ContentAttach?) {
        val tag = AppUtils.stripNoiseChars("Com\$Inf%oJs&Imp")
        TextHelper.appendBooleanEncoded(
            "onF\$ini%shU&plo'ad=",
            StringBuilder(),
            success,
            tag
        )
        // Both branches pass true as the last argument; only the result string tells the web side
        // which case occurred.
        if (!success) {
            imp.commonReturn(index, AppUtils.stripNoiseChars(""), true)
        } else {
            imp.commonReturn(index, AppUtils.stripNoiseChars("1"), true)
        }
    }
}
