/*
 * Runs an anchor's voice-recording task view through three states: idle, recording and finished.
 * Each state shows or hides the same binding views. Clicks on the task label, the recording row
 * and the background image go to separate listener objects, which receive this view and act on its
 * public fields and the companion helpers. startRecording checks audio and storage permissions
 * through the activity field. If they are granted, it attaches duration, success and error
 * handlers to the recorder and queues a RecorderTask on the recorder's executor. Otherwise it
 * requests the permissions and reports a failed status event.
 */
package chat.beltevik.videocall.internal.widget.record

import analytics.TrackEvent
import android.app.Activity
import android.util.AttributeSet
import audio.AnchorAudioTemplateRecord
import app.listener2.MinRecordDurationProvider
import app.listener2.PlayRecordClickListener
import app.listener2.RecordDurationListener
import app.listener2.RecordErrorHandler
import app.listener2.RecordResetClickListener
import app.listener2.RecordSuccessHandler
import app.listener2.StateListener
import app.listener2.UploadRecordClickListener
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.activity.IxreVioActivity
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import databinding.ViewAnchorRecordTaskBinding
import device.getStoragePermissions
import permissions.PermissionUtils
import recording.RecorderTask
import reporting.EventReporter
import text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util3.VoiceRecorder
import app.diagnostics.formatDuration
import views.hide
import views.onClick
import views.show

/**
 * 主播录音任务视图
 */
