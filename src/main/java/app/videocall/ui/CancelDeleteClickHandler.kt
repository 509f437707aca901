/*
 * Handles a tap on the cancel-delete button: returns to the preparation panel, restores the upload
 * panel's tips and both buttons to their first look, and shows a cancel toast.
 */
package app.videocall.ui

import android.view.View
import app.misc.gone
import app.misc.show
import app.util3.ToastUtils
import chat.beltevik.videocall.R

class CancelDeleteClickHandler(val fragment: VideoRecordFragment) : Function1<View, Unit> {
    override fun invoke(view: View) {
        with(fragment) {
            showRecordLayout()
            uploadingText.gone()
            uploadTipsText.show()
            agreeUploadButton.show()
            cancelDeleteButton.show()
            uploadReviewText.gone()
            ToastUtils.showShortResource(R.string.cancel)
        }
    }
}
