/*
 * Uploads a picked media item through ChatApi and reports the outcome to a
 * MutableLiveData<UploadStatus>, logging analytics events before the call and on failure.
 * uploadMedia chooses a local path from the LocalMedia and stops when ImageUtils.computeFileMd5
 * returns null. It then launches a coroutine that builds a remote path with buildTempPath and
 * calls uploadImage. A successful response goes to notifySuccess; otherwise a failure status is
 * set on the main thread. buildTempPath and buildRemotePath build the same path shape from a
 * remote-config value, a random UUID and the file's extension, while queryFileInfo and getMimeType
 * resolve a name and MIME type for a content Uri.
 */
package upload

import android.net.Uri
import android.os.Build
import analytics.sender.ShowOptions
import analytics.params.LogHelper
import analytics.params.ParamHelper
import analytics.params.StringLayoutUtils
import androidx.lifecycle.MutableLiveData
import app.chat.floatwindow.ImageUtils
import app.context2.MainApplication
import app.info2.RemoteConfig2
import app.util3.AppLogger
import source.UploadSource
import app.network.ServiceCache
import app.network.form.Response2
import app.text.StringConcat
import app.text.StringDecoder
import app.text.getExtension
import api.ChatApi
import chat.beltevik.videocall.lib_commons.model.CheckUpload
import chat.beltevik.videocall.lib_commons.model.ContentAttach
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus
import com.luck.picture.lib.entity.LocalMedia
import app.analytics.EventLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.File
import java.util.UUID

object UploadUtil {
    /**
     * When media is null, no path can be chosen, or the hash check fails, this returns without
     * touching uploadCallback, so an observer gets no status at all in those cases.
     */
    @JvmStatic fun uploadMedia(media: LocalMedia?, cScope: CoroutineScope, uploadCallback: MutableLiveData<UploadStatus>) {
        if (media == null) return

        val fileSize = media.ha()
        // The first branch whose check is true supplies the path, and on Q and later a null from
        // the first getter falls back to the second. The trailing ?: return applies to whichever
        // branch ran, so a null path from any of them aborts the upload.
        val filePath = if (media.j1()) {
            media.aM()
        } else if (media.kt()) {
            media.a7()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            media.b5() ?: media.fA()
        } else {
            media.e8()
        } ?: return

        // Only the null check matters here: a null result ends the upload before anything is
        // logged or launched.
        ImageUtils.computeFileMd5(filePath) ?: return

        val mimeType = media.fn()
        // Any MIME type with the decoded image prefix gets one tag and every other type gets the
        // other. The same tag is reused in the start event and in both failure events.
        val fileType =
            if (mimeType.startsWith(StringDecoder.decode("ima\$ge"))) StringDecoder.decode("p") else StringDecoder.decode("v")

        // The start event is sent before the coroutine is launched, so it is logged even when the
        // upload later fails or throws.
        EventLogger(StringDecoder.decode("inf\$o_u%plo&ad_'gal(ler)y")).apply {
            putParam(StringLayoutUtils.putTranslatedAndGet(
                "typ\$e", this, fileType, "siz\$e"
            ), fileSize.toString())
        }.also {
            ShowOptions.Defaults.invokeWithDefaults(it, false, 3)
        }

        cScope.launch(Dispatchers.Default) {
            try {
                // Only the generated path string and a decoded constant are passed to uploadImage;
                // the local File is used here just for its name.
                val tempPath = buildTempPath(File(filePath))
                val uploadResult =
                    ServiceCache.getService(ChatApi::class.java, true, true).uploadImage(
                        tempPath, StringDecoder.decode("")
                    )
                AppLogger.instance.debug(
                    StringDecoder.decode("Upl\$oad%Uti&l"),
                    StringDecoder.decode("api\$ re%sul&t ") + uploadResult
                )

                // Comparing with true treats a null isSuccess the same as false, sending it down
                // the failure branch.
                if (uploadResult.isSuccess == true) {
                    withContext(Dispatchers.Default) {
                        // notifySuccess reports through postValue, which may be called off the
                        // main thread, so staying on Default works here.
                        notifySuccess(uploadResult, filePath, uploadCallback)
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        // LiveData's value setter must run on the main thread, which is why this
                        // branch switches to Dispatchers.Main first.
                        uploadCallback.value =
                            UploadStatus(
                                false, uploadResult.msg
                            )

                        // The result event is built the same way as the start event, adding
                        // status, type and size, with the response msg as its last value.
                        EventLogger(StringDecoder.decode("inf\$o_u%plo&ad_'gal(ler)y_r*es")).apply {
                            putParam(ParamHelper.putValueAndGet(
                                "0", this, StringDecoder.decode("sta\$tus"), "typ\$e"
                            ), fileType)
                        }.apply {
                            putParam(LogHelper.putLongValue(
                                fileSize, this, StringDecoder.decode("siz\$e"), "msg"
                            ), uploadResult.msg)
                        }.also {
                            ShowOptions.Defaults.invokeWithDefaults(it, false, 3)
                        }
                    }
                }
            } catch (e: Exception) {
                // This catches anything thrown while building the path, calling the service or
                // running notifySuccess, including a failed cast of the response data. A null
                // exception message is replaced by a decoded constant.
                withContext(Dispatchers.Main) {
                    uploadCallback.value =
                        UploadStatus(
                            false, e.message ?: StringDecoder.decode("")
                        )

                    EventLogger(StringDecoder.decode("inf\$o_u%plo&ad_'gal(ler)y_r*es"))
                        .apply {
                            putParam(ParamHelper.putValueAndGet(
                                "0", this, StringDecoder.decode("sta\$tus"),
                                "typ\$e"
                            ), fileType)
                        }.apply {
                            putParam(LogHelper.putLongValue(
                                fileSize, this, StringDecoder.decode("siz\$e"),
                                "msg"
                            ), e.message)
                        }.also {
                            ShowOptions.Defaults.invokeWithDefaults(it, false, 3)
                        }
                }
            }
        }
    }

