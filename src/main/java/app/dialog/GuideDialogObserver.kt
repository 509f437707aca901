/*
 * Lifecycle observer tied to a guide dialog. On resume it closes the dialog when a floating
 * window, a call or live picture-in-picture is active. Otherwise it restarts live rendering if the
 * host has been paused before. On stop it schedules a room task on the main handler.
 */
package app.dialog

import androidx.lifecycle.lO_2
import app.analytics4.ChangeListener
import app.call.report.CallStateManager
import app.chat.floatwindow.FloatWindowManager
import app.liveroom3.PipUtils
import app.live.rtc.RtcManager
import app.tasks2.RoomTask
import app.text.AppUtils
import app.ui.binding.LuckyDrawBaseBinding
import app.ui2.LifecycleCallbacks
import app.ui2.LtrDialog
import app.util3.AppLogger
import chat.beltevik.videocall.DatingApplication
import chat.beltevik.videocall.lib_commons.model.GuideData
import kotlin.jvm.internal.Ref

class GuideDialogObserver(
    private val guide: GuideData,
    private val dialog: LtrDialog,
    private val dismissOnResume: Boolean,
    private val guideRef: Ref.ObjectRef<ChangeListener>,
    private val callback: LuckyDrawBaseBinding
) : LifecycleCallbacks {
    /** For a caller that holds the listener itself rather than a shared reference to it. */
    constructor(guide: GuideData, dialog: LtrDialog, dismissOnResume: Boolean, listener: ChangeListener, callback: LuckyDrawBaseBinding) :
        this(guide, dialog, dismissOnResume, Ref.ObjectRef<ChangeListener>().also { it.element = listener }, callback)

    /**
     * Set by onPause and never cleared here, so after the first pause every later resume takes the
     * restart path.
     */
    private var paused = false

    override fun onCreate() {
    }

    override fun onStart() {
    }

    override fun onResume() {
        // Party-room guides skip both the dismissal and the restart.
        if (guide.isPartyRoom) return
        if (FloatWindowManager.isFloatShowing() || CallStateManager.InstanceHolder.getInstance().isInCall() || PipUtils.isLiveActive()) {
            dialog.dismiss()
            AppLogger.d(
                AppUtils.stripNoiseChars("xhs\$-Us%erD&ial'og"),
                AppUtils.stripNoiseChars("has\$ pi%p o&r c'all(ing),di*alo+g d,ism-iss")
            )
        } else {
            // Runs only after a pause, and only when the dialog was not set to close on resume.
            // The room id is reset first; a null listener in the shared ref skips only the render.
            if (paused && !dismissOnResume) {
                RtcManager.currentRoomId = AppUtils.stripNoiseChars("")
                guideRef.element?.let { startRenderLive(guide, it) }
            }
        }
    }

    override fun onPause() {
        paused = true
    }

    override fun onStop() {
        // Posted 100 ms later rather than run inline, so the task executes after this stop
        // callback has returned.
        DatingApplication.instance.mainHandler.postDelayed(
            RoomTask(2, guide, callback),
            100L
        )
    }

    override fun onDestroy(owner: lO_2) {
    }
}
