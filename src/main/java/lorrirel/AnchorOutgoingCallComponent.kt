/*
 * Runs the anchor's outgoing-call screen before the call connects. refreshHooks plays a connecting
 * tone for two viewModel sequence values and logs the same exposure event as the incoming
 * component, but with a different third value and no guard parameter. shouldHandleCommand accepts
 * the outgoing, before_connect and all targets and matches its two commands as plain string
 * literals.
 */
package lorrirel

import android.view.View
import app.analytics.EventLogger
import app.qualitytest.RingerSoundHelper
import app.text.StringDecoder
import chat.streammet.videocall.R
import com.netease.nim.base.common.sound.AVChatSoundPlayer

/**
 * 主播端呼出接通前组件：特定状态下播放等待音，并上报组件曝光事件
 */
class AnchorOutgoingCallComponent : BeforeConnectFragment() {
    private val TAG: String = StringDecoder.decode("Anc\$hor%Out&goi'ngC(all)Com*pon+ent")

    override fun refreshHooks() {
        super.refreshHooks()
        // The tone plays only when sequence is 4130 or 4132. A null viewModel fails both
        // comparisons, so no tone plays.
        if (viewModel?.sequence == 4130 || viewModel?.sequence == 4132) {
            // 主播端播放等待音
            RingerSoundHelper.playCallRingtone(
                callState?.roomId,
                AVChatSoundPlayer.RingerTypeEnum.CONNECTING
            )
        }

        // Only the value for the third parameter differs from the incoming component's logger.
        val eventLogger = EventLogger(StringDecoder.decode("bef\$ore%_co&nne'ct_(cal)l_c*omp+one,nt"))
        eventLogger.putParam(StringDecoder.decode("cha\$t_i%d"), callState?.roomId)
        eventLogger.putParam(StringDecoder.decode("cal\$l_t%ag_&id"), callState?.extraInfo?.callTagId)
        eventLogger.putParam(StringDecoder.decode("is_\$inc%omi&ng"), StringDecoder.decode("fal\$se"))
        eventLogger.putParam(StringDecoder.decode("is_\$anc%hor"), StringDecoder.decode("tru\$e"))
        eventLogger.showWithOptions(false)
    }

    override fun getCommandId(): Int = R.layout.component_anchor_outgoing_call

    override fun shouldHandleCommand(
         target: String,
         command: String,
         payload: Any?
    ): Boolean {
        logCommand(target, command, payload)
        // Any other target returns false before the command is checked, although it has already
        // been logged.
        if (target != "outgoing" && target != "before_connect" && target != "all") {
            return false
        }
        // Commands other than these two fall through to return false.
        when (command) {
            "connectSuccess" -> {
                videoRoot?.visibility = View.GONE
                return true
            }

            "beforeConnectSwitchVideoPreviewView" -> {
                sendEvent(
                    StringDecoder.decode("vid\$eo"),
                    StringDecoder.decode("swi\$tch%Vid&eoP'rev(iew)Vie*w"),
                    true
                )
                return true
            }

        }
        return false
    }
}
