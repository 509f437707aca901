/*
 * Drives the controls of a video call screen. Every view is looked up from rootView once, at
 * construction. The base-class callbacks onRingStart and onCallEnd choose which buttons are
 * visible, load the cached user's info and attach the click and touch listeners; onRingStart also
 * logs the ringer settings, starts ringing and launches a CallStateCoroutine. Each click listener
 * disables its view, does its action and re-enables the view after 600 ms, so repeat taps in that
 * window are ignored. Actions go to callController (the session passed in) and callStatusListener,
 * and onDestroy stops the audio timer and clears the pay flag.
 */
package chat.beltevik.videocall.thirdlib.agora_ui.ui

import app.account3.UserRepository
import app.analytics.EventLogger
import android.annotation.SuppressLint
import android.graphics.Rect
import android.media.AudioManager
import android.os.SystemClock
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import call.pay.BaseCallView
import call.pay.CallPayView
import call.pay.CallStateCoroutine
import call.pay.CallTouchListener
import callpay.bindUserInfo
import callpay.loadAvatar
import app.avatar3.CallScene
import app.avatar3.CallType
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.R
import chat.beltevik.videocall.internal.widget.CallAnswerButton
import chat.beltevik.videocall.lib_commons.model.UserInfo
import chat.beltevik.videocall.thirdlib.agora_ui.widget.CallUserInfoCardView
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import analytics.params.EventParams
import app.gallery.GalleryController
import kotlinx.coroutines.launch
import chat.beltevik.videocall.thirdlib.agora_ui.ui.CallTimeTickFormatter as TwoDigitFormatter
import app.galvivia.PayLauncher
import app.prefs.AppPreferences
import app.call.prompt.CallPromptBase
import app.qualitytest.ChatRegistry
import app.call.report.CallStateManager
import app.call.pay.CallSession
import app.call.pay.CallView
import text.denoise
import tracking.logEnter
import app.util3.AppLogger
import util.ClickLog
import app.util3.ToastUtils

/**
 * Both callSession and callStatusListener may be null, and every call through them uses a safe
 * call, so a missing session silently skips that action.
 */
