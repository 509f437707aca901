/*
 * Runs camera2 preview and recording on its own HandlerThread, which starts in its constructor and
 * whose looper backs both a Handler and a coroutine dispatcher. startPreview launches a coroutine
 * on that dispatcher that picks a camera id from the reversed flag, sizes the view on the main
 * thread, closes a camera open under another id, opens or reuses the device and starts a repeating
 * preview request. startRecording swaps that session for one feeding both the view's surface and a
 * recorder's surface, keeping a RecorderReleaser in recorder. release stops the session and
 * releases that recorder, calling completionListener in the background only when the output file
 * exists.
 */
package app.camera

import app.text.StringDecoder
import app.files.FileUtils
import app.analytics.EventLogger
import app.util3.AppLogger
import analytics.sender.ShowOptions
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import android.content.pm.PackageManager
import android.graphics.Point
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.params.StreamConfigurationMap
import android.os.Handler
import app.runtime.CallbackRunnable
import android.os.HandlerThread
import android.os.Looper
import android.util.Size
import android.view.Surface
import android.view.SurfaceHolder
import chat.beltevik.videocall.internal.widget.AutoFitSurfaceView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.io.File
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Fields are initialised top to bottom, so everything built from looper (backgroundHandler,
 * dispatcher, handler) must stay below the init block that starts the thread.
 */
class CameraPreviewThread(val activity: FragmentActivity) : HandlerThread(StringDecoder.decode("cam\$era%_th&rea'd")) {
    /**
     * Called from release, through FileUtils.launchInBackground, only after a recording whose
     * output file exists.
     */
    var completionListener: CompletionListener? = null
    companion object {
        @JvmField
        val DEFAULT_INDEX = 0
    }
    /**
     * Lazy, so the system service is looked up on first use, which may happen on the camera
     * thread.
     */
    val cameraManager by lazy { activity.getSystemService(StringDecoder.decode("cam\$era")) as CameraManager }
    @JvmField
    var cameraId = StringDecoder.decode("")
    /**
     * When true, startPreview asks getCameraId for index 1 instead of DEFAULT_INDEX; it is also
     * reported in the preview event logs.
     */
    @JvmField
    var reversed = false
    @Throws(CameraAccessException::class)
    private fun getCameraId(index: Int): String {
        // The id list is fetched once and cached; an empty cache means it has not been read yet,
        // so a device with no cameras reads it again on each call.
        if (cameraIds.isEmpty()) {
            cameraIds  = cameraManager.cameraIdList
        }
        // Falls back to the first id when index is out of range: with ids ["0","1"] index 1 gives
        // "1", with only ["0"] index 1 gives "0".
        return when {
            cameraIds.size > index -> cameraIds[index]
            cameraIds.isNotEmpty() -> cameraIds[0]
            else -> StringDecoder.decode("")
        }
    }
    /**
     * Declared after getCameraId but initialised before the init block runs, since property
     * initialisers run in source order.
     */
    private var cameraIds = arrayOf<String>()
    /**
     * Set only after startRecording has started the recorder; release uses it to stop the
     * recording and find the output file.
     */
    var recorder: RecorderReleaser? = null
    // The thread must be running before its looper can back a Handler
    init {
        start()
    }
    val backgroundHandler = Handler(looper)
    @JvmField
    var captureSession: CameraCaptureSession? = null
    @JvmField
    var previewSize = Size(0, 0)
    @JvmField
    var cameraDevice: CameraDevice? = null
    private var surfaceCallback : PreviewSurfaceCallback? = null
    /**
     * Suspends until CameraStateCallback resumes or fails cont; the permission check fails fast
     * with an exception instead of letting openCamera throw.
     */
    private suspend fun openCamera2() = suspendCancellableCoroutine<CameraDevice> { cont ->
        val perm = StringDecoder.decode("and\$roi%d.p&erm'iss(ion).CA*MER+A")
        if (ContextCompat.checkSelfPermission(activity, perm)
            != PackageManager.PERMISSION_GRANTED
        ) {
            cont.resumeWithException(RuntimeException(StringDecoder.decode("req\$uir%e c&ame'ra (per)mis*sio+n")))
        } else {
            // A null handler makes the camera callbacks run on this thread's looper, since the
            // coroutine calling this runs there.
            cameraManager.openCamera(cameraId, CameraStateCallback(this@CameraPreviewThread, cont), null)
        }
    }

