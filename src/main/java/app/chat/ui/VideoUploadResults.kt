package app.chat.ui

import android.os.Build
import app.result.Result2
import chat.beltevik.videocall.lib_commons.model.ContentAttach
import com.luck.picture.lib.entity.LocalMedia
import upload.MediaResult

/**
 * Hands the uploaded content to the picker's collectors as a success (the upload status observer
 * of [VideoUploadController] launches it on the main thread once the upload has its attachment).
 */
suspend fun CoverDownloadListener(controller: VideoUploadController, attach: ContentAttach) {
    controller.resultEvents.emit(Result2.Success(attach))
}

/**
 * The picked video (any pick that is not an image) handed to the controller's media collector:
 * its file path is taken as the image path is, without the crop and compress copies an image may
 * have (from Android Q the first non-null of the Q copy and the real path, before it the path).
 * A missing path is an error result, which dismisses the dialog and cancels.
 */
suspend fun uploadNonImage(media: LocalMedia, controller: VideoUploadController) {
    val path = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) media.b5() ?: media.fA() else media.e8()
    if (path.isNullOrEmpty()) {
        controller.mediaEvents.emit(MediaResult.ErrorResult)
    } else {
        controller.mediaEvents.emit(MediaResult.SuccessResult(media, path))
    }
}