class VideoCallController(
    val activity: AppCompatActivity,
    val rootView: View,
    val callId: Int,
    val userId: String,
    val chatId: String,
    callSession: CallSession?,
    val callStatusListener: CallPromptBase?
) : BaseCallView() {
    /**
     * Each lookup runs at construction and yields null when the layout lacks that id, which is why
     * every later use goes through a safe call.
     */
    val hangupButton: ImageView? = rootView.findViewById(R.id.ivVideoHangup)
    val answerButton: CallAnswerButton? = rootView.findViewById(R.id.ivVideoAnswer)
    val speakerCheckBox: CheckBox? = rootView.findViewById(R.id.cbVideoSpeaker)
    val switchCameraCheckBox: CheckBox? = rootView.findViewById(R.id.cbSwitchCamera)
    val muteCheckBox: CheckBox? = rootView.findViewById(R.id.cbVideoMute)
    val largePreviewLayout: View? = rootView.findViewById(R.id.llLargePreview)
    val smallPreviewLayout: View? = rootView.findViewById(R.id.llSmallPreview)
    val videoTimer: MyChronometer? = rootView.findViewById(R.id.vVideoTimer)
    val smallPreviewCover: View? = rootView.findViewById(R.id.ivSmallPreviewCover)
    val videoPayView: View? = rootView.findViewById(R.id.tvVideoPay)
    val userInfoCard: View? = rootView.findViewById(R.id.clVideoUserInfo)
    val noticeText: TextView? = rootView.findViewById(R.id.tvVideoNotice)
    val backButton: View? = rootView.findViewById(R.id.ivVideoBack)
    val videoRootLayout: View? = rootView.findViewById(R.id.clVideoRoot)
    val audioTimer: MyChronometer? = rootView.findViewById(R.id.vAudioTimer)
    val noticeLayout: View? = rootView.findViewById(R.id.ltVideoNotice)
    val backgroundImage: ImageView? = rootView.findViewById(R.id.ivBg)
    val switchCameraButton: View? = rootView.findViewById(R.id.ivSwitchCameraV)
    val payViewStub: View? = rootView.findViewById(R.id.vsVideoPay)
    val audioPayText: TextView? = rootView.findViewById(R.id.tvAudioPay)
    private val avatarImage: ImageView? = rootView.findViewById(R.id.ivSpAvatar)
    private val nickNameText: TextView? = rootView.findViewById(R.id.tvSpNickName)
    private val locationText: TextView? = rootView.findViewById(R.id.tvSpLocation)
    val incomingUserInfoCard: CallUserInfoCardView? =
        rootView.findViewById(R.id.viewCallIncomingUserInfo)
    val topEndHangupButton: View? = rootView.findViewById(R.id.ivTopEndHangup)

    var callType = 0

    var isInBackground = false

    var timeoutSeconds = 0

    var speakerState = 0

    var hitRect: Rect? = null

    var userInfo: UserInfo? = null

    var ringtoneMonitor: GalleryController? = null

    /**
     * The assignment compiles only because CallSession is a CallView, so this is the same object
     * as the constructor's callSession and is null when it is.
     */
    val callController: CallView? = callSession

    /**
     * Starts at INITIAL_STATE, which is 0.
     */
    var callStatus = INITIAL_STATE


    /**
     * Built lazily on the first pay click and reused on later clicks; onDestroy treats a non-null
     * value as the sign that a pay flow may be open.
     */
    var callPanel: CallPayView? = null

    var previewView: View? = null

    /**
     * One instance is shared, and both onCallEnd and onRingStart attach it to smallPreviewLayout.
     */
    @SuppressLint("ClickableViewAccessibility")
    val previewTouchListener = CallTouchListener(this, 0)

    /**
     * Leaves only the hang-up button and the large preview visible, and loads the user info
     * without the background avatar.
     */
    override fun onCallEnd() {
        isInBackground = true
        bindClickListeners()
        smallPreviewLayout?.setOnTouchListener(previewTouchListener)

        loadUserInfo(over = false)

        callStatusListener?.getCallText(CallType.VIDEO, false)

        hangupButton?.visibility = View.VISIBLE
        muteCheckBox?.visibility = View.GONE
        answerButton?.visibility = View.GONE
        speakerCheckBox?.visibility = View.GONE
        switchCameraCheckBox?.visibility = View.GONE
        largePreviewLayout?.visibility = View.VISIBLE
        // INVISIBLE rather than GONE, so the small preview keeps its place in the layout.
        smallPreviewLayout?.visibility = View.INVISIBLE
        callController?.showAnswerState(false)
        // When ChatRegistry.isOpenState is set, the session is muted at this point; the answer
        // path unmutes it under the same condition.
        if (ChatRegistry.isOpenState) {
            //设置静音
            callController?.setMuted(true)
        }

    }

    /**
     * Logs the device ringer settings first, then starts ringing, then sets up the incoming-call
     * buttons and the state coroutine.
     */
    override fun onRingStart(channelId: String) {
        // The system service named by the encoded string is cast to AudioManager, so the cast
        // throws if a different service comes back.
        val audioManager =
            DatingApplication.instance!!.getSystemService("aud\$io".denoise()) as AudioManager
        // Ringer mode and ring-stream volume are turned into strings because the event parameters
        // take string values.
        val ringerMode = audioManager.ringerMode.toString()
        // 音量
        val streamVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING).toString()
        // 响铃声音的设置
        val soundToggle = if (AppPreferences.isSoundToggle) "0".denoise() else "1".denoise()
        // An enabled toggle selects the first encoded value and a disabled one the second, for
        // sound and vibration alike.
        val vibrationToggle = if (AppPreferences.isVibrationToggle) "0".denoise() else "1".denoise()
        // Builds one event carrying five parameters: two pairs added through putTwoTranslated plus
        // the channel id. logEnter then sends it.
        EventLogger("cal\$l_r%ing&er_'set(tin)g".denoise()).apply {
            EventParams.putTwoTranslated(
                "rin\$ger%_so&und'_to(ggl)e",
                this,
                soundToggle,
                "rin\$ger%_vi&bra'tio(n_t)ogg*le",
                vibrationToggle
            )
            EventParams.putTwoTranslated(
                "rin\$ger%_mo&de",
                this,
                ringerMode,
                "rin\$ger%_vo&lum'e",
                streamVolume
            )
            putParam("rin\$ger%_ch&ann'el_(id".denoise(), channelId)
        }.logEnter()

        val ringtoneHelper = AVChatSoundPlayer.instance()
        //bool参数，是否播放声音
        //bool参数：是否播放震动
        ringtoneHelper.play(
            AVChatSoundPlayer.RingerTypeEnum.RING,
            AppPreferences.isSoundToggle,
            AppPreferences.isVibrationToggle
        )


        // setOnClickListener replaces any earlier listener, so calling this from both callbacks
        // does not stack listeners.
        bindClickListeners()
        smallPreviewLayout?.setOnTouchListener(previewTouchListener)

        // Passing true also loads the caller's avatar as the background image when a cached user
        // exists.
        loadUserInfo(over = true)
        callStatusListener?.getCallText(CallType.VIDEO, true)
        hangupButton?.visibility = View.VISIBLE
        answerButton?.visibility = View.VISIBLE
        speakerCheckBox?.visibility = View.GONE
        switchCameraCheckBox?.visibility = View.GONE
        muteCheckBox?.visibility = View.GONE

        // Because the coroutine runs in the activity's lifecycleScope, it is cancelled when that
        // lifecycle is destroyed.
        activity.lifecycleScope.launch(block = CallStateCoroutine(this))
    }

    /**
     * Binds every button's listener. Each listener holds its own view and re-enables it 600 ms
     * after a click.
     */
    fun bindClickListeners() {

        // The switch-camera button gets only the debounce listener: a tap disables it for 600 ms
        // and does nothing else.
        switchCameraButton?.setOnClickListener(DebounceClickListener(switchCameraButton))

        answerButton?.setOnClickListener(AnswerClickListener(answerButton, this))



        // Both hang-up buttons share this lambda, which logs the click and calls hideLoading on
        // the session.
        val hangUp = fun() {
            ClickLog.log("han\$gup".denoise())
            callController?.hideLoading()
        }
        hangupButton?.setOnClickListener(HangupButtonClickListener(hangupButton, hangUp))
        topEndHangupButton?.setOnClickListener(HangupClickListener(topEndHangupButton, hangUp))

        muteCheckBox?.setOnClickListener(MuteClickListener(muteCheckBox, this))

        videoPayView?.setOnClickListener(PayClickListener(videoPayView, this))

        backButton?.setOnClickListener(MinimizeClickListener(backButton, this))
    }

    /**
     * Reads the user only from the repository cache. A null result means there is no cached entry,
     * and userInfo is then set to null.
     */
    fun loadUserInfo(over: Boolean) {
        val info = UserRepository.instance.getCachedUser(userId)
        userInfo = info
        // The background is loaded only when over is true and a cached user was found.
        if (over && info != null) {
            backgroundImage?.loadAvatar(info) { CallStateManager.instance.avChatting.get() }
        }

        // Bound even when userInfo is null; userId is passed alongside it.
        userInfoCard?.bindUserInfo(userInfo, userId)
    }

    companion object {
        const val INITIAL_STATE = 0
    }


    /**
     * Only logs the two values; there is no other handling.
     */
    override fun onResultReceived(ackState: Int, rejectType: Int) {
        AppLogger.info(
            "b5",
            "onA\$cti%vit&yRe'sul(t ".denoise() + ackState + "   " + rejectType
        )
    }


    /**
     * Stops the audio timer by clearing its visibility flag and calling updateRunning. It resets
     * PayLauncher.payInProgress only if a pay panel was ever created.
     */
    fun onDestroy() {
        AppLogger.info("b5", "onD\$est%roy".denoise())
        // audioTimer is a val, so after this null check it can be used without a safe call.
        if (audioTimer != null) {
            audioTimer.isVisible = false
            audioTimer.updateRunning()
        }
        if (callPanel != null) {
            AppLogger.info("Cal\$lPa%yUI".denoise(), "onD\$est%roy".denoise())
            PayLauncher.payInProgress.set(false)
        }
    }

    /**
     * Sends the whole task to the background; passing true lets moveTaskToBack work even when this
     * activity is not the task root. It also logs an event.
     */
    class MinimizeClickListener(
        val clickedView: View,
        private val callController: VideoCallController
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            callController.activity.moveTaskToBack(true)
            EventLogger("cal\$l_f%loa&t_s'how".denoise()).logEnter()
            clickedView.postDelayed(MinimizeReenableRunnable(clickedView), 600)
        }

        class MinimizeReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Used by the top-end hang-up button. It works like HangupButtonClickListener but accepts any
     * View.
     */
    class HangupClickListener(
        private val clickedView: View,
        private val hide: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            hide()
            clickedView.postDelayed(HangupReenableRunnable(clickedView), 600)
        }

        class HangupReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Opens the pay panel, creating it on first use from payViewStub, then pushes the current
     * callId into the panel's pay parameters.
     */
    class PayClickListener(
        private val clickedView: View,
        private val callController: VideoCallController
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false

            EventLogger("cal\$l_p%ay_&cli'ck".denoise()).apply {
                putParam("cha\$t_i%d".denoise(), callController.chatId)
            }.logEnter()

            // If payViewStub is null, callPanel stays null, the show and update steps are skipped,
            // and the next click tries again.
            if (callController.callPanel == null) {
                callController.callPanel = callController.payViewStub?.let {
                    CallPayView(
                        callController.userId,
                        it,
                        CallType.VIDEO,
                        null
                    ) { isPayShowing: Boolean ->
                        callController.audioPayText?.visibility =
                            if (isPayShowing) View.GONE else View.VISIBLE
                    }
                }
            }
            // While the panel reports that it is showing, the callback hides audioPayText; when
            // the panel closes, the text is shown again.
            callController.callPanel?.show()

            // Writes callId into the existing payParams object and then passes that same object to
            // update, so observers see the new id.
            callController.callPanel?.let { panel ->
                val eventViewModel = panel.eventViewModel
                val payParams = eventViewModel.payParams
                payParams.callId = callController.callId
                eventViewModel.payParamsData.update(payParams)
            }
            clickedView.postDelayed(PayReenableRunnable(clickedView), 600)
        }

        class PayReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * A CheckBox toggles its own checked state before calling its click listener. At click time
     * isChecked is therefore the new state, and that value is passed to showHangUpState.
     */
    class MuteClickListener(
        private val clickedView: CheckBox,
        private val videoCallController: VideoCallController
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            ClickLog.log("mut\$e".denoise())
            videoCallController.callController?.showHangUpState(videoCallController.muteCheckBox?.isChecked == true)
            clickedView.postDelayed(MuteReenableRunnable(clickedView), 600)
        }

        class MuteReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Always shows the connecting toast and calls showCallPage. The in-call layout switch happens
     * only in the Interview scene.
     */
    class AnswerClickListener(
        private val clickedView: CallAnswerButton,
        private val callController: VideoCallController
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            ClickLog.log("ans\$wer".denoise())

            // 展示连接中的 toast
            ToastUtils.showShortResource(R.string.connecting)

            callController.callController?.showCallPage(
                callController.callId,
                callController.activity
            )
            // 视频面试场景
            if (callController.callController?.getCallScene() == CallScene.Interview) {
                callController.callController?.showLoading()

                callController.noticeText?.text = "".denoise()
                callController.noticeLayout?.visibility = View.GONE
                //开始展示连接时间
                callController.videoTimer?.apply {
                    visibility = View.VISIBLE
                    // Setting base to the current elapsed time makes the timer count from zero at
                    // the moment of answering.
                    base = SystemClock.elapsedRealtime()
                    isVisible = true
                    updateRunning()
                    onChronometerTickListener = TwoDigitFormatter(3)
                }

                callController.largePreviewLayout?.visibility = View.VISIBLE
                callController.smallPreviewLayout?.visibility = View.VISIBLE
                if (ChatRegistry.isOpenState) {
                    callController.smallPreviewCover?.visibility = View.GONE
                    callController.callController?.setMuted(false)
                }
                callController.muteCheckBox?.visibility = View.VISIBLE
                callController.videoPayView?.visibility = View.VISIBLE
                callController.answerButton?.visibility = View.GONE
                callController.userInfoCard?.visibility = View.GONE
                callController.videoRootLayout?.visibility = View.VISIBLE
                // 是否能最小化
                when (callController.callStatusListener?.isCallTypeSupported(CallType.VIDEO) != false) {
                    true -> callController.backButton?.visibility = View.VISIBLE
                    false -> callController.backButton?.visibility = View.GONE
                }
                // dismiss is called after the layout has been switched.
                callController.callController?.dismiss()
            }
            clickedView.postDelayed(AnswerReenableRunnable(clickedView), 600)
        }

        class AnswerReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }



    /**
     * Does nothing except block re-clicks on its view for 600 ms.
     */
    class DebounceClickListener(private val clickedView: View) : View.OnClickListener {
        override fun onClick(v: View?) {
            // 600ms 内不可再次点击
            clickedView.isClickable = false
            clickedView.postDelayed(DebounceReenableRunnable(clickedView), 600)
        }

        class DebounceReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }

    /**
     * Used by the main hang-up button. It runs the shared hangUp lambda and blocks re-clicks for
     * 600 ms.
     */
    class HangupButtonClickListener(
        private val clickedView: ImageView,
        private val hide: () -> Unit
    ) : View.OnClickListener {
        override fun onClick(v: View?) {
            clickedView.isClickable = false
            hide()
            clickedView.postDelayed(HangupButtonReenableRunnable(clickedView), 600)
        }

        class HangupButtonReenableRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