    // Picks the largest preview output size that fits within the screen, capped at the maximum preview size
    @Throws(CameraAccessException::class)
    private fun chooseOptimalSize(view: AutoFitSurfaceView, cameraId: String) {
        // A non-zero width means a size was already chosen, so the size is computed once per
        // instance and later cameras reuse it.
        if (previewSize.width == 0) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)
            val display = view.display
            val point = Point()
            display.getRealSize(point)
            val deviceWidth = point.x
            val deviceHeight = point.y
            val screenSize = SmartSize(deviceWidth, deviceHeight)
            // Caps the preview at FULL_HD as soon as either screen side reaches the matching
            // FULL_HD side; otherwise the screen size itself is the cap.
            val maxSize = if (screenSize.longSide >= CameraConstants.FULL_HD.longSide || screenSize.shortSide >= CameraConstants.FULL_HD.shortSide)
                CameraConstants.FULL_HD
            else screenSize
            val config = characteristics.get<StreamConfigurationMap>(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP)!!
            assert(StreamConfigurationMap.isOutputSupportedFor(SurfaceHolder::class.java))
            val allSizes: Array<Size> = config.getOutputSizes(SurfaceHolder::class.java)
            // Reversing the comparator's order and taking the first size whose both sides fit
            // gives the chosen size; if no size fits, first throws and the preview coroutine ends
            // in its exception handler.
            previewSize = allSizes.sortedWith(SizeAreaComparator<Size>()).map { SmartSize(it.width, it.height) }.reversed().first { it.longSide <= maxSize.longSide && it.shortSide <= maxSize.shortSide }.size
        }
    }

    @JvmField
    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Coroutines on this dispatcher run on the camera thread, the same thread as
     * backgroundHandler.
     */
    val dispatcher = backgroundHandler.asCoroutineDispatcher()

    /**
     * Set to true once startRecording has started the recorder; never reset here.
     */
    @JvmField
    val started = AtomicBoolean(false)

    /** The camera thread's handler, under the name the record screen posts to. */
    @JvmField
    val handler: Handler = backgroundHandler

    /** [started] under the name the record timer reads: true while a recording runs. */
    @JvmField
    val recording: AtomicBoolean = started

    /** The id of the open camera, as the record analytics name it. */
    val cid: String get() = cameraId

    /** Stops the camera work on the calling (camera) thread: the stop step of CallbackRunnable 7. */
    fun stopRecording() {
        // run() is called directly, so the step finishes before this returns, unlike stopPreview,
        // which only queues it.
        CallbackRunnable(this, 7).run()
    }

    /**
     * Starts recording the open camera into a new MP4 file in the app's cache folder (the name,
     * from the start time, is chosen here: nothing in the app names it). A recorder
     * (ScreenRecorderWrapper) at the preview size takes the frames through its input surface
     * beside the preview, in a new capture session; stopRecording ends it through release().
     * onState hears true and the path (on the main thread) once the recording runs, and false when
     * it ends. A failure throws to the caller's exception handler.
     */
    suspend fun startRecording(view: AutoFitSurfaceView, onState: (Boolean, String) -> Unit) {
        // Recording needs a device already opened by startPreview.
        val device = cameraDevice ?: throw IllegalStateException("no open camera")
        val orientation =
            cameraManager.getCameraCharacteristics(device.id).get(CameraCharacteristics.SENSOR_ORIENTATION) ?: 0
        val outputPath = File(activity.cacheDir, "record_" + System.currentTimeMillis() + ".mp4").path
        val wrapper = ScreenRecorderWrapper(
            CameraInfo(previewSize, 0), orientation, outputPath, RecordFinishCallback(onState, outputPath)
        )
        // The cast throws if the wrapper's holder does not hold a Surface.
        val recordSurface = wrapper.surfaceHolder.value as Surface
        wrapper.recorder.prepare()
        val previewSurface = view.holder.surface
        try {
            // The preview-only session is stopped first, because the recording session must also
            // target the recorder's surface.
            captureSession?.stopRepeating()
            captureSession?.close()
            val session = suspendCoroutine<CameraCaptureSession> { cont ->
                device.createCaptureSession(
                    listOf(previewSurface, recordSurface), CaptureSessionCallback(device, cont, this), null
                )
            }
            val request = device.createCaptureRequest(CameraDevice.TEMPLATE_RECORD)
            request.addTarget(previewSurface)
            request.addTarget(recordSurface)
            // Null callback and handler: the repeating request reports nothing back here.
            session.setRepeatingRequest(request.build(), null, null)
            captureSession = session
            wrapper.recorder.start()
        } catch (e: Exception) {
            // On any failure the recorder and its surface are freed before rethrowing, so no
            // recorder is left holding the surface.
            wrapper.recorder.release()
            recordSurface.release()
            throw e
        }
        // Stored only after the recorder has started, so release never sees a recorder that failed
        // to start.
        recorder = RecorderReleaser(wrapper, recordSurface)
        started.set(true)
        // The handler updates the record screen's views, so it is told on the main thread.
        mainHandler.post { wrapper.onFinished.invoke(true) }
    }

    /** Queues the same stop step on the camera thread. */
    fun stopPreview() {
        // Unlike stopRecording, the step runs later on the camera thread, not on the caller's
        // thread.
        backgroundHandler.post(CallbackRunnable(this, 7))
    }

    /** Closes the opened camera device; the next preview opens it again. */
    fun releaseCamera() {
        cameraDevice?.close()
        cameraDevice = null
    }
    /**
     * Returns at once; the work runs in a new scope on the camera thread, and any failure is
     * logged and sent as an event with the error, camera id and reversed flag instead of
     * propagating.
     */
    fun startPreview(view: AutoFitSurfaceView) {
        startedEventLog()
        // SupervisorJob keeps a failing child from cancelling the scope, and the handler receives
        // the uncaught exception of the launched coroutine.
        CoroutineScope(dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, exception ->
            AppLogger.e(StringDecoder.decode("xhs\$-Ca%mer&aHe'lpe(r"), StringDecoder.decode("pre\$vie%w e&rro'r ") + exception.message)
            val eventLog = EventLogger(StringDecoder.decode("act\$ion%_re&cor'd"))
            eventLog.putParam(StringDecoder.decode("sub\$_ac%tio&n"), StringDecoder.decode("pre\$vie%w_e&rro'r"))
            eventLog.putParam(StringDecoder.decode("err\$or"), exception.message.toString())
            eventLog.putParam(StringDecoder.decode("cid"), cameraId)
            eventLog.putParam(StringDecoder.decode("rev\$ers%e"), reversed.toString())
            ShowOptions.Defaults.invokeWithDefaults(eventLog, false, 3)
        })
            .launch {
                // Start time for the timings logged after the camera id is chosen and once the
                // preview is running.
                val entryTs = System.currentTimeMillis()
                val cameraId = getCameraId(if (reversed) 1 else DEFAULT_INDEX)
                AppLogger.d(StringDecoder.decode("xhs\$-Ca%mer&aHe'lpe(r"), StringDecoder.decode("pre\$vie%w t&s=") + (System.currentTimeMillis() - entryTs))
                manageWIthThread(view, entryTs, cameraId)
            }
    }

    /**
     * Runs on the camera thread inside the coroutine that startPreview launched.
     */
    private suspend fun CoroutineScope.manageWIthThread(view: AutoFitSurfaceView, entryTs: Long, cameraId: String) {
        chooseOptimalSize(
            view,
            cameraId
        )
        // The view is sized on the main thread, since views may only be touched there, and awaited
        // so the surface has its fixed size before the session is created.
        val withContext =
            async(Dispatchers.Main) {
                // For a 1920x1080 preview size the ratio is 1920/1080, about 1.78.
                val previewRatio = previewSize.width.toFloat() / previewSize.height
                view.aspectRatio = previewRatio
                view.holder.setFixedSize(previewSize.width, previewSize.height)
                view.requestLayout()
                // The surface callback is added only once per instance; a second preview keeps the
                // first callback and logs an error.
                if (surfaceCallback != null) {
                    AppLogger.e(StringDecoder.decode("xhs\$-Ca%mer&aHe'lpe(r"), StringDecoder.decode("has\$ ca%llb&ack"))
                } else {
                    AppLogger
                        .d(StringDecoder.decode("xhs\$-Ca%mer&aHe'lpe(r"), StringDecoder.decode("bes\$tSi%ze=") + previewSize)
                    surfaceCallback = PreviewSurfaceCallback(this@CameraPreviewThread, view)
                    view.holder.addCallback(surfaceCallback)
                }
            }
        withContext.await()
        try {
            // Switching cameras closes the old session and device; the closed device stays in
            // cameraDevice, but its id no longer matches, so it is not reused.
            if (this@CameraPreviewThread.cameraId != cameraId) {
                captureSession?.stopRepeating()
                captureSession?.close()
                cameraDevice?.close()
            }
            this@CameraPreviewThread.cameraId = cameraId
        } catch (exception: Exception) {
            AppLogger.e(StringDecoder.decode("xhs\$-Ca%mer&aHe'lpe(r"), StringDecoder.decode("pre\$vie%w ") + exception.message)
        }
        // Reuses the open device only if it belongs to the chosen camera; otherwise opens it and
        // suspends until the open finishes.
        val device = cameraDevice?.takeIf { it.id == this@CameraPreviewThread.cameraId } ?: openCamera2()
        val surface = view.holder.surface

        // Suspends until CaptureSessionCallback resumes cont with the configured session; the
        // view's surface is the only output.
        val captureSession = suspendCoroutine<CameraCaptureSession> { cont -> device.createCaptureSession(listOf(surface), CaptureSessionCallback(device, cont, this@CameraPreviewThread), null) }
        val previewResult = captureSession.device.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW)

        // Set up Surface as the output of the preview
        previewResult.addTarget(surface)

        // Start display preview
        captureSession.setRepeatingRequest(previewResult.build(), null, null)
        this@CameraPreviewThread.captureSession = captureSession
        val timeSpentToStart = System.currentTimeMillis() - entryTs
        AppLogger.info(StringDecoder.decode("xhs\$-Ca%mer&aHe'lpe(r"), StringDecoder.decode("cam\$era%Id=") + this@CameraPreviewThread.cameraId + StringDecoder.decode(",ts\$=") + timeSpentToStart)
    }

    /**
     * Logs the preview start with the camera id and reversed flag as they are before this preview
     * picks its camera.
     */
    private fun startedEventLog() {
        val eventLog = EventLogger(StringDecoder.decode("act\$ion%_re&cor'd"))
        eventLog.putParam(StringDecoder.decode("sub\$_ac%tio&n"), StringDecoder.decode("pre\$vie%w"))
        eventLog.putParam(StringDecoder.decode("cid"), cameraId)
        eventLog.putParam(StringDecoder.decode("rev\$ers%e"), reversed.toString())
        ShowOptions.Defaults.invokeWithDefaults(eventLog, false, 3)
    }

    @Throws(CameraAccessException::class)
    fun release() {
        captureSession?.stopRepeating()
        captureSession?.close()
        recorder?.let { recorder ->
            recorder.release()
            val file = File(recorder.recorderWrapper.outputPath)
            // A missing output file is only logged; the completion listener is not called.
            if (!file.exists()) { AppLogger.e(StringDecoder.decode("xhs\$-Ca%mer&aHe'lpe(r"), StringDecoder.decode("fil\$e n%ot &exi'st ") + file.path) }
            else {
                FileUtils.launchInBackground {
                    completionListener?.onComplete()
                }
            }
        }
    }
}
