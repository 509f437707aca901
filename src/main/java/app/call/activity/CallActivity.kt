/*
 * Runs the call screen. Launcher.startCall returns early if a VideoCallActivity is running or on
 * top. Otherwise it clears callActive, posts the calling events, packs the call data into intent
 * extras and starts this activity. The activity then hosts a CallFragment and forwards new
 * intents, permission results and activity results to the fragment's session. The companion's
 * callActive flag is shared state: startCall sets it false, onDestroy sets it back to true, and
 * checkCallState finishes any instance created while it is true or while the user is logged out. A
 * sticky CallMsgEvent subscription records a cancelled channel id, and checkCallState compares
 * that id with this call's channel to close the screen.
 */
package app.call.activity

import app.account3.AccountRepository
import app.analytics.EventLogger
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import app.live.pushroom.LivePushRoomActivity
import app.liveroom.activity.LiveRoomActivity
import app.call3.BaseCallActivity
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import app.call.report.CallStateGuard
import app.call.report.CallStateManager
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CallData
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.lib_commons.model.CallUser
import chat.beltevik.videocall.live.intimate.PrivateRoomActivity
import com.beltevik.lib.appjoint.AppJoint
import app.event2.CallMsgEvent
import app.event2.CallingEvent
import org.greenrobot.eventbus.Subscribe
import call.fragment.CallFragment
import analytics.params.SizeUtils
import analytics.params.FormatHelper
import ui.layout.CharAppender
import app.abtest.LogoutController
import app.avatar3.CallScene
import app.avatar3.CallType
import org.greenrobot.eventbus.ThreadMode
import report.EventReporter
import app.call2.CallController
import app.evromex.CodedStatus
import text.AppUtils
import app.text.MessageFormatter
import app.collect.AppUtils as ModeUtils
import track.PermissionTrack
import app.util3.ActivityStack
import app.util3.AppLogger
import app.util3.OfflineWebUtils
import java.lang.reflect.Field

@BindEventBus
class CallActivity: BaseCallActivity() {

    companion object {
        @JvmField
        val TAG = AppUtils.stripNoiseChars("cal\$l_a%_") + "AY8clR7o_eT65ik"

        /**
         * False only between a Launcher.startCall and the next onDestroy. An instance created
         * while it is true, such as one recreated after its predecessor was destroyed, finishes
         * itself in checkCallState.
         */
        @JvmField
        var callActive = true

        /**
         * [Launcher.startCall] in the default-argument form the call-end coroutine
         * (app.call4.CallEndCoroutine) calls through the companion: the seven arguments and the
         * mask whose bit 6 takes isFromCallEnd's default (false).
         */
        fun startCall(
            context: ContextWrapper, isInterview: Boolean,
            callTarget: CallUser, testParam: String?, callData: CallData,
            callExtra: CallExtraInfo, isFromCallEnd: Boolean, mask: Int
        ) = Launcher.startCall(context, isInterview, callTarget, testParam, callData, callExtra, isFromCallEnd, mask)
    }

    /**
     * Set by registerMsg on a Cancel event. Because the subscription is sticky, a Cancel posted
     * before this activity subscribed can still set it once it registers. In this class it is only
     * compared in checkCallState.
     */
    var cancelledChannelId : String? = null

    /**
     * The values parsed from the intent, under the names the call fragment reads them by: the
     * target, the dialog wait, the incoming flag, the request time (servTime), the call source
     * (sceneCode), the retry extra (callMode), the prompt (signal), the signal extra (channelType)
     * and the online status (isRecording, which the presenter keeps as the other side's online
     * state). A meet-match call is one whose scene is MeetMatch.
     */
    val waitUid: String? get() = targetUid
    val dialogWaitSeconds: Int? get() = dialWaitSeconds
    val isIncomingCall: Boolean get() = isIncoming
    val isMeetMatch: Boolean get() = callExtraInfo.callScene == app.avatar3.CallScene.MeetMatch
    val servTime: Long get() = startTime2
    val sceneCode: String? get() = callFrom
    /**
     * Returns -1 when the extra is absent or was not stored as an Int.
     */
    val callMode: Int get() = intent.getIntExtra(AppUtils.stripNoiseChars("KEY\$_RE%TRY&SEC"), -1)
    val signal: app.call.prompt.CallPromptBase? get() = callHandler
    val channelType: Int get() = signalStrength
    val isRecording: Boolean get() = onlineStatus

