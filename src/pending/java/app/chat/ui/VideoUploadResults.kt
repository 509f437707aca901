package app.chat.ui

import app.result.Result2
import chat.beltevik.videocall.lib_commons.model.ContentAttach

/**
 * Hands the uploaded content to the picker's collectors as a success (the upload status observer
 * of [VideoUploadController] launches it on the main thread once the upload has its attachment).
 */
suspend fun CoverDownloadListener(controller: VideoUploadController, attach: ContentAttach) {
    controller.resultEvents.emit(Result2.Success(attach))
}
