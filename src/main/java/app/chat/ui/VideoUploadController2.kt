/*
 * Drives a pick, transcode and upload flow for one video and reports the outcome to an
 * UploadListener. startCapture checks storage permission, registers the transcoder callbacks and
 * shows a dialog that leads to openPicker. startUpload then launches CompressTask, which either
 * uploads directly or lets the transcoder compress first, and
 * transcodeProgressCallback.onCompleted calls uploadVideo on the output. uploadVideo applies the
 * size cap, rewrites the MP4 in place and hands the media to the view model, whose LiveData,
 * observed in observeViewModel, close the dialogs and call the listener. The transcoding flag,
 * attemptCount and the delayed cancel runnable are shared by the transcoder callbacks and the main
 * handler, and stopCapture detaches and drops the transcoder after a completed or failed
 * transcode.
 */
package app.chat.ui

import support.EventParamHelper as BooleanParam
import analytics.sender.ShowOptions
import android.app.Dialog
import android.media.MediaExtractor
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.analytics.EventLogger
import app.view.ListLoopHelper as TextAppender
import app.collect.AppUtils
import app.diagnostics.AppUtilsKt
import app.diagnostics.MmkvStore
import app.dialog.DialogFactory
import app.dialog.UploadCallback as DialogResultCallback
import app.dialog4.CommonAlertDialog
import app.errors.TranscodeError
import app.errors.errorCode
import app.thread.HandlerHolder as TaskExecutor
import app.text.ErrorLogger as ExceptionLogger
import support.EventParamHelper as LongParam
import analytics.params.MiscCallbacks
import analytics.params.StringLayoutUtils
import app.text.MessageFormatter as FailureLogger
import app.main2.ContentViewModel
import app.main2.MediaUploadJob
import app.main2.UploadViewModel
import app.permission.PermissionRationaleChecker
import picker.MediaPicker
import app.profile.avatar.InfoWebPageActivity
import upload.ChatViewUtils
import app.tasks2.RoomTask
import app.runtime.MainThreadTask
import app.runtime.RunnableTask
import app.socialgame.TaskRunnable
import app.text.StringDecoder
import app.transcode.TranscodeProgressListener
import app.ui2.BaseLifecycleObserver
import app.ui4.SwitchRunnable
import app.ui4.ScheduledTask as TaskDispatcher
import app.util3.AppLogger
import app.util3.ToastUtils
import app.video.TranscodeStateLogger
import app.video.VideoTrackSelector
import app.video.VideoTranscoder
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.helper.video.Mp4QuickStart
import chat.beltevik.videocall.lib_commons.model.ContentAttach
import chat.beltevik.videocall.lib_commons.model.ContentData
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import app.chat.ui.MediaScanListener as ScanCompletedListener

