/*
 * Turns a picked media item into an uploaded gallery resource and reports the outcome through
 * LiveData. saveAndUpload picks a path, rotates the image by its EXIF value, saves a copy to the
 * cache dir, hashes that copy and runs a server pre-check on an IO coroutine. A 206 answer hands
 * the work to AvatarUploadTask, a success goes to uploadFile (register the resource, fetch its
 * detail, post to the image or video LiveData), and other answers go to showUploadError. Several
 * public LiveData names are aliases of statusLiveData, so they share one value and one set of
 * observers.
 */
package app.main2

import android.graphics.BitmapFactory
import android.os.Build
import android.text.TextUtils
import analytics.sender.EventReporter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import api.ContentApi
import api.UploadApi
import app.analytics.EventLogger
import app.chat.floatwindow.ImageUtils
import app.diagnostics.createHttpClient
import app.network.ServiceCache
import app.network.form.Response2
import app.ui2.MainThreadViewModel
import app.util3.AppLogger
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CheckUpload
import chat.beltevik.videocall.lib_commons.model.ContentData
import chat.beltevik.videocall.lib_commons.model.ItemIdEntity
import com.luck.picture.lib.entity.LocalMedia
import com.beltevik.lib.appjoint.AppJoint
import config.WebUrlProvider as DomainProvider
import exif.ExifReader
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import media.BitmapSaver
import media.MediaConfig
import okhttp3.Request
import strings.StringDecoder
import upload.ChatViewUtils
import java.io.File
import java.io.IOException

/**
 * 文件上传视图模型，处理资源上传和相关操作
 * 
 * 功能：
 * - 处理媒体文件的保存和上传
 * - 处理图片方向调整
 * - 计算文件MD5值
 * - 处理文件上传到服务器
 */
class UploadViewModel : MainThreadViewModel<String>() {

    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var uploadTag: String

    // LiveData 用于通知上传结果
    @JvmField val messageLiveData = MutableLiveData<String>()
    /**
     * Backs errorLiveData, errorMessage and toastData, so a post under any of these names reaches
     * observers of all four.
     */
    @JvmField val statusLiveData = MutableLiveData<String>()

    /**
     * [statusLiveData] under the name the avatar upload's Java step posts its shown error by (the
     * server's message, or the network error text when there is none).
     */
    @JvmField val errorLiveData: MutableLiveData<String> = statusLiveData

    /** The avatar upload's last picture check answer (as JSON), which that step keeps when non-empty. */
    @JvmField var lastFilePath: String? = null

    /** [statusLiveData], the upload's error text, under the name the album dialog observes it by. */
    val errorMessage: MutableLiveData<String>
        get() = statusLiveData
    /** [messageLiveData], the result message, under the name the me page observes it by. */
    val messageData: MutableLiveData<String>
        get() = messageLiveData

    /** [statusLiveData], the error text, under the name the me page toasts it by. */
    val toastData: MutableLiveData<String>
        get() = statusLiveData
    /**
     * Gets the fetched detail when its attachmentType is "picture"; videoResultLiveData gets any
     * other detail.
     */
    val imageResultLiveData = MutableLiveData<ContentData>()
    val videoResultLiveData = MutableLiveData<ContentData>()
    /**
     * Holds the 1/2/3 code that showUploadError derives from the upload type.
     */
    val mediaTypeLiveData = MutableLiveData<Int>()
    
