package app.chat.ui

/**
 * Run when an upload ends (its result came, or the media type says it is over): removes the
 * controller's local video file through the first commit's [DeleteLocalMediaTask] coroutine.
 */
class UploadFinishTask(private val controller: VideoUploadController2) {
    suspend fun invokeSuspend() {
        DeleteLocalMediaTask(controller, null).invokeSuspend(Unit)
    }
}
