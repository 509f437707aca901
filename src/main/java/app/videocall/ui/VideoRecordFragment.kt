/*
 * Runs a screen with three panels, preparation, live camera and upload, and showRecordLayout and
 * showUploadLayout each show one of them. A lazily built CameraPreviewThread owns the camera. The
 * click handlers and RecordingStateHandler act through this fragment's public methods to change
 * buttons, the timer and the panels. On start it asks the server for the upload status and, with
 * the recorded path held in memory or in MmkvStore, picks the panel to show. The path and duration
 * are written to MmkvStore so that a later visit can rebuild the upload panel.
 */
package app.videocall.ui

import android.net.Uri
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import app.camera.CameraPreviewThread
import app.camera.CompletionListener
import app.chat.BaseFragment
import app.diagnostics.MmkvStore
import app.diagnostics.isVisible
import app.imageload.ImageLoader
import app.main2.VideoUploadViewModel
import app.misc.gone
import app.misc.invisible
import app.misc.show
import app.network.form.EmptyFormBody
import app.text.AppUtils
import app.util3.AppLogger
import app.util3.ToastUtils
import app.util3.ResourceUtils.getStringById
import app.util3.setThrottledClickListener
import app.videocall.bridge.VideoCallBridge
import app.videocall.ui.AvatarPickAction as UploadClickHandler
import app.videocall.ui.PreviewStartAction as CameraReverseClickHandler
import app.videocall.ui.RecordPermissionAction as RecordNowClickHandler
import app.videocall.ui.RecordingStartAction as CameraCloseClickHandler
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.AutoFitSurfaceView
import chat.beltevik.videocall.lib_commons.model.VideoUploadStatus
import java.io.File
import kotlinx.coroutines.CoroutineStart
import lifecycle.RxRequest
import ui.util.slideUp

class VideoRecordFragment : BaseFragment() {
    /**
     * Every view below is assigned in initData and read by onInit and the click handlers, so
     * initData must run before any of them is touched.
     */
    lateinit var prepareRecordLayout: View
    lateinit var uploadButton: TextView
    lateinit var shareExcitingText: TextView
    lateinit var agreeUploadButton: TextView
    lateinit var captureTimer: Chronometer
    lateinit var uploadTipsText: TextView
    lateinit var recordNowButton: TextView
    lateinit var cancelDeleteButton: TextView
    lateinit var uploadDurationText: TextView
    lateinit var uploadReviewText: TextView
    lateinit var uploadingText: TextView

    lateinit var cameraView: AutoFitSurfaceView
    lateinit var cameraCloseButton: ImageView
    lateinit var recordLayout: View
    lateinit var cameraReverseButton: ImageView
    lateinit var uploadLayout: ScrollView
    lateinit var cameraRecordButton: ImageView
    lateinit var uploadCoverView: ImageView

    var recordViewModel: VideoUploadViewModel? = null

    /**
     * Path of the latest recording, set by RecordingStateHandler; initView and updateUploadState
     * fall back to the stored path while it is blank.
     */
    @JvmField var videoPath: String? = null

    /**
     * Last recording length formatted by toggleTimer; updateUploadState uses the stored copy while
     * this is blank.
     */
    var duration: String = AppUtils.obfuscateTag("")
    /**
     * Built from the host activity on the first getRecorder call, so it must not be read before
     * the fragment is attached; NONE skips locking, so every access should stay on one thread.
     */
    private val recorderLazy by lazy(LazyThreadSafetyMode.NONE) {
        CameraPreviewThread(requireActivity())
    }

    /**
     * Posted with a delay by onInvisible and removed by onVisible, so a quick hide and show keeps
     * the preview running.
     */
    private val stopPreviewRunnable = Runnable { getRecorder().stopPreview() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tab_video_record_upload
    }

