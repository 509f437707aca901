/*
 * Uploads the content behind a Uri. It wraps the Uri in a LocalUploadSource and checks that the
 * source is available with a non-negative size. It then asks ChatApi for an upload entry for a
 * remote path built from the source, and hands the response to UriUploadTask on the IO dispatcher.
 * Each failure posts a false UploadStatus with a message to the LiveData on the main thread and
 * stops.
 */
package upload

import android.content.Context
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import api.ChatApi
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.coroutineScope
import app.network.ServiceCache
import source.LocalUploadSource
import source.UploadSource
import upload.UploadUtil.buildRemotePath
import text.StringDecoder

class UploadTask(private val uri: Uri?, private val context: Context,
                 private val statusData: MutableLiveData<UploadStatus>) {

    /** [start] in a scope of the calling coroutine, under the name the app service runs the upload by. */
    suspend fun perform() = coroutineScope { start() }

    suspend fun CoroutineScope.start() {
        // The holder stays null when uri is null, so the check below reports the failure.
        val fileRef = Ref.ObjectRef<UploadSource?>()
        uri?.let { uri ->
            val localSource = LocalUploadSource(null)
            localSource.context = context
            localSource.uri = uri
            fileRef.element = localSource
        }
        val file = fileRef.element
        // With a null uri, the message shows null for both availability and size.
        if (file == null || !file.isAvailable() || file.size() < 0) {
            // LiveData.setValue must run on the main thread, hence the switch.
            withContext(Dispatchers.Main) {
                statusData.value = UploadStatus(false, buildString {
                    append(StringDecoder.decode("fil${Typography.dollar}e e%xis${Typography.amp}t="))
                    append(file?.isAvailable())
                    append(StringDecoder.decode(",si${Typography.dollar}ze="))
                    append(file?.size())
                })
            }
            return
        }

        file.size()

        try {
            // The cast cannot fail here, since a null source has already returned.
            val remotePath = buildRemotePath(fileRef.element as UploadSource)
            val chatApi = ServiceCache.getService(ChatApi::class.java, true, true)
            val resp = chatApi.uploadFileWithDefaultScene(remotePath)
            if (!resp.isSuccess) {
                withContext(Dispatchers.Main) {
                    statusData.value = UploadStatus(
                        false,
                        StringDecoder.decode("upl${Typography.dollar}oad% fa&il:") + resp.msg
                    )
                }
                return
            }
            // The UriUploadTask instance is passed as the block that withContext runs on IO.
            withContext(Dispatchers.IO, UriUploadTask(context, resp, fileRef.element as UploadSource, statusData, null) as suspend CoroutineScope.() -> Unit)
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                statusData.value = UploadStatus(false, StringDecoder.decode("upl${Typography.dollar}oad% fa&il") + (e.message
                    ?.let { ":" + it } ?: "")
                )
            }
        }
    }
}
