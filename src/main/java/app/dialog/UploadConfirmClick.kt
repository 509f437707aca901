/*
 * Click listener for the main upload button: it sets the shared flag before dismissing, so the
 * dismiss listener skips its cancel path, and reports 1 when video is true or 0 for pictures.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog
import kotlin.jvm.internal.Ref

class UploadConfirmClick(
    private val resultFlag: Ref.BooleanRef,
    private val callback: UploadCallback,
    private val dialog: LtrDialog,
    private val video: Boolean
) : View.OnClickListener {
    override fun onClick(v: View?) {
        resultFlag.element = true
        callback.onResult(dialog, if (video) {
            1  // 视频
        }else{
            0   // 图片
        })
        dialog.dismiss()
    }
}
