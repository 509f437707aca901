package app.main2

import api.UploadApi
import app.chat.floatwindow.ImageUtils
import app.network.ServiceCache
import app.text.StringDecoder
import com.luck.picture.lib.entity.LocalMedia
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * 媒体上传任务类
 * 职责：执行具体的文件上传流程（计算MD5 -> 调用接口 -> 处理状态码）。
 */
class MediaUploadJob(
    private val media: LocalMedia?,
    private val repository: UploadViewModel
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /** The form the video upload check step launches the job by, as a launch block (its completion slot, null there, is not read). */
    constructor(media: LocalMedia?, repository: UploadViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(media, repository)

    /** The job as the launched block: runs [execute] in the launch's continuation. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { execute() }.startCoroutineUninterceptedOrReturn(continuation)

    /** [execute] under the name the chat's video upload launches the job by. */
    suspend fun invokeSuspend() = execute()

    /**
     * Each early return (no media, no resolved path, no MD5) ends the job silently, with no error
     * shown and no event logged.
     */
    suspend fun execute() {
        val m = media ?: return
        val mediaLength = m.ha()
        val pathHD = UploadViewModel.VideoPathResolver.getVideoPath(m) ?: return
        val md5 = ImageUtils.computeFileMd5(pathHD) ?: return

        var fileType = StringDecoder.AppUtils.stripNoiseChars("v")
        var eventName = StringDecoder.AppUtils.stripNoiseChars("upl\$oad%_vi&deo")

        // Only the exact MIME string "audio/aac" switches to the audio type and event. Every other
        // type uploads as video.
        if (m.fn() == "audio/aac") {
            fileType = StringDecoder.AppUtils.stripNoiseChars("a")
            eventName = StringDecoder.AppUtils.stripNoiseChars("upl\$oad%_au&dio")
        }

        try {
            val api = ServiceCache.getService(UploadApi::class.java, true, true)
            val response = api.upload(fileType, md5, mediaLength)

            // Status 206 is checked before isSuccess, so a 206 always goes to the check job even
            // if the response also counts as a success.
            if (response.status == 206) {
                // VideoUploadCheckJob is the Java coroutine body (a SuspendLambda), run as the block.
                @Suppress("UNCHECKED_CAST")
                withContext(
                    Dispatchers.Default,
                    VideoUploadCheckJob(repository, response, pathHD, m, eventName, null)
                        as suspend kotlinx.coroutines.CoroutineScope.() -> Any?
                )
            } else if (!response.isSuccess) {
                withContext(Dispatchers.Main) {
                        MediaUploadFailureJob(
                            response, 
                            repository, 
                            fileType, 
                            eventName
                        ).execute()
                }
            } else {
                val remark = StringDecoder.AppUtils.stripNoiseChars("")
                repository.uploadFile(fileType, response, pathHD, remark)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                MediaUploadErrorJob(
                    e, 
                    repository, 
                    fileType, 
                    eventName
                ).execute()
            }
        }
    }
}

/** The upload pre-check (media_writer/upload_by_meta_user: type, MD5, size) under the name this job calls. */
private suspend fun UploadApi.upload(type: String, md5: String, size: Long): app.network.form.Response2<chat.beltevik.videocall.lib_commons.model.CheckUpload> =
    uploadMidByUser(type, md5, size)
