/*
 * Routes avatar picker callbacks to ComInfoJsImp under the stored index; unlike the album and
 * plain avatar listeners, a gallery tap calls gallerySelectAvatar.
 */
package chat.beltevik.videocall.internal.activity.login

import picker.PickCallback
import app.text.AppUtils

/**
 * 头像从相册中选择监听
 */
class AvatarGalleryListener(
    private val index: Int,
    private val imp: ComInfoJsImp
) : PickCallback {
    override fun onGallery() {
        imp.gallerySelectAvatar(index)
    }

    override fun onResult(pathList: List<String?>?) {
        imp.onGetAvatarResult(pathList, index)
    }

    override fun onCancel() {
        imp.imageReturn(index, AppUtils.stripNoiseChars(""))
    }
}
