/*
 * Live controller that reads whether face beauty is on for the current room kind and, on release,
 * reports the current beauty parameters. onViewReady uses from to choose between the live and the
 * call beauty setting. onResumed clears enabled when beauty is off. onRelease checks both flags to
 * decide whether to log and report. source reads and writes the same from field, so changing it
 * before onViewReady or onRelease changes which setting is read and which room kind is reported.
 */
package live.room.ui

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.eventbus.BindEventBus as EventBusSubscriber
import beauty.BeautySettings
import app.call.report.CallStateManager
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import app.util3.AppLogger
import app.live2.BaseLiveController
import event.LiveRoomBase
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import params.BeautyParams
import app.analytics2.AnalyticsReporter
import session.SessionCounter
import text.StringDecoder

@EventBusSubscriber
class FaceBeautyHolder(
    containerView: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private var from: String?,
    flag: Int = 0
) : BaseLiveController(
    containerView,
    lifecycleOwner,
    (flag and 0x10) != 0
) {

    /**
     * Stays false until onViewReady runs, so if onResumed runs earlier, enabled is cleared.
     */
    @JvmField var faceBeautyEnabled = false
    /**
     * This class only ever clears it and never sets it back to true. It gates all logging and
     * reporting in onRelease.
     */
    var enabled = true

    /** The room kind the beauty setting is read for ([from]), under the name the call surface and the live room screens set it by. */
    var source: String?
        get() = from
        set(value) {
            from = value
        }

    override fun bindView(containerView: View) {

    }

    override fun onViewReady() {
        // The three live room kinds use the live beauty setting. Every other value, including null
        // and "call", uses the call setting.
        faceBeautyEnabled = if (from == "in_lives" || from == "before_live" || from == "video_party") {
            BeautySettings.isLiveBeautyEnabled()
        } else {
            BeautySettings.isCallBeautyEnabled()
        }
        val tag = StringDecoder.decode("dq-\$Fac%eBe&aut'yCo(ntr)oll*er")
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("isF\$ace%Bea&uty'Ena(ble)="))
        builder.append(faceBeautyEnabled)
        builder.append(StringDecoder.decode("\uff0cfr\$om="))
        builder.append(from)
        AppLogger.info(tag, builder.toString())
    }

    override fun onResumed() {
        // Once the launched check clears enabled, it stays false for the rest of this holder's
        // life.
        lifecycleOwner.lifecycleScope.launch {
            if (!faceBeautyEnabled) {
                enabled = false
            }
        }
    }

    override fun onPaused() {

    }

    override fun onRoomInfo(info: LiveRoomInfo) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFaceBeauty(base: LiveRoomBase) {
    }

    override fun onRelease() {
        val tag = StringDecoder.decode("dq-\$Fac%eBe&aut'yCo(ntr)oll*er")
        AppLogger.info(
            tag,
            StringBuilder().append(StringDecoder.decode("onD\$est%roy& _e'nab(leR)ele*ase+=")).append(enabled).toString()
        )

        if (enabled) {
            // True for a call with a positive session count or a live call state, or for a private
            // room with a positive count. For example, "private_room" with count 0 gives false.
            // The value is only logged.
            val callLive = if (from == "call" &&
                (SessionCounter.count > 0 || CallStateManager.instance.isCallLive.get())
            ) {
                true
            } else {
                from == "private_room" && SessionCounter.count > 0
            }

            val releaseTag = StringDecoder.decode("dq-\$Fac%eBe&aut'yCo(ntr)oll*er")
            AppLogger.info(
                releaseTag,
                StringBuilder().append(StringDecoder.decode("dq-\$rel%eas&e,i'sCa(llT)oLi*ve=")).append(callLive).toString()
            )

            // Reporting depends only on enabled and faceBeautyEnabled. A null from is replaced by
            // a decoded fallback in both reports.
            if (faceBeautyEnabled) {
                AppLogger.info(
                    StringDecoder.decode("dq-\$Fac%eBe&aut'yCo(ntr)oll*er"),
                    StringDecoder.decode("sav\$eBe%aut&ySe'tti(ngs")
                )
                val key = StringDecoder.decode("fac\$e_b%eau&ty")
                AnalyticsReporter.reportSetting(key, BeautyParams.current, from ?: StringDecoder.decode(""))

                AnalyticsReporter.reportSetting(
                    StringDecoder.decode("mak\$e_u%p"),
                    BeautyParams.extra,
                    from ?: StringDecoder.decode("")
                )
            }
        }
    }

}