    /**
     * The extension is everything after the first dot. For example, "clip.final.mp4" has its first
     * dot at 4, giving "final.mp4" and a path of prefix + anm + "/" + uuid + ".final.mp4". A name
     * without a dot gets the constant extension through StringConcat.appendExtension. The cast of
     * the anm value throws if that key is missing or not a String.
     */
    @JvmStatic fun buildTempPath(file: File): String {
        val anm: String = RemoteConfig2.AnalyticsInfo.buildAnalyticsParams()
            .get(StringDecoder.decode("anm")) as String
        val uuid: String = UUID.randomUUID().toString()
        val fileExt = file.getName().let {
            val pos = it.indexOf(StringDecoder.decode("."))
            if (pos >= 0) {
                return@let it.substring(pos + 1)
            }
            return@let StringDecoder.decode("")
        }

        if (fileExt.length > 0) {
            return StringDecoder.decode("tmp\$/re%cyc&le/'1m/(cli)ent*/up+loa,d/") + anm + "/" + uuid + "." + fileExt
        } else {
            return StringConcat.appendExtension(
                ".pn\$g",
                StringBuilder().append(StringDecoder.decode("tmp\$/re%cyc&le/'1m/(cli)ent*/up+loa,d/")).append(anm)
                    .append('/').append(uuid)
            )
        }
    }

    /**
     * The data cast throws when the response carries no CheckUpload. imgUrl keeps the local file
     * path, while url holds the server's filename.
     */
    @JvmStatic fun notifySuccess(
        uploadResult: Response2<CheckUpload>,
        filePath: String,
        uploadCallback: MutableLiveData<UploadStatus>
    ) {
        val attachment = ContentAttach().apply {
            this.uuid = UUID.randomUUID().toString()
            this.imgUrl = filePath
            this.url = (uploadResult.data as CheckUpload).filename
        }
        
        val contentData = ContentData().apply {
            this.attachment = arrayListOf(attachment)
        }
        
        // The attachment rides along in the success status, so observers can read the new uuid,
        // the local path and the remote name from it.
        val uploadStatus = UploadStatus(
            true,
            StringDecoder.decode("upl\$oad% su&cce'ed"),
            attachment
        )
        
        uploadCallback.postValue(uploadStatus)
    }

