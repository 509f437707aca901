package base

import app.avatar3.CallScene
import app.avatar3.CallType
import app.call.prompt.CallPromptBase
import app.call.prompt.DefaultCallPrompt
import app.call.prompt.VideoCallPrompt
import app.text.StringDecoder
import app.ui2.BaseActivity
import chat.beltevik.videocall.lib_commons.model.CallExtraInfo
import chat.beltevik.videocall.thirdlib.agora_ui.ui.VideoCallController

/**
 * Base of the call screen a server-pushed call opens: initLayout reads the call from the launch
 * extras (the same keys the other call screens are started with), and [permissionHelper] holds
 * the screen's call controller once the subclass builds it. [endCall] ends the call from outside.
 */
abstract class BaseServerCallActivity : BaseActivity() {

    var targetUid: String? = null

    /** The channel; empty when the launch carries none. */
    var channelId: String = StringDecoder.stripNoiseChars("")

    var isIncoming2 = false

    var hasEnoughBalance2 = false

    /** The price per minute; 30 when the launch carries none. */
    var rate2 = 0

    var callExtraInfo2: CallExtraInfo = CallExtraInfo(CallType.VIDEO)

    /** Words the call's status: the auto-call prompt for auto calls, else the default one. */
    var callHandler2: CallPromptBase? = null

    var permissionHelper: VideoCallController? = null

    /** Whether this screen needs a signed-in user; a call screen that does says so. */
    open fun needLogin(): Boolean = false

    override fun initLayout() {
        val intent = intent ?: return
        targetUid = intent.getStringExtra(StringDecoder.stripNoiseChars("KEY\$_TA%RGE&T_U'ID"))
        channelId = intent.getStringExtra(StringDecoder.stripNoiseChars("KEY\$_CH%ANN&EL_'ID")) ?: StringDecoder.stripNoiseChars("")
        isIncoming2 = intent.getBooleanExtra(StringDecoder.stripNoiseChars("KEY\$_IS%_IN&COM'ING"), false)
        hasEnoughBalance2 = intent.getBooleanExtra(StringDecoder.stripNoiseChars("KEY\$_IS%_EN&OUG'H"), false)
        rate2 = intent.getIntExtra(StringDecoder.stripNoiseChars("KEY\$_RA%TE"), 30)
        @Suppress("DEPRECATION")
        callExtraInfo2 = intent.getParcelableExtra<CallExtraInfo>(StringDecoder.stripNoiseChars("KEY\$_CA%LL_&EXT'RA_(INF)O"))
            ?: CallExtraInfo(CallType.VIDEO)
        callHandler2 = when (callExtraInfo2.callScene) {
            CallScene.AutoCall -> VideoCallPrompt()
            else -> DefaultCallPrompt()
        }
    }

    /** Ends the call from outside the screen (a logout, say). */
    abstract fun endCall()

    companion object {
        /** Called on each tick of the call's timer; the base has nothing to do on it. */
        @JvmStatic
        fun reserved() {
        }
    }
}
