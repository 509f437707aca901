/*
 * Click listener for the local-upload button: it sets the shared flag first, so the dismiss
 * listener skips its cancel path, then reports result 2 and dismisses the dialog.
 */
package app.dialog

import android.view.View
import app.ui2.LtrDialog
import kotlin.jvm.internal.Ref

class LocalUploadClick(
    private val resultFlag: Ref.BooleanRef,
    private val callback: UploadCallback,
    private val dialog: LtrDialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        resultFlag.element = true
        callback.onResult(dialog, 2)   // 本地上传
        dialog.dismiss()
    }
}
