/*
 * Sends avatar picker results or a cancel to ComInfoJsImp with the stored index, so the caller can
 * match the reply; gallery taps do nothing.
 */
package chat.beltevik.videocall.internal.activity.login

import picker.PickCallback
import app.text.AppUtils

/**
 * 头像选择监听
 */
class AvatarPickListener(private val index: Int, private val imp: ComInfoJsImp) : PickCallback {
    override fun onGallery() = Unit

    override fun onResult(pathList: List<String?>?) {
        imp.onGetAvatarResult(pathList, index)
    }

    override fun onCancel() {
        imp.imageReturn(index, AppUtils.stripNoiseChars(""))
    }
}
