/*
 * Builds the app's upload, upload-success and picture-score dialogs from layouts inflated with no
 * parent. The upload dialog is a bottom dialog whose upload click listeners and dismiss listener
 * share one Ref.BooleanRef, so the dismiss can tell whether a choice was recorded; the success and
 * score dialogs are centred ones. Two functions forward to the builders under other names.
 */
package app.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.dialog.DialogActionClickListener3 as DialogClickListener
import app.collect.AppUtils
import app.misc.ViewUtils
import app.profile.avatar.InfoWebPageActivity
import app.ui2.LtrDialog
import app.util3.ClickUtils
import app.util3.DialogUtils
import chat.beltevik.videocall.R
import com.beltevik.lib.images.LayoutInflaters
import kotlin.jvm.internal.Ref
import upload.ChatViewUtils

// 对话框工厂
object DialogFactory {

    /** [createUploadDialog] under the name the chat's video upload opens its capture choice by. */
    fun createCaptureDialog(label: String?, activity: Context, isVideo: Boolean, callback: UploadCallback): LtrDialog =
        createUploadDialog(label, activity, isVideo, callback)

    // 创建上传视频/相册对话
    fun createUploadDialog(label: String?, activity: Context, isVideo: Boolean, callback: UploadCallback): LtrDialog {
        // 选择布局
        val layoutId = if (isVideo) {
            // Video and picture uploads use different layouts; only the video one is searched for
            // a local-upload button and a second description.
            R.layout.dialog_upload_video_layout
        } else {
            R.layout.dialog_upload_pic
        }
        val holder = LayoutInflaters.from(activity).inflate(layoutId, null)
        val dialog = DialogUtils.createBottomDialogSimple(activity, holder, true, 24)

        val tvUpload = holder.findViewById<View>(R.id.tvUpload)
        val ivClose = holder.findViewById<TextView>(R.id.tvDes)
        if (isVideo) {  // 视频上传说明
            val string = ChatViewUtils.getStringFormatted(R.string.text_upload_video_title, 15, 30)
            ivClose.text = string
        }
        // 面试模式不显示
        if (isVideo && (AppUtils.isInterviewMode() || activity is InfoWebPageActivity)) {
            tvUpload.visibility = View.GONE
        }
        // With the from_web_jsb label both description texts are hidden; tvDes2 may be missing
        // from the layout, hence the null check.
        if(isVideo && label ==  "from_web_jsb") {
            ViewUtils.makeGone(ivClose)
            var v1Close = holder.findViewById<View>(R.id.tvDes2)
            if(v1Close != null)
            ViewUtils.makeGone(v1Close)
        }

        // 绑定事件
        val resultFlag = Ref.BooleanRef()
        // 上传
        tvUpload.setOnClickListener(UploadConfirmClick(resultFlag, callback, dialog, isVideo))
        // 本地上传
        if (isVideo) {
            // Only the video layout gets this local-upload listener.
            holder.findViewById<View>(R.id.tvUploadLocal).setOnClickListener(LocalUploadClick(resultFlag, callback, dialog ))
        }

        // 关闭
        val rightClose = holder.findViewById<View>(R.id.ivCloseDialog)
        // The close view may be absent from a layout, so it is bound through a safe call.
        rightClose?.setOnClickListener(ViewDialogDismissClickListener(rightClose, dialog))
        // 取消
        dialog.setOnDismissListener(UploadDismissListener(resultFlag, callback))

        return dialog
    }

    fun createScoreDialog(activity: Context, score: Long, modifyTips: String, modifyClick: () -> Unit) : LtrDialog {
        val view = LayoutInflaters.from(activity).inflate(R.layout.dialog_pic_score, null)
        view.findViewById<TextView>(R.id.tv_score).text = score.toString()
        val tvTips = view.findViewById<TextView>(R.id.tv_score_tips)
        val emoji = view.findViewById<ImageView>(R.id.emoji)
        emoji.apply {
            // Scores below 75 get the low emoji: 74 shows ic_score_low, while 75 and above show
            // ic_score_normal.
            if (score < 75) {
                setImageResource(R.mipmap.ic_score_low)
            } else {
                setImageResource(R.mipmap.ic_score_normal)
            }
        }
        tvTips.text = modifyTips

        val dialog = DialogUtils.createCenterDialog(activity, view)

        // The change action goes through ClickUtils' throttled listener, so quick repeated taps
        // are held back.
        ClickUtils.setThrottledClickListener(view.findViewById<View>(R.id.tv_change), InvokeAndDismissLambda( dialog, modifyClick ))

        view.findViewById<View>(R.id.iv_close).setOnClickListener(DialogClickListener(dialog, 1))

        return dialog
    }

    /** [createUploadSuccessDialog] under the name the chat's video upload shows it by once the upload's result comes. */
    fun createProgressDialog(activity: Context, isVideo: Boolean): LtrDialog =
        createUploadSuccessDialog(activity, isVideo)

    // 上传成功提示
    fun createUploadSuccessDialog(activity: Context, isVideo: Boolean): LtrDialog {
        // Video and picture uploads get different success layouts, and both must carry a tvOk
        // view.
        val layoutId = if (isVideo) R.layout.dialog_upload_video_suc else R.layout.dialog_upload_suc
        val view = LayoutInflaters.from(activity).inflate(layoutId, null)
        val dialog = DialogUtils.createCenterDialog(activity, view)

        view.findViewById<View>(R.id.tvOk).setOnClickListener(DialogClickListener(dialog, 1))
        return dialog
    }
}