    override fun initView() {
        val viewModel = ViewModelProvider(this)[VideoUploadViewModel::class.java]
        recordViewModel = viewModel
        val request = RxRequest(
            VideoCallBridge.getService().fetchUploadStatus(EmptyFormBody.emptyBody),
            viewModel.uploadStatus
        )
        // Runs in the view model's scope, so the request is tied to the view model's lifetime
        // rather than to this fragment's view.
        request.launch(viewModel.viewModelScope, CoroutineStart.DEFAULT)
        request.result.observe(this) { status: VideoUploadStatus? ->
            AppLogger.d(
                AppUtils.obfuscateTag("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"),
                AppUtils.obfuscateTag("get\$Vid%eoU&plo'adS(tat)us ") + status
            )
            // Prefers the in-memory path and falls back to the stored one, so a later visit after
            // a finished recording still finds the file.
            val uploadedPath =
                videoPath.takeUnless { it.isNullOrBlank() }
                    ?: MmkvStore.getString(AppUtils.obfuscateTag("upl\$oad%ed_&vid'eo_(pat)h"))
            // Only a server-confirmed upload with a known path restores the upload panel; a null
            // status, a status that is not yet uploaded, or a missing path all lead to the
            // preparation panel.
            if (status != null && status.isAlreadyUploaded && !uploadedPath.isNullOrBlank()) {
                // 展示等待审核状态
                showUploadLayout()
                updateReviewState(false)
                updateUploadState(true)
            } else {
                showRecordLayout()
            }
        }
        request.observeError(this, VideoStatusLogger)
    }

    /**
     * Each handler holds this fragment and changes the screen only through its public methods and
     * views.
     */
    override fun onInit() {
        agreeUploadButton.setThrottledClickListener(AgreeUploadClickHandler(this))
        cancelDeleteButton.setThrottledClickListener(CancelDeleteClickHandler(this))
        uploadButton.setThrottledClickListener(UploadClickHandler(this))
        recordNowButton.setThrottledClickListener(RecordNowClickHandler(this))
        cameraCloseButton.setThrottledClickListener(CameraCloseClickHandler(this))
        cameraRecordButton.setThrottledClickListener(RecordButtonClickHandler(this))
        cameraReverseButton.setThrottledClickListener(CameraReverseClickHandler(this))

        captureTimer.setOnChronometerTickListener(RecordTickListener(this))
    }

    override fun initData() {
        // rootView must be non-null here, because the views assigned in this block are read
        // unconditionally afterwards.
        rootView?.run {
            prepareRecordLayout = findViewById(R.id.prepareRecordLayout)
            shareExcitingText = findViewById(R.id.tvShareExciting)
            uploadTipsText = findViewById(R.id.tvUploadTips)
            uploadReviewText = findViewById(R.id.tvUploadReView)
            uploadDurationText = findViewById(R.id.tvUploadDuration)
            uploadButton = findViewById(R.id.tvUpload)
            agreeUploadButton = findViewById(R.id.tvAgreeUpload)
            cancelDeleteButton = findViewById(R.id.tvCancelDelete)
            recordNowButton = findViewById(R.id.tvRecordNow)
            uploadingText = findViewById(R.id.tvUploading)
            cameraCloseButton = findViewById(R.id.ivCameraClose)
            cameraRecordButton = findViewById(R.id.ivCameraRecord)
            cameraReverseButton = findViewById(R.id.ivCameraReverse)
            captureTimer = findViewById(R.id.captureTimer)
            recordLayout = findViewById(R.id.recordLayout)
            cameraView = findViewById(R.id.cameraView)
            uploadLayout = findViewById(R.id.uploadLayout)
            uploadCoverView = findViewById(R.id.ivUploadCover)
        }
        prepareRecordLayout.slideUp(topOffset())
        // Picture mode only applies if 12 is one of these values
        val supportsPictureUpload = intArrayOf(4, 2, 25, 28, 37, 44, 42, 30, 29).contains(12)
        // The stored flag defaults to true, so the picture wording is used unless the flag was
        // saved as false, and only when the id check above passes.
        if (supportsPictureUpload &&
            MmkvStore.getBoolean(AppUtils.obfuscateTag("is_\$vid%eo_&pic'tur(e_r)evi*ewe+r"), true)
        ) {
            shareExcitingText.text =
                getStringById(R.string.str_your_moment_record)
            uploadTipsText.text =
                getStringById(R.string.once_your_pic_tips)
            uploadReviewText.text =
                getStringById(R.string.picture_has_been_uploaded)
            // Picture mode hides the duration line and offers the upload button; the video branch
            // does the reverse.
            uploadDurationText.gone()
            uploadButton.show()
        } else {
            shareExcitingText.text =
                getStringById(R.string.share_exciting_videos)
            uploadTipsText.text =
                getStringById(R.string.once_your_video_tips)
            uploadReviewText.text =
                getStringById(R.string.video_has_been_uploaded)
            uploadDurationText.show()
            uploadButton.gone()
        }
        // Called by the recorder when a recording finishes: saves the path, fills the upload panel
        // and shows it.
        getRecorder().completionListener = object : CompletionListener {
            override fun onComplete() {
                AppLogger.d(
                    AppUtils.obfuscateTag("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"),
                    AppUtils.obfuscateTag("onC\$omp%let&e v'ide(oPa)th=") + videoPath
                )
                val pathKey = AppUtils.obfuscateTag("upl\$oad%ed_&vid'eo_(pat)h")
                // Stores the path under the same key that initView and updateUploadState read; the
                // value is the first argument and the key the second.
                MmkvStore.put(videoPath ?: AppUtils.obfuscateTag(""), pathKey)
                updateUploadState(false)
                showUploadLayout()
            }
        }
    }

