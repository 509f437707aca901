/*
 * Shows the too-large toast and closes the loading state after uploadVideo rejects a file.
 */
package app.chat.ui

import analytics.params.FormatHelper
import upload.ChatViewUtils
import app.util3.ToastUtils
import chat.beltevik.videocall.R

class FileSizeLimitTask(private val size: Long, private val controller: VideoUploadController2) {
    suspend fun invokeSuspend() {
        val builder = StringBuilder()
            .append(ChatViewUtils.getString2(R.string.file_size_too_large)).append(',')
        val unit = 1024L
        // size in megabytes
        val message = FormatHelper.appendWithSuffix(builder, size / unit / unit, 'M')
        ToastUtils.showShortText(message)
        controller.dismissLoading()
    }
}