    /**
     * 保存并上传媒体文件
     * @param media 要上传的媒体文件
     * @param category 传给上传接口的参数
     */
    fun saveAndUpload(media: LocalMedia?, category: String?) {
        // A null pick ends here, with no event reported and nothing posted.
        if (media == null) return
        // Read once, then reused in the gallery event, the pre-check and the 206 handoff.
        val fileSize = media.ha()
        // The first branch whose condition holds supplies the path; on Q and later b5() falls back
        // to fA(). If the chosen branch yields null, the method returns silently. getMediaPath
        // below uses the same order but without the j1() branch.
        val path =
            when {
                media.j1() -> media.aM()
                media.kt() -> media.a7()
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> media.b5() ?: media.fA()
                else -> media.e8()
            } ?: return
        // 读取图片的旋转角度
        val orientation =
            ExifReader(path)
                .getIntAttribute(0, StringDecoder.decode("Ori\$ent%ati&on"))
        AppLogger.info(StringDecoder.decode("dq-\$upl%oad"), StringDecoder.decode("ori\$ent%ati&on=") + orientation)

        // 创建旋转后的图片并保存到本地
        val bitmap = BitmapFactory.decodeFile(path)
        val newBitmap = ImageUtils.rotateBitmap(bitmap, orientation)
        // The copy is named by the current millisecond with no extension, so two saves in the same
        // millisecond share one file. The `!!` throws if the application instance is unset.
        val destPath = "${DatingApplication.instance!!.cacheDir.path}/${System.currentTimeMillis()}"
        BitmapSaver.save(newBitmap, File(destPath))

        // 计算图片的 MD5 值
        val md5 = ImageUtils.computeFileMd5(destPath) ?: return
        // Picks one of two decoded type codes by whether fn() starts with the decoded prefix. That
        // code reaches the server, every event and showUploadError.
        val type = if (media.fn().startsWith(StringDecoder.decode("ima\$ge"))) StringDecoder.decode("p") else StringDecoder.decode("v")

        // 打点： 图库上报
        val uploadEvent = EventLogger(StringDecoder.decode("inf\$o_u%plo&ad_'gal(ler)y")).apply {
            putParam(StringDecoder.decode("typ\$e"), type)
            putParam(StringDecoder.decode("siz\$e"), fileSize.toString())
        }
        EventReporter.report(uploadEvent)

        // Runs in viewModelScope, so clearing the view model cancels an in-flight upload.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                AppLogger.d(
                    StringDecoder.decode("dq-\$Upl%oad&Vie'wMo(del"),
                    StringDecoder.decode("typ\$e:") + type + StringDecoder.decode(",fi\$leS%ize&:") + fileSize +
                        StringDecoder.decode(",fi\$leM%d5:") + md5
                )
                val uploadApi = ServiceCache.getService(UploadApi::class.java, true, true)
                val response = uploadApi.checkUpload(type, md5, fileSize)
                // On status 206 the task object runs as a suspend block on IO. It gets this view
                // model, the check response, the media, the saved copy path, the category and the
                // type.
                if (response.status == 206) {
                    @Suppress("UNCHECKED_CAST")
                    withContext(Dispatchers.IO, AvatarUploadTask(fileSize, this@UploadViewModel, response, media, destPath, category, type, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)
                } else if (response.isSuccess) {
                    // 打点：图库：统计已传成功数量
                    val successEvent = EventLogger(StringDecoder.decode("inf\$o_u%plo&ad_'gal(ler)y_r*es")).apply {
                        putParam(StringDecoder.decode("sta\$tus"), StringDecoder.decode("1"))
                        putParam(StringDecoder.decode("typ\$e"), type)
                        putParam(StringDecoder.decode("siz\$e"), fileSize.toString())
                    }
                    EventReporter.report(successEvent)
                    // 秒传成功
                    uploadFile(type, response, destPath, category)
                } else {
                    // Switches to Main to post the server's message, then reports a failure event
                    // that carries the same message.
                    withContext(Dispatchers.Main) {
                        showUploadError(type, response.msg)
                        val failEvent = EventLogger(StringDecoder.decode("inf\$o_u%plo&ad_'gal(ler)y_r*es")).apply {
                            putParam(StringDecoder.decode("sta\$tus"), "0")
                            putParam(StringDecoder.decode("typ\$e"), type)
                            putParam(StringDecoder.decode("siz\$e"), fileSize.toString())
                            putParam("msg", response.msg)
                        }
                        EventReporter.report(failEvent)
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    liveData.postValue(e.message ?: ChatViewUtils.getString2(R.string.network_err))
                    val errorEvent = EventLogger(StringDecoder.decode("inf\$o_u%plo&ad_'gal(ler)y_r*es")).apply {
                        putParam(StringDecoder.decode("sta\$tus"), "0")
                        putParam(StringDecoder.decode("typ\$e"), type)
                        putParam(StringDecoder.decode("siz\$e"), fileSize.toString())
                        putParam("msg", e.message)
                    }
                    EventReporter.report(errorEvent)
                }
            }
        }
    }

    /**
     * 上传文件到服务器
     * @param type 文件类型 (p、v、a)
     * @param result 上传结果
     * @param path 本地文件路径
     * @param category 传给上传接口的参数
     */
    suspend fun uploadFile(
        type: String,
        result: Response2<CheckUpload>,
        path: String,
        category: String?,
) {
    try {
        // Only type "a" maps to 1; any other type, such as "v", maps to 0. The value is passed as
        // the second argument of addResource.
        val typeFile = if (type == "a") {
            1
        } else {
            0
        }
        val uploadApi = ServiceCache.getService(UploadApi::class.java, true, true)
        // A null server filename falls back to a decoded constant.
        val addResourceResult: ItemIdEntity = uploadApi.addResource(type,
            typeFile,
            result.data.filename ?: StringDecoder.decode(""),
            category)
        if (addResourceResult.isSuccess) {
            val detail = ServiceCache.getService(ContentApi::class.java, true, true)
                .getContentDetail(addResourceResult.itemId ?: StringDecoder.decode(""))

            // pair is the detail data on success and null otherwise. The first attachment's image
            // URLs are first pointed at the local copy. get(0) on an empty list throws, which
            // lands in the outer catch.
            val pair = if (detail.isSuccess) {
                val data = detail.data
                val attach = data.attachment?.get(0)
                attach?.imgUrl = path
                attach?.imgBigUrl = path
                
                // For pictures, imgBigUrl is switched to the remote URL when filename and
                // attachment both exist, while imgUrl keeps the local path. Both branches return
                // the same data.
                if (data.attachmentType == "picture") {
                    val filename = result.data.filename
                    if (filename != null && attach != null) {
                        attach.imgBigUrl = buildResourceUrl(filename)
                    }
                    data
                } else {
                    data
                }
            } else {
                null
            }
            // Routes the result on Main: a null pair means the detail fetch failed, so detail.msg
            // is shown.
            withContext(Dispatchers.Main) {
                if (pair != null) {
                    val b = pair.attachmentType == "picture"
                    AppLogger.d(
                        StringDecoder.decode("dq-\$Upl%oad&Vie'wMo(del"),
                        StringDecoder.decode("ite\$mId%=") + pair.itemId + StringDecoder.decode(",is\$Pic%tur&e=") + b +
                            StringDecoder.decode(",ur\$l=") + pair.attachment?.get(0)?.url
                    )
                    if (b) {
                        imageResultLiveData.postValue(pair)
                    } else {
                        videoResultLiveData.postValue(pair)
                    }
                } else {
                    showUploadError(type, detail.msg)
                }
            }
        } else {
            withContext(Dispatchers.Main) {
                showUploadError(type, addResourceResult.msg)
            }
        }
    } catch (e: Exception) {
        // Replaces the exception's text with a decoded message plus the type, for example the base
        // text followed by "p". This also covers buildResourceUrl's IllegalStateException and an
        // empty attachment list.
        showUploadError(type, StringDecoder.decode("upl\$oad% fa&ile'd,t(ype)=") + type)
    }
    }

    /**
     * 拼接资源文件的访问地址
     * @param name 文件名
     * @return 资源地址
     */
    private fun buildResourceUrl(name: String): String {
        // Throws IllegalStateException when no DomainProvider service is registered.
        val provider = AppJoint.instance.getService(DomainProvider::class.java)
            ?: throw IllegalStateException(
                StringDecoder.decode("Nee\$d i%mpl& ") + DomainProvider::class.java + StringDecoder.decode(" in\$ter%fac&e")
            )
        // Joins a decoded prefix, the provider's domain, "/" and the file name.
        return StringDecoder.decode("htt\$ps:%//r&es-'fq.") + provider.domain() + "/" + name
    }
    
    /**
     * 显示上传错误
     * @param type 文件类型
     * @param message 错误消息
     */
    fun showUploadError(type: String, message: String?) {
        // A null message becomes the network_err string.
        liveData.postValue(
            message ?: ChatViewUtils.getString2(R.string.network_err)
        )
        // Maps "v" to 2, "a" to 3 and any other type to 1. For example, "a" posts 3.
        mediaTypeLiveData.postValue(
            if (type == "v") 2 else if (type == "a") 3 else 1
        )
    }

    /**
     * 上传文件到指定的URL
     * @param result 上传结果
     * @param file 本地文件路径
     * @return 上传是否成功
     */
        private fun putFileToUrl(result: CheckUpload, file: String): Boolean {
            // Shadows the String parameter with a File of that path.
            val file = File(file)
            // A path that is not a regular file returns false before any request is built.
            if (!file.isFile) return false
            val body = FileRequestBody(file)
            val request =
                Request
                    .Builder()
                    .url(result.urlPut ?: StringDecoder.decode(""))
                    .put(body)
                    .build()
            // Builds a new client on every call.
            val client = createHttpClient()
            try {
                // use closes the response. Only status 200 counts as success; any other code,
                // including other 2xx codes, returns false.
                client.newCall(request).execute().use { response ->
                    return response.code == 200
                }
            } catch (e: IOException) {
            }
            // Reached when execute throws an IOException; other exceptions propagate to the
            // caller.
            return false
        }
        
        /**
         * 获取媒体文件路径
         * @param media 本地媒体文件
         * @return 文件路径
         */
    companion object {
        /** The view model's file upload ([putFileToUrl]) in the static form the avatar and video upload steps call it by. */
        @JvmStatic
        fun putFileToUrl(viewModel: UploadViewModel, result: CheckUpload, file: String): Boolean =
            viewModel.putFileToUrl(result, file)

        /** Stateless, so callable on the class, as the avatar screen previews its pick. */
        @JvmStatic
        fun getMediaPath(media: LocalMedia?): String? {
            // Same order as saveAndUpload minus the j1() branch. A null media yields null on every
            // branch.
            var path: String? =
                if (media?.kt() == true) {
                    media.a7()
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    media?.b5() ?: media?.fA()
                } else {
                    media?.e8()
                }
            return path
        }

        /** [getMediaPath] under the name the avatar upload step reads its pick's picture by. */
        @JvmStatic
        fun getImagePath(media: LocalMedia?): String? = getMediaPath(media)
    }

        /**
         * 视频路径解析器，按顺序尝试多个候选路径
         */
        object VideoPathResolver {
            /**
             * When MediaConfig is enabled, returns aM() if it is non-empty and otherwise e8(),
             * with no further fallback.
             */
            @JvmStatic
            fun getVideoPath(media: LocalMedia?): String? {
                if (MediaConfig.isEnabled()) {
                    return if ((!media?.aM().isNullOrEmpty())) media?.aM() else media?.e8()
                }
                var path: String? = media?.aM()
                AppLogger.d(
                    StringDecoder.decode("dq-\$Upl%oad&Vie'wMo(del"),
                    StringDecoder.decode("get\$Vid%eo &com'pre(ssP)ath*=") + path
                )
                // Each later candidate (fA(), then e8(), then bz()) is tried only when the earlier
                // ones are null or empty, since TextUtils.isEmpty treats null as empty. The result
                // may still be empty or null.
                if (TextUtils.isEmpty(path)) {
                    path = media?.fA()
                }
                if (TextUtils.isEmpty(path)) {
                    path = media?.e8()
                }
                if (TextUtils.isEmpty(path)) {
                    path = media?.bz()
                }
                return path
            }
        }
    }

/** The upload pre-check (media_writer/upload_by_meta_user: type, MD5, size) under the name the upload step calls. */
private suspend fun UploadApi.checkUpload(type: String, md5: String, fileSize: Long): Response2<CheckUpload> =
    uploadMidByUser(type, md5, fileSize)

/**
 * The upload's registration step (media_writer/upload_from_user: type, visibility, file name,
 * and the caller's category in the machine-audit field) under the name the upload step calls.
 */
private suspend fun UploadApi.addResource(type: String, visibility: Int, filename: String, machineAudit: String?): ItemIdEntity =
    uploadMidFromUser(type, visibility, filename, machineAudit)
