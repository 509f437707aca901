/*
 * Lets the user pick one image or video, uploads it and reports the outcome as Result2 events
 * through getEvents(). stop() checks storage permission, opens the picker and shows the loading
 * dialog. Images go straight to UploadFileTask, which reports through uploadStatus. Success
 * results on mediaEvents start UploadMediaTask on the IO dispatcher. Every coroutine runs in the
 * lifecycleOwner's scope, and upload listeners are released when that owner is destroyed.
 */
package app.chat.ui

import kotlinx.coroutines.CoroutineScope
import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.core.app.ActivityCompat as PermissionCompat
import app.diagnostics.AppUtilsKt as StoragePermissions
import unnamed.StringBuilders
import app.text.StringDecoder
import app.util3.ToastUtils
import app.util3.LifecycleDestroyObserver
import app.chatroom.CallUiHelper
import app.result.FlowSource
import app.result.Result2
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.helper.video.Mp4QuickStart
import chat.beltevik.videocall.lib_commons.model.web.UploadStatus
import com.luck.picture.lib.entity.LocalMedia
import picker.MediaPicker
import pickresult.PickResultCallback
import upload.MediaResult
import upload.UploadFileTask
import upload.VideoCompressSession
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 视频上传处理类
 */
class VideoUploadController(
    val context: Context,
    @JvmField val lifecycleOwner: LifecycleOwner
) : FlowSource {
    /**
     * It has no replay, so a Cancel emitted while nothing collects getEvents() is dropped.
     */
    val resultEvents = MutableSharedFlow<Result2>()
    // FlowSource is a Java interface: its events are getEvents(), which a Kotlin property can't override.
    override fun getEvents(): SharedFlow<Result2> = resultEvents.asSharedFlow()

    /**
     * It is lazy, but the init block reads it to set the dismiss listener, so it is created during
     * construction.
     */
    val dialog by lazy { CallUiHelper.showLoadingDialog(context) }

    /**
     * The observer is bound to lifecycleOwner, so it only gets statuses while that owner is
     * active. Null statuses are ignored.
     */
    @JvmField val uploadStatus = MutableLiveData<UploadStatus>().also {
        it.observe(lifecycleOwner) { status ->
            if (status == null) {
                return@observe
            }
            val attach = status.attach

            // A status counts as success only if isSuccess is true and attach is non-null. A
            // success without an attachment takes the failure branch.
            if (status.isSuccess && attach != null) {
                dialog.dismiss()
                lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
                    CoverDownloadListener(this@VideoUploadController, attach)
                }
            } else {
                dialog.dismiss()
                ToastUtils.showShortResource(R.string.network_err)
                emitCancelEvent()
            }
        }
    }

    val mediaEvents = MutableSharedFlow<MediaResult>()

    /**
     * The destroy hook only unregisters its listeners. If it is null at that point, nothing is
     * released.
     */
    var uploadJob: VideoCompressSession? = null

    init {
        lifecycleOwner.lifecycleScope.launch {
            // withContext suspends the collector, so the next media result waits until the current
            // UploadMediaTask returns.
            mediaEvents.collect {
                when (it) {
                    MediaResult.ErrorResult -> {
                        dialog.dismiss()
                        emitCancelEvent()
                    }
                    is MediaResult.SuccessResult ->
                        withContext(Dispatchers.IO, UploadMediaTask(this@VideoUploadController, it.media, it.filePath, null) as suspend CoroutineScope.() -> Unit)
                }
            }
        }
        // 页面销毁时释放上传任务的监听
        val lifecycle = lifecycleOwner.lifecycle
        val releaseUploadJob: () -> Unit = {
            uploadJob?.unregisterListeners()
        }
        // If the owner is already destroyed, listeners are released at once instead of waiting for
        // a destroy callback.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            releaseUploadJob()
        } else {
            lifecycle.addObserver(LifecycleDestroyObserver(lifecycle, releaseUploadJob))
        }
        dialog.setOnDismissListener(ConfigHolder(this))
    }

    /**
     * Shows the toast, closes the dialog opened in the picker callback, then reports Cancel.
     */
    fun showUploadFailed() {
        ToastUtils.showShortResource(R.string.upload_failed)
        dialog.dismiss()
        emitCancelEvent()
    }

    /**
     * Emission runs in a new coroutine, so non-suspending callers such as the LiveData observer
     * and picker callbacks can report. Main.immediate starts it without a dispatch when the caller
     * is already on the main thread.
     */
    fun emitCancelEvent() {
        lifecycleOwner.lifecycleScope.launch(Dispatchers.Main.immediate) {
            resultEvents.emit(Result2.Cancel)
        }
    }

    override fun stop() {
        // Without permission it requests it with code 2000 and cancels at once. The flow must be
        // started again once the user has granted it.
        if (!StoragePermissions.hasStoragePermission(context)) {
            PermissionCompat.requestPermissions(context as Activity, StoragePermissions.getStoragePermissions(), 2000)
            emitCancelEvent()
            return
        }

        // context must be an Activity here and for the permission request, or the cast throws.
        val selector = MediaPicker.create(context as Activity)
            .openGallery(0)

        selector.prepare()

        selector.selectorConfig.apply {
            this.selectionMode = 1
            this.isCompress = true // 启用压缩
            this.compressQuality = 30 // 压缩质量
            this.videoQuality = 0 // 视频质量
            this.isGif = false // 不显示 GIF
            // 200 × 1024 × 1024 = 209,715,200, passed as a float.
            this.filterFileSize = 200 * 1024f * 1024f
        }

        selector.setCamera(true)
        selector.selectorConfig.apply {
            this.enableCrop = true
            this.rotateEnabled = false // 图片裁剪时, 是否支持旋转
        }

        selector.forResult(
            object : PickResultCallback<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>?) {
                    // Only the first selected item is used. A null or empty list is treated as a
                    // cancel.
                    val localMedia = result?.firstOrNull()
                    if (localMedia == null) {
                        emitCancelEvent()
                        return
                    }

                    // From here, every path must end with a dismiss: the upload observer,
                    // showUploadFailed or the media error branch.
                    dialog.show()

                    val isImg = localMedia.fn().startsWith(StringDecoder.decode("ima\$ge"))

                    val scope = lifecycleOwner.lifecycleScope

                    if (isImg) {
                        // Takes the path from the first matching check: aM() if j1(), a7() if
                        // kt(), then on Android 10 and later b5() with fA() as the fallback,
                        // otherwise e8().
                        when {
                            localMedia.j1() -> localMedia.aM()
                            localMedia.kt() -> localMedia.a7()
                            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> localMedia.b5() ?: localMedia.fA()
                            else -> localMedia.e8()
                        }.let {
                            // A null or empty path fails without starting any upload.
                            if (it.isNullOrEmpty()) {
                                showUploadFailed()
                            } else {
                                val file = File(it)
                                scope.launch(Dispatchers.IO, block = UploadFileTask(file, uploadStatus, null) as suspend CoroutineScope.() -> Unit)
                            }
                        }
                        // The return keeps images from also reaching the non-image upload below.
                        return
                    }

                    // Non-image media are handed to uploadNonImage on the IO dispatcher, with this
                    // controller passed along.
                    scope.launch(Dispatchers.IO) {
                        uploadNonImage(localMedia, this@VideoUploadController)
                    }
                }

                override fun onStart() {}

                override fun onCancel() {
                    dialog.dismiss()
                    emitCancelEvent()
                }
            })
    }

    companion object {

        @JvmStatic
        fun applyQuickStart(
            videoUploadController: VideoUploadController,
            filePath: String,
            it: LocalMedia?
        ) {
            // The output path is filePath followed by a decoded suffix.
            val fastStartInputFilePath = StringBuilders.appendSuffix(".mp\$4", StringBuilder().append(filePath))
            val fastStartRet = Mp4QuickStart.fastStartFile(filePath, fastStartInputFilePath)

            // Only when the rewrite reports success is the original deleted and replaced by the
            // rewritten file. Otherwise the original is kept.
            if (fastStartRet) {
                File(filePath).delete()
                File(fastStartInputFilePath).renameTo(File(filePath))
            }

            // The path is set on the media item whether or not the rewrite happened. A null item
            // is skipped.
            it?.nL(filePath)
        }

    }
}