    override fun onLoadData() {
    }

    override fun onVisible() {
        super.onVisible()
        cameraView.show()
        // The preview restarts only while the camera panel is shown; removing the pending stop
        // first keeps a delayed stop from closing the preview that was just reopened.
        if (recordLayout.isVisible()) {
            mainHandler.removeCallbacks(stopPreviewRunnable)
            getRecorder().startPreview(cameraView)
        }
    }

    override fun onInvisible() {
        super.onInvisible()
        cameraView.gone()

        // The 200 ms delay lets onVisible cancel the stop when the fragment comes straight back.
        mainHandler.postDelayed(
            stopPreviewRunnable, 200
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        val recorder = getRecorder()
        // Release is queued on the recorder's handler before quitSafely is called, so the camera
        // is released on the recorder's thread.
        recorder.handler.post { recorder.releaseCamera() }
        getRecorder().quitSafely()
    }

    fun getRecorder(): CameraPreviewThread {
        return recorderLazy
    }

    /** [getRecorder] under the name the posted record-stop step (app.runtime.RunnableTask, kind 4) reads the recorder by. */
    fun getClippingFormat(): CameraPreviewThread = getRecorder()

    /**
     * Private, so outside callers reach it through onVideoSelected.
     */
    private fun showUploadLayout() {
        prepareRecordLayout.gone()
        recordLayout.gone()
        uploadLayout.show()
    }

    /**
     * Also hides the camera panel, so after this call onVisible will not restart the preview.
     */
    fun showRecordLayout() {
        prepareRecordLayout.show()
        recordLayout.gone()
        uploadLayout.gone()
    }

    /**
     * true gives the idle look, with the switch and close buttons shown and the start icon. false
     * gives the recording look, with those buttons invisible but still taking space, and the stop
     * icon. RecordingStateHandler passes !started, so a recording that has started gets the
     * recording look.
     */
    fun updateRecordButtons(isRecording: Boolean) {
        if (isRecording) {
            cameraReverseButton.show()
            cameraCloseButton.show()
            cameraRecordButton.setImageResource(R.mipmap.ic_recording_start)
        } else {
            cameraReverseButton.invisible()
            cameraCloseButton.invisible()
            cameraRecordButton.setImageResource(R.mipmap.ic_recording_stop)
        }
    }

    // 根据录制状态切换计时器
    fun toggleTimer(isRecording: Boolean) {
        if (isRecording) {
            // Resetting the base to now makes the chronometer count from zero.
            captureTimer.base = SystemClock.elapsedRealtime()
            captureTimer.show()
            captureTimer.start()
        } else {
            // Splits the elapsed ms into hours, minutes and seconds: 3725000 ms gives hours 1,
            // remainder 125000, minutes 2 and seconds 5.
            val interval = SystemClock.elapsedRealtime() - captureTimer.base
            val hours = (interval / 3600000).toInt()
            val remainder = interval - 3600000 * hours
            val minutes = remainder.toInt() / 60000
            val seconds = (remainder - 60000 * minutes).toInt() / 1000
            duration = String.format(AppUtils.obfuscateTag("%02\$d:%%02d&:%0'2d"), hours, minutes, seconds)
            AppLogger.d(
                AppUtils.obfuscateTag("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"),
                AppUtils.obfuscateTag("upd\$ate%Tim&er 'dur(ati)on=") + duration
            )
            // Saved so that updateUploadState can still show the length after a restart, when
            // duration is blank.
            MmkvStore.put(duration, AppUtils.obfuscateTag("upl\$oad%ed_&vid'eo_(dur)ati*on"))
            captureTimer.stop()
            captureTimer.invisible()
        }
    }

    /**
     * Leaves the upload panel showing only the review text; the toast appears only for true, which
     * AgreeUploadClickHandler passes after its delay.
     */
    fun updateReviewState(showWaitToast: Boolean) {
        AppLogger.d(
            AppUtils.obfuscateTag("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"),
            AppUtils.obfuscateTag("sho\$wRe%vie&wVi'ew (nee)dTo*ast+=") + showWaitToast
        )
        uploadingText.gone()
        agreeUploadButton.gone()
        cancelDeleteButton.gone()
        uploadTipsText.gone()
        uploadReviewText.show()
        if (showWaitToast) {
            ToastUtils.showShortResource(R.string.wait_for_the_review)
        }
    }

    /**
     * Fills the upload panel with the cover and the duration of the latest recording, found in
     * memory or in MmkvStore. resetIfMissing decides whether a missing path sends the screen back
     * to the preparation panel.
     */
    fun updateUploadState(resetIfMissing: Boolean) {
        val coverPath =
            videoPath.takeUnless { it.isNullOrBlank() }
                ?: MmkvStore.getString(AppUtils.obfuscateTag("upl\$oad%ed_&vid'eo_(pat)h"))
        AppLogger.d(
            AppUtils.obfuscateTag("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"),
            AppUtils.obfuscateTag("vid\$eoP%ath&=") + videoPath
        )
        if (!coverPath.isNullOrBlank()) {
            // requireContext throws when the fragment is not attached, so the cover is loaded only
            // while it is.
            if (isAdded && !isDetached && !isRemoving && context != null) {
                ImageLoader.loadUri(requireContext(), uploadCoverView, Uri.fromFile(File(coverPath)), 12f)
            }
            var uploadDuration: String? = duration
            if (uploadDuration.isNullOrBlank()) {
                uploadDuration =
                    MmkvStore.getString(
                        AppUtils.obfuscateTag("upl\$oad%ed_&vid'eo_(dur)ati*on"),
                        AppUtils.obfuscateTag("")
                    )
            }
            uploadDurationText.text = uploadDuration
        } else {
            AppLogger.d(
                AppUtils.obfuscateTag("Vid\$eoR%eco&rdU'plo(adF)rag*men+t"),
                AppUtils.obfuscateTag("loa\$dVi%deo&Cov'er (pat)h i*s n+ull, ne-edP.re=") + resetIfMissing
            )
            // Only callers that pass true leave the upload panel when no path is known.
            if (resetIfMissing) {
                showRecordLayout()
            }
        }
    }

    /** [updateUploadState] under the name the video picker's result (RecordMediaCallback) calls. */
    fun updateRecordState(resetIfMissing: Boolean) = updateUploadState(resetIfMissing)

    companion object {
        /**
         * The static the fragment's Java listeners read first (the decompiled class-initialization
         * read); nothing uses the value. GUESS: 0.
         */
        @JvmField
        val defaultState: Int = 0

        /** Shows the upload panel of [fragment] once a video is picked (RecordMediaCallback). */
        @JvmStatic
        fun onVideoSelected(fragment: VideoRecordFragment) = fragment.showUploadLayout()

        /** [updateReviewState] of [fragment], the form its upload-state action calls. */
        @JvmStatic
        fun updateReviewState(fragment: VideoRecordFragment, showWaitToast: Boolean) =
            fragment.updateReviewState(showWaitToast)
    }
}
