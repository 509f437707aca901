package callbase

import android.view.View
import app.avatar3.CallType
import base.BaseActivity
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo

/**
 * Base of the call screens. The launch extras ([EXTRA_IS_INCOMING] and the rest) are read into the
 * fields before the screen's own intent parsing; then [setupCallUi] and [initCallView] run, in
 * that order, before the views are set up. [onPageStop] runs from onStop and [onCallCleanup]
 * from onDestroy. Back leaves the screen only when [allowsBackNavigation] says so.
 */
abstract class BaseCallActivity : BaseActivity() {

    companion object {
        const val EXTRA_IS_INCOMING = "is_incoming"
        const val EXTRA_TARGET_UID = "target_uid"
        /** The same extra as [EXTRA_TARGET_UID]. */
        const val EXTRA_TARGET_ID = EXTRA_TARGET_UID
        const val EXTRA_CALL_ID = "call_id"
        const val EXTRA_CHANNEL_ID = "channel_id"
        const val EXTRA_AGORA_TOKEN = "agora_token"
        const val EXTRA_DISPLAY_RATE = "display_rate"
        const val EXTRA_SERV_TIME = "serv_time"
        const val EXTRA_ALLOW_CALL = "allow_call"
        const val EXTRA_CALL_FROM = "call_from"
        const val EXTRA_CALL_INFO = "call_info"
        const val EXTRA_SIGNAL = "signal"
        const val EXTRA_ONLINE = "online"
        const val EXTRA_CODE = "code"
        const val EXTRA_RETRY_SEC = "retry_sec"
        const val EXTRA_FREE_GIFT = "free_gift"
        const val EXTRA_CALL_DATA = "call_data"
        const val EXTRA_LAUNCH_ACTION = "launch_action"
        const val EXTRA_IS_VIP = "is_vip"
        const val EXTRA_SOURCE_TYPE = "source_type"
    }

    @JvmField var isIncomingCall = false
    /** The calling side: true unless the call came in. */
    @JvmField var isCaller = true
    @JvmField var targetUid: String? = null
    /** The user id the call was launched with ([EXTRA_CALL_ID]). */
    @JvmField var userId: String? = null
    @JvmField var channelId: String? = null
    /** The channel under the name the server-call screen reads it by; the same extra as [channelId]. */
    @JvmField var chatId: String? = null
    @JvmField var agoraToken: String? = null
    @JvmField var displayRate = 0
    @JvmField var servTime = 0L
    @JvmField var canCall = false
    @JvmField var callFrom: String? = null
    @JvmField var callExtraInfo: CallExtraInfo = CallExtraInfo(CallType.VIDEO)
    @JvmField var signal: String? = null
    /** A launch without the extra counts as online. */
    @JvmField var isAnchorOnline = true
    @JvmField var code = 0
    @JvmField var retrySec = 0
    /** Read from [EXTRA_FREE_GIFT]. */
    @JvmField var isFreeCall = false
    @JvmField var launchAction = 0
    @JvmField var isVip = false
    @JvmField var sourceType = 0

    val callType: CallType
        get() = callExtraInfo.callType

    val isVideoEnabled: Boolean
        get() = callExtraInfo.callType == CallType.VIDEO

    val channelName: String?
        get() = channelId

    /** Whether back may leave the screen; see [allowsBackNavigation]. */
    open val isBackEnabled: Boolean
        get() = false

    open fun allowsBackNavigation(): Boolean = isBackEnabled

    /** The page type the screen reports itself under. */
    open fun getScreenOrientation(): Int = 0

    /** The page type under its other name. */
    open val screenType: Int
        get() = getScreenOrientation()

    open fun setupCallUi() {}

    open fun initCallView() {}

    open fun onPageStop() {}

    open fun onCallCleanup() {}

    /** Called with the permissions granted by a request, when any were. */
    open fun onPermissionsGranted(requestCode: Int, list: ArrayList<*>) {}

    fun rootLayout(): View = getRootLayout()

    /** The title bar's back button, when the layout has one. */
    val backButton: View?
        get() = findViewById(R.id.h4u)

    /** Ends the call screen; [onCallCleanup] runs from onDestroy. */
    open fun finishCall() {
        finish()
    }

    override fun readIntentExtras() {
        super.readIntentExtras()
        val intent = intent ?: return
        isIncomingCall = intent.getBooleanExtra(EXTRA_IS_INCOMING, false)
        isCaller = !isIncomingCall
        targetUid = intent.getStringExtra(EXTRA_TARGET_UID)
        userId = intent.getStringExtra(EXTRA_CALL_ID)
        channelId = intent.getStringExtra(EXTRA_CHANNEL_ID)
        chatId = channelId
        agoraToken = intent.getStringExtra(EXTRA_AGORA_TOKEN)
        displayRate = intent.getIntExtra(EXTRA_DISPLAY_RATE, 0)
        servTime = intent.getLongExtra(EXTRA_SERV_TIME, 0L)
        canCall = intent.getBooleanExtra(EXTRA_ALLOW_CALL, false)
        callFrom = intent.getStringExtra(EXTRA_CALL_FROM)
        @Suppress("DEPRECATION")
        intent.getParcelableExtra<CallExtraInfo>(EXTRA_CALL_INFO)?.let { callExtraInfo = it }
        signal = intent.getStringExtra(EXTRA_SIGNAL)
        isAnchorOnline = intent.getBooleanExtra(EXTRA_ONLINE, true)
        code = intent.getIntExtra(EXTRA_CODE, 0)
        retrySec = intent.getIntExtra(EXTRA_RETRY_SEC, 0)
        isFreeCall = intent.getBooleanExtra(EXTRA_FREE_GIFT, false)
        launchAction = intent.getIntExtra(EXTRA_LAUNCH_ACTION, 0)
        isVip = intent.getBooleanExtra(EXTRA_IS_VIP, false)
        sourceType = intent.getIntExtra(EXTRA_SOURCE_TYPE, 0)
    }

    override fun onCreate() {
        super.onCreate()
        setupCallUi()
        initCallView()
    }

    override fun onHandleBack() {
        if (allowsBackNavigation()) {
            super.onHandleBack()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        val granted = ArrayList<String>()
        for (i in permissions.indices) {
            if (i < grantResults.size && grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i])
            }
        }
        if (granted.isNotEmpty()) {
            onPermissionsGranted(requestCode, granted)
        }
    }

    override fun onStop() {
        super.onStop()
        onPageStop()
    }

    override fun onDestroy() {
        onCallCleanup()
        super.onDestroy()
    }
}
