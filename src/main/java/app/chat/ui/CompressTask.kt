/*
 * Runs the upload step that startUpload launches on the view model's IO scope, branching on the
 * media's ha() value. Large videos go to the controller's transcoder, and reach uploadVideo later
 * through its completion callback. Smaller ones go straight to uploadVideo after the resolved path
 * is written into the shared Ref.
 */
package app.chat.ui

import app.logs.PrefixLogger
import app.main2.UploadViewModel
import app.text.ErrorLogger as BuilderLog
import app.text.StringDecoder
import com.luck.picture.lib.entity.LocalMedia
import kotlin.jvm.internal.Ref

class CompressTask(
    private val media: LocalMedia,
    private val controller: VideoUploadController2,
    private val videoPath: Ref.ObjectRef<String>
) {
    suspend fun invokeSuspend() {
        val size = media.ha()
        val uploadController = controller
        // videos of 3 MB or more are transcoded before the upload
        if (size >= 3145728L) {
            val path = UploadViewModel.VideoPathResolver.getVideoPath(media)
            val pathString = path ?: StringDecoder.fromCommaFormatter("")
            PrefixLogger.log(
                "com\$pre%ssV&ide'o ",
                pathString,
                StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler")
            )
            val transcoder = uploadController.transcodeManager
            // With no transcoder on the controller this call is skipped, so nothing is uploaded
            // from this branch; the path passed is the resolved one or the decoder's fallback.
            transcoder?.compress(media.bs(), media.ha(), pathString)
        } else {
            val path = UploadViewModel.VideoPathResolver.getVideoPath(media)
            val pathString = path ?: StringDecoder.fromCommaFormatter("")
            // Writing into the Ref created by startUpload lets the controller see the same path
            // this branch uploads.
            videoPath.element = pathString
            val tag = StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler")
            BuilderLog.appendAndLog(
                StringBuilder().append(StringDecoder.fromCommaFormatter("vid\$eoP%ath& ")),
                videoPath.element,
                tag
            )
            // isCompressed false marks this untranscoded upload in uploadVideo's analytics event.
            uploadController.uploadVideo(videoPath.element, false)
        }
    }
}
