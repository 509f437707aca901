package app.tips

import android.content.Context
import app.dialog4.CommonAlertDialog
import chat.beltevik.videocall.R

/**
 * The album's limit tip, shown when a delete would leave fewer than [limit] items: an alert saying
 * at least [limit] videos (or pictures) must stay; its confirm runs onConfirm (the album's caller
 * clears the selection there).
 */
object LimitTips {
    fun show(context: Context?, isVideo: Boolean, limit: Int, onConfirm: () -> Unit) {
        val text = context!!.getString(if (isVideo) R.string.limit_tips_video else R.string.limit_tips_picture, limit)
        CommonAlertDialog.showCommonAlert(context, text, null, onConfirm)
    }
}