open class VideoUploadController2(
    view: View,
    owner: LifecycleOwner
) : BaseLifecycleObserver(view, owner, true) {

    interface UploadListener {
        fun onResult(success: Boolean, attach: ContentAttach?)
    }

    /**
     * Bounds handed to the picker in openPicker, multiplied by 1000 there, so the default 15
     * becomes 15000; the camera also records at most maxSeconds - 1 seconds.
     */
    @JvmField var minSeconds = 15
    @JvmField var maxSeconds = 30

    /**
     * Passed to the capture dialog as its title argument in startCapture.
     */
    var title = StringDecoder.fromCommaFormatter("fro\$m_c%omm&on")

    /**
     * The kind of pick the web upload asks for (the app service sets 3). GUESS: nothing in the
     * tree reads it or names its values, so it is only kept.
     */
    var selectType: Int = 0

    /** [maxSeconds] under the name the app service's web upload sets its limit by. */
    var maxDurationSeconds: Int
        get() = maxSeconds
        set(value) {
            maxSeconds = value
        }

    /** [title] (where the upload was started from) under the name the app service's web upload sets it by. */
    var source: String
        get() = title
        set(value) {
            title = value
        }

    /**
     * Created by registerCallbacks when absent or when the shared VideoTranscoder state is 0, and
     * set to null by stopCapture, so a run after a stop gets a new instance.
     */
    @JvmField var transcodeManager: VideoTranscoder? = null
    /**
     * Cleared in startCapture and read by startUpload, uploadVideo and the failure probe; both
     * upload methods do nothing while it is null.
     */
    @JvmField var media: LocalMedia? = null
    var listener: UploadListener? = null
    var progressDialog: Dialog? = null
    @JvmField var loadingDialog: Dialog? = null
    /**
     * Counts transcode failures since the last completed transcode: onTaskFailed raises it and
     * onCompleted resets it to 0, so without a success it carries over between captures.
     */
    var attemptCount = 0
    /**
     * Must be assigned before observeViewModel, startUpload or uploadVideo run, or reading it
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: UploadViewModel
    var uploadState: ContentViewModel? = null

    /** The host activity ([hostFragment]) under the name the upload view builds its view models and dialog with. */
    protected val fragment: FragmentActivity
        get() = hostFragment

    /**
     * False while a transcode is live, as set by onTaskReady. It becomes true once completion,
     * failure or the delayed cancel has handled the loading state, and then onProgress stops
     * scheduling the cancel.
     */
    var transcoding: Boolean = false
    /**
     * Starts true and is cleared by startUpload; onEnd posts its follow-up task only once it is
     * false.
     */
    @JvmField var uploadPending = true

    /** [transcoding] under the name the transcoder-ready task (tasks2.RoomTask kind 1) clears it by. */
    var running: Boolean
        get() = transcoding
        set(value) {
            transcoding = value
        }

    /** The transcoder ([transcodeManager]) under the name the transcoder-ready task reaches it by. */
    val session: VideoTranscoder?
        get() = transcodeManager

    override fun initView(view: View) {}

    /**
     * Detaches the transcoder callbacks and drops the transcoder before closing both dialogs.
     */
    override fun releaseObserver() {
        stopCapture()
        dismissLoading()
        progressDialog?.dismiss()
    }

    fun startCapture(listener: UploadListener) {
        AppLogger.d(
            StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler"),
            StringDecoder.fromCommaFormatter("sta\$rtC%apt&ure'Vid(eoA)ndU*plo+ad")
        )
        // Stored first so that the early permission exit below can already report through it.
        this.listener = listener
        registerCallbacks()
        // Resets the shared transcoder state left by an earlier run.
        if (!(transcodeManager == null)) {
            VideoTranscoder.resetState()
        }
        // Without storage permission, the request is made with code 2000 and the capture ends at
        // once as a failure, so capture has to be started again after granting.
        if (!AppUtilsKt.hasStoragePermission(hostFragment)) {
            PermissionRationaleChecker.request(
                hostFragment,
                (AppUtilsKt.getStoragePermissions()),
                2000
            )
            finishCapture(true)
            return
        }
        val event = EventLogger(StringDecoder.fromCommaFormatter("upl\$oad%_vi&deo"))
        event.putParam(StringDecoder.fromCommaFormatter("typ\$e"), (StringDecoder.fromCommaFormatter("sta\$rt_%cap&tur'e")))
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3)

        // Clears media left from an earlier capture, so startUpload does nothing until media is
        // set again.
        media = null
        val controller = this
        DialogFactory.createCaptureDialog((title), hostFragment, true, object : DialogResultCallback {
            override fun onSelected(dialog: Dialog, result: Int?) {
                try {
                    // fullConfig is false inside InfoWebPageActivity. openPicker then hides the
                    // gallery camera, and in interview mode it forces the gallery.
                    openPicker(controller, result, hostFragment !is InfoWebPageActivity)
                } catch (e: Exception) {
                    this@VideoUploadController2.finishCapture(true)
                    val tag = (StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler"))
                    ExceptionLogger.logError("sta\$rtC%ame&ra 'err(or=", StringBuilder(), e, AppLogger, tag)
                }
            }

            override fun onCanceled() {
                // A cancelled dialog also ends the capture, and the base finishCapture reports
                // failure either way.
                this@VideoUploadController2.finishCapture(false)
            }
        }).show()
    }

    fun registerCallbacks() {
        // Reuses the existing transcoder unless there is none or the shared state is 0.
        if (transcodeManager == null || VideoTranscoder.state == 0) {
            transcodeManager =
                VideoTranscoder(DatingApplication.instance)
        }
        // Removing first keeps both callbacks from being added twice when registerCallbacks runs
        // again on the same transcoder.
        unregisterCallbacks()
        transcodeManager?.session?.let { session ->
            session.callbacks.offer(transcodeCallback)
        }
        transcodeManager?.session?.let { session ->
            synchronized(session.listenerLock) {
                session.progressListeners.add(transcodeProgressCallback)
            }
        }
    }

    val transcodeCallback = object : TranscodeStateLogger() {
        override fun onTaskStopped(task: Any?) {
            // Marks the shared state 6 and hands the follow-up to SwitchRunnable through
            // TaskExecutor.shared.
            VideoTranscoder.state = 6
            AppLogger.info(tag, (StringDecoder.fromCommaFormatter("onS\$top")))
            AppLogger.info(
                (StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler")),
                (StringDecoder.fromCommaFormatter("mTr\$ans%cod&eMa'nag(er )onS*top+ ") + task)
            )
            TaskExecutor.shared.run(SwitchRunnable(this@VideoUploadController2, 2), 2)
        }

        override fun onTaskReady(task: Any?) {
            AppLogger.info(tag, (StringDecoder.fromCommaFormatter("onP\$rep%are")))

            // State 1 together with transcoding false opens the window in which onProgress may
            // schedule the delayed cancel.
            VideoTranscoder.state = 1
            transcoding = false
            TaskExecutor.shared.run(RoomTask(1, this@VideoUploadController2, task), 2)
        }

        override fun onTaskStarted(task: Any?) {
            super.onTaskStarted(task)
            AppLogger.info(
                (StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler")),
                (StringDecoder.fromCommaFormatter("mTr\$ans%cod&eMa'nag(er )onS*tar+t ") + task)
            )
        }

        override fun onTaskFailed(error: TranscodeError, msg: String, task: Any?) {
            super.onTaskFailed(error, msg, task)
            // Set first, so a pending cancelDelayRunnable finds the flag true and does nothing,
            // and onProgress stops scheduling it.
            transcoding = true
            TaskExecutor.shared.run(TaskRunnable(this@VideoUploadController2, 3), 2)
            attemptCount++
            val path = UploadViewModel.VideoPathResolver.getVideoPath(media)
            // Probes the picked file: hasH265 comes from the selected video track's format. Any
            // error while opening or reading the file, including a missing video track, leaves it
            // false, and the finally block releases the extractor in every case.
            var hasH265 = false
            if (!TextUtils.isEmpty(path)) {
                val mediaExtractor = MediaExtractor()
                try {
                    mediaExtractor.setDataSource(path!!)
                    val trackIndex = VideoTrackSelector.selectVideoTrack(mediaExtractor)
                    if (trackIndex < 0) {
                        throw RuntimeException((StringDecoder.fromCommaFormatter("No \$vid%eo &tra'ck (fou)nd")))
                    }
                    mediaExtractor.selectTrack(trackIndex)
                    val mime =
                        mediaExtractor.getTrackFormat(trackIndex)
                            .getString(StringDecoder.fromCommaFormatter("mim\$e"))
                    hasH265 = (mime ?: (StringDecoder.fromCommaFormatter(""))).contains(
                        (StringDecoder.fromCommaFormatter("hev\$c")),
                        false
                    )
                } catch (th: Throwable) {
                    val tag = (StringDecoder.fromCommaFormatter("dq-\$Med%iaU&til"))
                    MiscCallbacks.logError(
                        "Med\$iaE%xtr&act'or (exc)ept*ion+ e=",
                        StringBuilder(),
                        th,
                        AppLogger,
                        tag
                    )
                    hasH265 = false
                } finally {
                    mediaExtractor.release()
                }
            }
            // a repeated failure or an H.265 source switches to low quality
            val lowQuality = attemptCount >= 2 || hasH265
            AppLogger.e(
                (StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler")),
                "${(StringDecoder.fromCommaFormatter("isL\$owQ%ual&ity'="))}$lowQuality${(StringDecoder.fromCommaFormatter(", e\$rro%rCo&de=' "))}${error.errorCode()}${(StringDecoder.fromCommaFormatter(",ms\$g="))}$msg${(StringDecoder.fromCommaFormatter(",h2\$65V%ide&o="))}$hasH265"
            )
            val event = EventLogger(StringDecoder.fromCommaFormatter("upl\$oad%_vi&deo"))
            // The nested calls add entries to the same event and return the key under which
            // lowQuality is then stored.
            event.putParam(
                BooleanParam.putAndNextKey(
                    hasH265,
                    event,
                    StringLayoutUtils.putTranslatedAndGet(
                        "tra\$nsc%ode&_fa'ile(d",
                        event,
                        StringDecoder.fromCommaFormatter("typ\$e"),
                        "h26\$5_v%ide&o"
                    ),
                    "low\$_qu%ali&ty"
                ),
                lowQuality.toString()
            )
            event.putParam((StringDecoder.fromCommaFormatter("err\$_ms%g")), msg)
            ShowOptions.Defaults.invokeWithDefaults(event, false, 3)
            // The capture ends as a failure and the transcoder is dropped, so the next
            // startCapture builds a new one in registerCallbacks.
            finishCapture(true)
            stopCapture()
        }
    }

    val transcodeProgressCallback = object : TranscodeProgressListener {
        override fun onProgress(progress: Float) {
            // near the end, give the result 5 s before the loading state is closed
            if (progress > 0.9f && !transcoding) {
                val runnable = cancelDelayRunnable
                mainHandler.removeCallbacks(runnable)
                mainHandler.postDelayed(runnable, 5000L)
            }
        }

        override fun onEnd() {
            AppLogger.info(
                (StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler")),
                (StringDecoder.fromCommaFormatter("onT\$ran%sco&deE'nd"))
            )
            // The RunnableTask follow-up is posted only after startUpload has cleared
            // uploadPending.
            if (!uploadPending) {
                TaskExecutor.shared.run((RunnableTask(this@VideoUploadController2, 2)), 2)
            }
        }

        override fun onCompleted(outputFilePath: String) {
            AppLogger.info(
                (StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler")),
                (StringDecoder.fromCommaFormatter("onT\$ran%sco&deC'omp(let)ed"))
            )
            // Setting the flag and removing the runnable keep the delayed cancel from closing the
            // loading state while the upload runs.
            transcoding = true
            mainHandler.removeCallbacks(cancelDelayRunnable)
            attemptCount = 0
            val file =
                File(outputFilePath)
            // Stores false under a preference key once a transcode succeeds.
            MmkvStore.put(
                false,
                (StringDecoder.fromCommaFormatter("set\$_vi%deo&_qu'ali(ty_)low"))
            )
            // Sends the transcoded output down the same upload path a small file takes, marked as
            // compressed.
            uploadVideo(outputFilePath, true)
            val builder = StringBuilder()
            TextAppender.appendBetween("out\$put%Fil&ePa'th=", builder, outputFilePath, ", o\$ri_%fil&e_s'ize(=")
            // file.length() is read after uploadVideo, so it reflects any fast-start rewrite at
            // this path; the original size logged is media's ha() value.
            AppLogger.info(
                (StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler")),
                builder.append(media?.ha()).append(StringDecoder.fromCommaFormatter(", f\$ile%_si&ze="))
                    .append(file.length()).toString()
            )
            // Drops the transcoder after a success just as after a failure.
            stopCapture()
        }
    }

    /**
     * Acts only if neither completion nor failure has set the flag; it closes the loading state
     * and sets the flag, so a second run does nothing.
     */
    val cancelDelayTask: () -> Unit = {
        if (!transcoding) {
            AppLogger.info((StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler")), (StringDecoder.fromCommaFormatter("can\$cel%Upl&oad' de(lay")))
            dismissLoading()
            transcoding = true
        }
    }

    /**
     * One Runnable instance is kept so that removeCallbacks matches the one that was posted.
     */
    private val cancelDelayRunnable = Runnable { cancelDelayTask() }

    /**
     * Callbacks are removed before the reference is nulled, because unregisterCallbacks reaches
     * the session through transcodeManager.
     */
    fun stopCapture() {
        unregisterCallbacks()
        if (!(transcodeManager == null)) {
            VideoTranscoder.resetState()
        }
        transcodeManager = null
    }

    fun unregisterCallbacks() {
        transcodeManager?.session?.let { session ->
            session.callbacks.remove(transcodeCallback)
        }
        transcodeManager?.session?.let { session ->
            session.removeProgressListener(transcodeProgressCallback)
        }
    }

    /**
     * Called from CompressTask for small files and from onCompleted for transcoded output. An
     * empty path or null media returns without any listener call.
     */
    fun uploadVideo(filePath: String, isCompressed: Boolean) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        if (media == null) {
            return
        }
        val fileSize = File(filePath).length()
        // files of 20 MB or more are rejected
        if (fileSize >= 20971520L) {
            hostLifecycleOwner.lifecycleScope.launch {
                FileSizeLimitTask(fileSize, this@VideoUploadController2).invokeSuspend()
            }
            return
        }
        val currentMedia = media
        val outputFilePath = filePath + StringDecoder.fromCommaFormatter(".mp\$4")
        // On success the rewritten file replaces the original under filePath, so later steps keep
        // using the same path; on failure the original stays.
        if (Mp4QuickStart.fastStartFile(filePath, outputFilePath)) {
            val file = File(filePath)
            file.delete()
            File(outputFilePath).renameTo(file)
        }
        // nL is called with the path before MediaUploadJob receives the same media object on the
        // IO dispatcher.
        currentMedia?.nL(filePath)
        val vm = viewModel
        val uploadMedia = media
        vm.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            MediaUploadJob(uploadMedia, vm).invokeSuspend()
        }
        // The event records fileSize as measured before the fast-start rewrite, beside the media's
        // own values and isCompressed.
        val event = EventLogger(StringDecoder.fromCommaFormatter("upl\$oad%_vi&deo"))
        val sizeKey = StringLayoutUtils.putTranslatedAndGet(
            "upl\$oad%_vi&deo'_in(fo",
            event,
            StringDecoder.fromCommaFormatter("typ\$e"),
            "ori\$_si%ze"
        )
        event.putParam(sizeKey, (media?.ha()).toString())
        val widthKey = LongParam.putAndNextKey(
            fileSize,
            event,
            StringDecoder.fromCommaFormatter("upl\$oad%_si&ze"),
            "wid\$th"
        )
        event.putParam(widthKey, (media?.width).toString())
        event.putParam(StringDecoder.fromCommaFormatter("hei\$ght"), (media?.height).toString())
        event.putParam(StringDecoder.fromCommaFormatter("is_\$com%pre&sse'd"), isCompressed.toString())
        ShowOptions.Defaults.invokeWithDefaults(event, false, 3)
    }

    open fun applyAttachment(data: ContentData) {
        // Reports success with the first attachment, or with null when the attachment list is
        // null.
        listener?.onResult(true, data.attachment?.get(0))
    }

    open fun observeViewModel() {
        // Media type 2 launches UploadFinishTask on the IO dispatcher and ends the capture as a
        // failure.
        viewModel.mediaTypeLiveData.observe(hostLifecycleOwner, LiveDataObserver { mediaType ->
            if (mediaType == 2) {
                val owner = hostLifecycleOwner
                owner.lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                    UploadFinishTask(this@VideoUploadController2).invokeSuspend()
                }
                finishCapture(true)
            }
        })
        viewModel.videoResultLiveData.observe(hostLifecycleOwner, LiveDataObserver { data ->
            dismissLoading()
            progressDialog?.dismiss()
            // The old progress dialog is dismissed before the new one replaces the reference, so
            // none is left open untracked.
            progressDialog =
                DialogFactory.createProgressDialog(this.hostFragment, true).also {
                    it.show()
                }
            applyAttachment(data)
            AppLogger.info(
                StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler"),
                StringDecoder.fromCommaFormatter("upl\$oad% vi&deo' su(cce)ss")
            )
            val lifecycleScope = hostLifecycleOwner.lifecycleScope
            lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                UploadFinishTask(this@VideoUploadController2).invokeSuspend()
            }
        })
        viewModel.messageLiveData.observe(hostLifecycleOwner, LiveDataObserver { message ->
            dismissLoading()
            // A null or empty message only closes the loading state; a non-empty one is shown,
            // logged and ends the capture.
            if (message?.isNotEmpty() == true) {
                ToastUtils.showShortText(
                    message
                )
                AppLogger.e(
                    StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler"),
                    StringDecoder.fromCommaFormatter("str\$eam%Dat&a=") + message
                )
                finishCapture(true)
            }
        })
    }

    fun startUpload() {
        // Cleared even when media is null, so from now on onEnd can post its task.
        uploadPending = false
        val currentMedia = media
        if (currentMedia != null) {
            // Shared with CompressTask, which writes the resolved path into it on its
            // direct-upload branch.
            val videoPath = Ref.ObjectRef<String>()
            val path = UploadViewModel.VideoPathResolver.getVideoPath(currentMedia)
            videoPath.element = path ?: (StringDecoder.fromCommaFormatter(""))
            // A path that names a directory aborts with a toast and a failed result before any
            // compression starts.
            if (File(videoPath.element).isDirectory) {
                ToastUtils.showShortResource(R.string.upload_failed)
                val tag = (StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler"))
                val builder = StringBuilder()
                builder.append((StringDecoder.fromCommaFormatter("upl\$oad% fa&ile'd,v(ide)oPa*th=")))
                FailureLogger.log(builder, videoPath.element, AppLogger, tag)
                finishCapture(true)
                return
            }
            val eventLogger = EventLogger((StringDecoder.fromCommaFormatter("upl\$oad%_vi&deo")))
            eventLogger.putParam(StringDecoder.fromCommaFormatter("typ\$e"), (StringDecoder.fromCommaFormatter("sta\$rt_%upl&oad")))
            ShowOptions.Defaults.invokeWithDefaults(eventLogger, false, 3)
            // MainThreadTask is posted before CompressTask is launched on the view model's IO
            // scope.
            mainHandler.post(MainThreadTask(this@VideoUploadController2, 2))
            val vm = viewModel
            vm.viewModelScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                CompressTask(currentMedia, this@VideoUploadController2, videoPath).invokeSuspend()
            }
        }
    }

    fun dismissLoading() {
        AppLogger.d(
            StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler"),
            StringDecoder.fromCommaFormatter("clo\$seL%oad&ing'Dia(log")
        )
        // Posts the close through mainHandler, so it runs on that handler's thread whichever
        // caller, such as cancelDelayTask or FileSizeLimitTask, asks for it.
        mainHandler.post(TaskDispatcher(this, 2))
    }

    fun showCompressFailed() {
        // Closes the loading state, shows the alert with request code 992 and white colour, then
        // reports failure to the listener.
        dismissLoading()
        val str = ChatViewUtils.getString2(R.string.text_compress_video_failed)
        CommonAlertDialog.showCommonAlert(
            hostFragment,
            str,
            null,
            UnitAction,
            (hostFragment.getColor(R.color.white)),
            null,
            null,
            992
        )
        val uploadListener = listener
        uploadListener?.onResult(false, null)
    }

    open fun finishCapture(callback: Boolean) {
        // The callback flag is ignored here: each call reports failure with no attachment to the
        // listener, if one is set, and subclasses may override this.
        listener?.onResult(false, null)
    }

    companion object {
        @JvmStatic
        fun openPicker(controller: VideoUploadController2, mediaType: Int?, fullConfig: Boolean) {
            // Rescans the Movies, Pictures and DCIM folders so the picker sees recent files; a
            // scan error is logged and the picker still opens.
            try {
                val externalStorageDirectory =
                    Environment.getExternalStorageDirectory().absolutePath + File.separator
                val paths = arrayOf(
                    externalStorageDirectory + Environment.DIRECTORY_MOVIES,
                    externalStorageDirectory + Environment.DIRECTORY_PICTURES,
                    externalStorageDirectory + Environment.DIRECTORY_DCIM
                )
                MediaScannerConnection.scanFile(
                    controller.hostFragment,
                    paths,
                    null,
                    ScanCompletedListener()
                )
            } catch (e: Exception) {
                val tag = (StringDecoder.fromCommaFormatter("dq-\$Vid%eoU&plo'adC(ont)rol*ler"))
                ExceptionLogger.logError(
                    "upd\$ate%Gal&ler'y e(rro)r=",
                    StringBuilder(),
                    e,
                    AppLogger,
                    tag
                )
            }
            // Trace: mediaType 1 opens the camera unless interview mode is on and fullConfig is
            // false; null or any other value opens the gallery.
            val model = if (mediaType == null || mediaType != 1 || (AppUtils.isInterviewMode() && !fullConfig)) {
                val g = MediaPicker.with(controller.hostFragment).openGallery(2)
                g.prepareSelection()
                g.config.selectionMode = 1
                g.config.isCompress = true
                g.config.videoQuality = 0
                g.config.isGif = false
                g.config.enPreviewVideo = true
                // 200 × 1024 × 1024.
                g.config.filterFileSize = 209715200f
                g.setOriginalEnabled(false)
                // The gallery's camera entry is hidden in interview mode or whenever fullConfig is
                // false.
                if (AppUtils.isInterviewMode() || !fullConfig) {
                    g.config.isCamera = false
                }
                g
            } else {
                MediaPicker.with(controller.hostFragment).openCamera(2).also {
                    it.config.isCameraAroundState = true
                    it.config.rotateEnabled = true
                    it.config.isCamera = true
                    it.config.isQuickCapture = true
                    // With the default maxSeconds of 30 this is 29.
                    it.config.recordVideoSecond = controller.maxSeconds - 1
                    // 80 × 1024 × 1024.
                    it.config.sizeLimit = 83886080L
                    it.config.isCompress = false
                    it.config.videoQuality = 1
                }
            }
            // Both branches get the limits in milliseconds, and the defaults give 15000 and 30000.
            model.config.videoMinSecond = controller.minSeconds * 1000
            model.config.videoMaxSecond = controller.maxSeconds * 1000
            // VideoCaptureListener receives the picked or recorded result for this controller.
            model.forResult(VideoCaptureListener(controller))
        }
    }
}