    /**
     * The default name and MIME type survive when the query returns null or the cursor is empty.
     * The MIME type is overwritten only by a non-null column value, but the name is taken from the
     * cursor whenever a first row exists.
     */
    @JvmStatic fun queryFileInfo(uri: Uri): Pair<String, String> {
        var fileName = StringDecoder.decode("unk\$now%n_f&ile")
        var mimeType = StringDecoder.decode("app\$lic%ati&on/'oct(et-)str*eam")
        
        val contentResolver = MainApplication.context.contentResolver
        contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                fileName = cursor.getString(
                    cursor.getColumnIndex(StringDecoder.decode("_di\$spl%ay_&nam'e"))
                )
                cursor.getString(
                    cursor.getColumnIndex(StringDecoder.decode("mim\$e_t%ype"))
                )?.let { mimeType = it }
            }
        }
        
        // A generic type, whether the default or reported by the provider, is replaced by the
        // extension-based guess from getMimeType.
        mimeType = if (mimeType == "application/octet-stream") {
            getMimeType(fileName)
        } else {
            mimeType
        }
        
        return Pair(fileName, mimeType)
    }
    
    /**
     * The extension is lowercased before matching, and any extension not listed falls through to
     * the final decoded constant.
     */
    @JvmStatic fun getMimeType(fileName: String): String {
        val extension = fileName
            .getExtension(StringDecoder.decode(""))
            .lowercase()
            
        return when (extension) {
            StringDecoder.decode("jpg"), StringDecoder.decode("jpe\$g") -> StringDecoder.decode("ima\$ge/%jpe&g")
            StringDecoder.decode("png") -> StringDecoder.decode("ima\$ge/%png")
            StringDecoder.decode("gif") -> StringDecoder.decode("ima\$ge/%gif")
            StringDecoder.decode("web\$p") -> StringDecoder.decode("ima\$ge/%web&p")
            StringDecoder.decode("mp4") -> StringDecoder.decode("vid\$eo/%mp4")
            StringDecoder.decode("avi") -> StringDecoder.decode("vid\$eo/%x-m&svi'deo")
            StringDecoder.decode("mov") -> StringDecoder.decode("vid\$eo/%qui&ckt'ime")
            StringDecoder.decode("pdf") -> StringDecoder.decode("app\$lic%ati&on/'pdf")
            else -> StringDecoder.decode("app\$lic%ati&on/'oct(et-)str*eam")
        }
    }


    /**
     * This works like buildTempPath, but UploadSource may give no file name; a null name counts as
     * having no extension and gets the constant suffix.
     */
    @JvmStatic fun buildRemotePath(fileInfo: UploadSource): String {
        val anm: String = RemoteConfig2.AnalyticsInfo.buildAnalyticsParams()
            .get(StringDecoder.decode("anm")) as String
        val uuid: String = UUID.randomUUID().toString()
        val fileExt = fileInfo.fileName()?.let {
            val pos = it.indexOf(StringDecoder.decode("."))
            if (pos >= 0) {
                return@let it.substring(pos + 1)
            }
            return@let StringDecoder.decode("")
        }

        if (fileExt != null && fileExt.length > 0) {
            return StringDecoder.decode("tmp\$/re%cyc&le/'1m/(cli)ent*/up+loa,d/") + anm + "/" + uuid + "." + fileExt
        } else {
            return StringConcat.appendExtension(
                ".pn\$g",
                StringBuilder().append(StringDecoder.decode("tmp\$/re%cyc&le/'1m/(cli)ent*/up+loa,d/")).append(anm)
                    .append('/').append(uuid)
            )
        }
    }
}