class IxreVioView(
    anchorActivity: IxreVioActivity,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : FrameLayoutWrapper(anchorActivity, attrs, defStyleAttr) {
    /**
     * Must be set before startRecording is called; while it is null, startRecording only logs and
     * reports a failure.
     */
    var activity: Activity? = null

    /** 录音对象 */
    var recorder: VoiceRecorder? = null

    var permissionHelper: StateListener? = null

    /** 录音时长 */
    var recordDuration: Int = 0

    /** 当前是否正在录音 */
    var recording: Boolean = false

    /** [recording], under the name the record button's listeners read and clear it by. */
    var isRecording: Boolean
        get() = recording
        /**
         * Gives the setter the JVM name setIsRecording for callers that use that name.
         */
        @JvmName("setIsRecording")
        set(value) {
            recording = value
        }

    /** 模板录音配置 */
    var audioTemplateConfig: AnchorAudioTemplateRecord? = null

    /** The template config that holds the recorded file, under the name the play button reads it by. */
    val recordedConfig: AnchorAudioTemplateRecord?
        get() = audioTemplateConfig

    var onSuccess: ((String) -> Unit)? = null

    var binding: ViewAnchorRecordTaskBinding =
        ViewAnchorRecordTaskBinding.inflate(LayoutInflaters.from(anchorActivity), this, true)

    /**
     * MinRecordDurationProvider acts as the lazy initializer, so the value is computed once, on
     * the first getUploadMinDuration call.
     */
    private val uploadRecordMinDuration: Int by lazy(MinRecordDurationProvider)

    init {
        // The binding needs a lifecycle owner so that any observable data it binds updates along
        // with the activity's lifecycle.
        binding.lifecycleOwner = anchorActivity

        binding.tvTaskLabel.onClick(RecordResetClickListener(this))

        binding.llRecording.onClick(PlayRecordClickListener(this))

        binding.ivBackground.onClick(UploadRecordClickListener(this))
    }

    /**
     * 默认情况的view
     */
    fun updateIdleUi() {
        // Idle state: of the task views, only llRecording stays visible. The status shows the
        // template's stored audio duration, or 0 when there is no config or no audio.
        binding.layoutLeft.hide()
        binding.ivBackground.hide()
        binding.tvSubtitle.hide()
        // stop pairs with the start call that startRecording makes on layoutRight.
        binding.layoutRight.stop()
        binding.layoutRight.hide()
        binding.llRecording.show()
        binding.tvStatus.text =
            formatDuration(audioTemplateConfig?.audio?.duration ?: 0)
        recording = false
    }

    companion object {
        /** The shortest recording that may be uploaded, under the name the upload button reads it by. */
        @JvmStatic
        fun getUploadMinDuration(view: IxreVioView): Int = view.uploadRecordMinDuration

        /** [onRecordFinished], under the name the stop and success handlers reset the views by. */
        @JvmStatic
        fun resetViews(view: IxreVioView) = onRecordFinished(view)

        /**
         * 录音结束后的view
         */
        @JvmStatic
        fun onRecordFinished(view: IxreVioView) {
            // Matches the idle state with two differences: tvTaskLabel is shown again, and the
            // status takes tvSubtitle's last text instead of the template duration.
            view.binding.layoutLeft.hide()
            view.binding.ivBackground.hide()
            view.binding.tvSubtitle.hide()
            view.binding.layoutRight.stop()
            view.binding.layoutRight.hide()
            view.binding.llRecording.show()
            view.binding.tvTaskLabel.show()
            val binding = view.binding
            // tvSubtitle has just been hidden, but its text is still readable, so the status keeps
            // the last value shown during recording.
            binding.tvStatus.text = binding.tvSubtitle.text
            view.recording = false
        }

        /**
         * 检查权限后开始录音，正在录音的view
         */
        @JvmStatic
        fun startRecording(view: IxreVioView) {
            // Cleared before any check, so even a start that is refused drops the previous
            // duration.
            view.recordDuration = 0
            val activity = view.activity
            if (activity != null) {
                if (PermissionUtils.hasPermissions(
                        activity,
                        arrayOf(
                            StringDecoder.decode("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"),
                            *getStoragePermissions()
                        )
                    )
                ) {
                    val recorder = view.recorder
                    //是否正在录音
                    if (recorder != null && recorder.recording.get()) {
                        AppLogger.instance.d(
                            StringDecoder.decode("Anc\$hor%Rec&ord'Vie(w"),
                            StringDecoder.decode("sta\$rtR%eco&rdi'ng (isR)eco*rdi+ng ,ret-urn")
                        )
                        return
                    }
                    // Marked before the recorder starts, so the click listeners reading
                    // isRecording already see the recording state.
                    view.recording = true
                    view.binding.ivBackground.setImageResource(R.mipmap.icon_anchor_record_stop)
                    view.binding.ivBackground.show()
                    view.binding.tvSubtitle.show()
                    view.binding.layoutRight.show()
                    view.binding.layoutRight.start()
                    view.binding.layoutLeft.hide()
                    view.binding.llRecording.hide()
                    view.binding.tvTaskLabel.hide()
                    view.binding.tvEnd.hide()
                    // If recorder is null, the UI still switches to the recording state but
                    // nothing is recorded.
                    view.recorder?.let {
                        // Falls back to a fixed default type when there is no config or its type
                        // is null.
                        val templateType = view.audioTemplateConfig?.type
                            ?: StringDecoder.decode("def\$aul%t_a&udi'o")
                        val durationListener = RecordDurationListener(view)
                        val successHandler = RecordSuccessHandler(view)
                        val errorHandler = RecordErrorHandler(view)
                        // Handlers are attached before the task is queued, so callbacks from the
                        // task's first tick already reach this view.
                        it.onTick = durationListener
                        it.onSuccess = successHandler
                        it.onError = errorHandler
                        it.executor.execute(RecorderTask(it, 1, templateType, errorHandler))
                    }
                    return
                }
                val rationale = ResourceUtils.getString(R.string.permission_rationale)
                // Requests the same permission list that was checked, with request code 5007. No
                // return follows, so the failure is logged and reported even while the request is
                // pending.
                PermissionUtils.requestPermissions(
                    view.activity,
                    rationale,
                    5007,
                    arrayOf(
                        StringDecoder.decode("and\$roi%d.p&erm'iss(ion).RE*COR+D_A,UDI-O"),
                        *getStoragePermissions()
                    )
                )
            }
            // Reached when activity is null or permissions are missing; both cases report status
            // "0" with the same reason.
            AppLogger.e(
                StringDecoder.decode("Anc\$hor%Rec&ord'Vie(w"),
                StringDecoder.decode("che\$ckP%erm&iss'ion( fa)lse")
            )
            val event = TrackEvent(StringDecoder.decode("anc\$hor%_re&cor'd_s(tat)us"))
            event.put(StringDecoder.decode("sta\$tus"), "0")
            event.put(StringDecoder.decode("rea\$son"), StringDecoder.decode("che\$ckP%erm&iss'ion( fa)lse"))
            EventReporter.instance.report(event, false, 3)
        }
    }
}