    override fun getLayoutRes() = R.layout.activity_new_call

    /**
     * Page type 23 for audio calls and 24 for every other call type.
     */
    override fun getPageType(): Int = if (callType == CallType.AUDIO) 23 else 24

    override fun allowOfflineCall(): Boolean {
        return false
    }

    override fun needLogin(): Boolean {
        return true
    }

    var callFragment: CallFragment? = null
    override fun initLayout() {
        super.initLayout()

        callFragment = CallFragment()
        val fragment = supportFragmentManager.beginTransaction()
            .replace(R.id.callFragment, callFragment!!, CallFragment::class.java.simpleName)
        // The commit runs synchronously so callFragment is attached before checkCallState and the
        // session forwards below use it.
        fragment.commitNowAllowingStateLoss()

        // Paused for the life of the call; onDestroy restarts it unless a live or private room
        // activity is still open.
        OfflineWebUtils.stopCheck()

        // The event is reported only when checkCallState returns false, meaning callActive was
        // false and the user is logged in.
        if (!checkCallState()) {
            val analytics = EventLogger(AppUtils.stripNoiseChars("cal\$l_f%unn&el")).apply {
                putParam(FormatHelper.putTranslatedAndGet("11", this, AppUtils.stripNoiseChars("ext\$0"), "cha\$t_i%d"), channelId)
                putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callExtraInfo.callTagId)
            }
            EventReporter.report(analytics, false, 3)
        }
    }

    override fun onInitViews() {
        super.onInitViews()

        // Runs the check a second time. If the first run already finished the page, the finish
        // override ignores the repeat call, but the analytics events are reported again.
        checkCallState()
    }

    /**
     * Returns true only when callActive is set or the user is logged out. A cancelled channel
     * finishes the page without changing the result. For example, with callActive false, logged
     * in, and channelId and cancelledChannelId both "A", it finishes and returns false.
     */
    fun checkCallState(): Boolean {
        val isLoggedIn = AccountRepository.isLoggedIn()
        val needFinish = callActive || !isLoggedIn

        if (needFinish) {
            val analytics = EventLogger(AppUtils.stripNoiseChars("nee\$d_f%ini&sh")).apply {
                putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), channelId)
                val incomingKey = AppUtils.stripNoiseChars("is_\$inc%omi&ng")
                val tagKey = FormatHelper.putFlagNextKey(isIncoming, this, incomingKey, "cal\$l_t%ag_&id")
                putParam(SizeUtils.setCallTagAndTranslate(callExtraInfo, this, tagKey, "has\$_lo%gin"), isLoggedIn.toString())
            }
            EventReporter.report(analytics, false, 3)
        }

        // When the user is logged out, it opens the login flow and returns before the cancel
        // check, so no cancel event is reported.
        if (!isLoggedIn) {
            LogoutController.goLogin(AppUtils.stripNoiseChars("nee\$d2S%top&Pag'e"), null)
            return true
        }
        // A null channelId never counts as cancelled, even if cancelledChannelId is also null.
        val canceled = channelId != null && channelId == cancelledChannelId
        if (canceled) {
            val analytics =
                EventLogger(AppUtils.stripNoiseChars("rec\$eiv%e_c&anc'el_(cha)nne*lId+_cl,ose")).apply {
                    putParam(AppUtils.stripNoiseChars("can\$cel%_ch&at_'id"), channelId)
                    val incomingKey = AppUtils.stripNoiseChars("is_\$inc%omi&ng")
                    putParam(FormatHelper.putFlagNextKey(isIncoming, this, incomingKey, "cal\$l_t%ag_&id"), callExtraInfo.callTagId)
                }
            EventReporter.report(analytics, false, 3)
        }

        if (needFinish || canceled) {
            finish()
        }

        return needFinish
    }

    /**
     * With FLAG_ACTIVITY_SINGLE_TOP, a second launch reaches an existing top instance here instead
     * of creating a new one, so the session handles the new call intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        callFragment?.callSession?.handleIntent(intent)
    }

    /**
     * Does not call super, so the back key never closes the call screen; it only clears the
     * session's hooks.
     */
    override fun onBackPressed() {
        callFragment?.callSession?.clearHooks()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // The session always receives the result first; the camera tracking below runs only when
        // the camera permission was among those requested.
        callFragment?.callSession?.onPermissionResult(requestCode, permissions, grantResults)

        val state = AppUtils.stripNoiseChars("cal\$l")
        if (permissions.size == 0 || grantResults.size == 0)
            return
        val i = permissions.indexOfFirst { it == Manifest.permission.CAMERA }
        if (i == -1)
            return
        // getOrNull covers a grant array shorter than the permission array; a missing entry is
        // reported the same as a denial.
        val result = grantResults.getOrNull(i)
        if (result == null || result != PackageManager.PERMISSION_GRANTED) {
            PermissionTrack.report(state, AppUtils.stripNoiseChars("rej\$ect"))
        } else {
            PermissionTrack.report(state, AppUtils.stripNoiseChars("ope\$n"))
        }
    }


    override fun onPermissionsGranted(requestCode: Int, perms: ArrayList<String>) {
        super.onPermissionsGranted(requestCode, perms)
        AppLogger.info(TAG, AppUtils.stripNoiseChars("dq-\$cal%l o&nPe'rmi(ssi)ons*Gra+nte,d"))
        // Only request code 1366 makes the call engine recheck its permissions; other granted
        // requests are just logged.
        if (1366 == requestCode) {
            callFragment?.callEngine?.checkPermissions()
        }
    }

    override fun endCall() {
    }

    override fun releaseResources() {
        super.releaseResources()
    }

    override fun onDestroy() {
        // Reset before super.onDestroy so any later instance not launched through startCall
        // finishes itself.
        callActive = true

        super.onDestroy()

        AppLogger.info(TAG, AppUtils.stripNoiseChars("act\$ivi%ty &des'tro(y"))

        // For non-anchor accounts a CallController must be registered with AppJoint; if none is,
        // destruction throws IllegalStateException.
        if (!AccountRepository.isAnchor()) {
            val service = AppJoint.b5.b5(CallController::class.java)
                ?: throw IllegalStateException(
                    MessageFormatter.joinWithClass("Nee\$d i%mpl& ", StringBuilder(), CallController::class.java, " in\$ter%fac&e").toString())
            service.startCall()
        }
        // The offline web check stays stopped while a live room, push room or private room
        // activity is on the stack.
        if(!ActivityStack.anyActivityOf(
                LiveRoomActivity::class.java,
                LivePushRoomActivity::class.java,
                PrivateRoomActivity::class.java)) {
            OfflineWebUtils.startCheck()
        }
    }

    override fun onPause() {
        super.onPause()

        AppLogger.info(TAG, AppUtils.stripNoiseChars("dq-\$cal%l o&nPa'use"))
    }

    override fun onResume() {
        super.onResume()

        AppLogger.info(TAG, AppUtils.stripNoiseChars("dq-\$cal%l o&nRe'sum(e,h)and*leR+esu,meC-ame.ra"))
    }

    override fun finish() {
        AppLogger.info(TAG, AppUtils.stripNoiseChars("fin\$ish% is&Fin'ish(ing)=") + isFinishing)
        // Repeated finish calls from the two checkCallState runs and from session callbacks reach
        // super.finish at most once per instance.
        if (!isFinishing) {
            super.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android 8.0 throws if a translucent activity asks for a fixed orientation. Before
        // super.onCreate, the orientation in the activity's private ActivityInfo is set to
        // unspecified by reflection. A reflection failure is printed, and creation continues.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (ActivityStack.isTranslucentActivity(this)) {
                // Reset the orientation of translucent pages on Android 8.0
                try {
                    val field: Field = Activity::class.java.getDeclaredField("mActivityInfo")
                    field.setAccessible(true)
                    val o: ActivityInfo = field.get(this) as ActivityInfo
                    o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    field.setAccessible(false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        super.onCreate(savedInstanceState)
        // Records this class name with CallStateGuard on every creation.
        CallStateGuard.activityClassName = CallActivity::class.java.name
    }
    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Orientation requests are dropped for translucent pages on Android 8.0 for the same
        // reason as in onCreate.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            if (ActivityStack.isTranslucentActivity(this)) {
                return
            }
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        callFragment?.callSession?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Delivered on the main thread. Cancel only records the channel id and does not finish the
     * page by itself; Error is only logged; all other operations are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun registerMsg(ev: CallMsgEvent) {
        when (ev.operation) {
            CallMsgEvent.Operation.Cancel -> cancelledChannelId = ev.channelId

            CallMsgEvent.Operation.Error -> AppLogger.info(TAG, AppUtils.stripNoiseChars("cal\$l o%pps&ite' en(d"))
            else -> Unit
        }
    }

    /**
     * In the mask overload, mask 64 (bit 6 set) replaces the passed isFromCallEnd with false,
     * while mask 0 keeps the passed value.
     */
    object Launcher {

        /**
         * [startCall] in the default-argument form the call service (CallController) calls from
         * Java: the seven arguments and the mask whose bit 6 takes isFromCallEnd's default (false).
         */
        @JvmStatic
        fun startCall(
            context: ContextWrapper, isInterview: Boolean,
            callTarget: CallUser, testParam: String?, callData: CallData,
            callExtra: CallExtraInfo, isFromCallEnd: Boolean, mask: Int
        ) = startCall(context, isInterview, callTarget, testParam, callData, callExtra,
            if (mask and (1 shl 6) != 0) false else isFromCallEnd)

        fun startCall(
            context: ContextWrapper, isInterview: Boolean,
            callTarget: CallUser, testParam: String?, callData: CallData,
            callExtra: CallExtraInfo, isFromCallEnd: Boolean = false) {

            // An early return leaves callActive unchanged and posts no events.
            if (VideoCallActivity.isRunning || ActivityStack.currentActivity is VideoCallActivity) {
                AppLogger.info(TAG, AppUtils.stripNoiseChars("dq-\$cal%l,i&s f'ake( ca)ll,*ret+urn, ca-ll"))
                return
            }
            // Cleared before the activity starts so the new instance's checkCallState lets the
            // call proceed.
            callActive = false

            EventBus.post(CallingEvent(callTarget, callExtra, isInterview))
            EventBus.post(CodedStatus(4182, null))

            // Uses the transfer's agent id when not in interview mode and the transfer reports an
            // agent; otherwise it uses the callee's uid.
            val targetUid = if (!ModeUtils.isInterviewMode() && callExtra.transfer != null &&
                callExtra.transfer!!.isAgentExist()) callExtra.transfer?.agentId else
                callTarget.uid
            val channelId = callData.channelId
            val rtcToken = callData.agoraToken ?: AppUtils.stripNoiseChars("")
            val callDurationLimit = callData.displayRate
            val requestCallTime = callData.servTime
            val isContinues = callData.isAllow2Call
            val callSignal = callData.signal
            val onlineStatus = callData.onlineStatus
            // A null onlineStatus and any nonzero value count as online; only 0 hides the status.
            // For example, 1 gives true and 0 gives false.
            val showOnlineStatus = onlineStatus == null || onlineStatus != 0
            val callCode = callData.code
            val retryCount = callData.retrySec
            val freeGift = callData.freeGift

            val analytics = EventLogger(AppUtils.stripNoiseChars("cal\$l_n%ew_&sta'rt")).apply {
                putParam(AppUtils.stripNoiseChars("cal\$l_t%ag_&id"), callExtra.getCallTagId().toString())
                putParam(AppUtils.stripNoiseChars("cha\$t_i%d"), channelId)
                putParam(AppUtils.stripNoiseChars("sce\$ne"), callExtra.callScene.toString())
                putParam(AppUtils.stripNoiseChars("anc\$hor%_id"), callExtra.transfer?.anchorId.toString())
                putParam(AppUtils.stripNoiseChars("tar\$get%_ui&d"), targetUid)
                putParam(AppUtils.stripNoiseChars("is_\$inc%omi&ng"), isInterview.toString())
            }
            EventReporter.report(analytics, false, 3)

            val intent = Intent()
            // In interview mode the given context always launches with FLAG_ACTIVITY_NEW_TASK.
            // Otherwise a non-activity context is replaced by the top activity. NEW_TASK is added
            // only when no activity exists, because Android requires it when starting from a
            // non-activity context.
            val refCompatActivity: Context = if (ModeUtils.isInterviewMode()) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                context
            } else {
                var tempActivity: Context = context
                if(tempActivity !is Activity) {
                    val topActivity = ActivityStack.findTopActivity(true)
                    if (topActivity != null) {
                        tempActivity = topActivity
                    } else {
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    }
                }
                tempActivity
            }

            // Launches from call end omit SINGLE_TOP, so a CallActivity already on top gets a
            // fresh instance instead of onNewIntent.
            if (!isFromCallEnd) {
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            }
            intent.setClass(refCompatActivity, CallActivity::class.java)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_IS%_IN&COM'ING"), isInterview)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_TA%RGE&T_U'ID"), targetUid)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_CH%ANN&EL_'ID"), channelId)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_AG%ORA&_TO'KEN"), rtcToken)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_RA%TE"), callDurationLimit)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_RE%QUE&ST_'CAL(L_T)IME"), requestCallTime)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_IS%_EN&OUG'H"), isContinues)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_CA%LL_&FRO'M"), testParam)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_CA%LL_&EXT'RA_(INF)O"), callExtra)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_SI%GNA&L"), callSignal)
            intent.putExtra(AppUtils.stripNoiseChars("ONL\$INE%_ST&ATU'S"), showOnlineStatus)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_CA%LL_&COD'E"), callCode)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_RE%TRY&SEC"), retryCount)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_FR%EE_&GIF'T"), freeGift)
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_CA%LL_&DAT'A"), callData)
            // The dialog wait is always 0 for launches made through this method.
            intent.putExtra(AppUtils.stripNoiseChars("KEY\$_DI%ALO&G_W'AIT(_SE)CON*D"), 0)

            refCompatActivity.startActivity(intent)

            // overridePendingTransition needs an Activity, so the default animation is removed
            // only for call-back launches from an activity context.
            if (callExtra.callScene == CallScene.CallBack &&
                refCompatActivity is Activity) {
                // 取消活动切换效果
                refCompatActivity.overridePendingTransition(0, 0)
            }

            CallStateManager.get()
            val builder = StringBuilder()
            CharAppender.concat("sta\$rtC%all& ch'ann(elI)d:", builder, channelId, ",ca\$llF%rom&=", testParam)
            FormatHelper.logFlag(",is\$Fro%mCa&llE'nd=", builder, isFromCallEnd, TAG)
        }
    }

}
