/*
 * Forwards picker outcomes for one album request to ComInfoJsImp, tagging each result or cancel
 * with the stored index; gallery taps are ignored.
 */
package chat.beltevik.videocall.internal.activity.login

import picker.PickCallback
import app.text.AppUtils

/**
 * 相册选择监听
 */
class AlbumPickListener(private val index: Int, private val imp: ComInfoJsImp) : PickCallback {
    override fun onGallery() = Unit

    override fun onResult(pathList: List<String?>?) {
        imp.onGetAlbumResult(pathList, index)
    }

    override fun onCancel() {
        imp.imageReturn(index, AppUtils.stripNoiseChars(""))
    }
}
