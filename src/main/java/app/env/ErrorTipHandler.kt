/*
 * Shows an error as a short toast, using the given tips text when present.
 */
package app.env

import android.content.Context
import app.util3.ToastUtils
import chat.beltevik.videocall.R

class ErrorTipHandler(@JvmField val context: Context) : (Long, Long, String?) -> Unit {

    override fun invoke(errorCode: Long, subCode: Long, errorTips: String?) {
        // When there are no tips, it formats common_error_tips with both codes instead.
        val message = if (errorTips.isNullOrEmpty()) {
            context.getString(R.string.common_error_tips, errorCode.toString(), subCode.toString())
        } else {
            errorTips
        }

        ToastUtils.showShortText(message)
    }
}
