/*
 * Reacts to a successful PK-again request. A non-null result records the new status, shows a
 * toast, posts a call signal, starts matching and reports success; a null result does nothing at
 * all, with no toast and no report.
 */
package app.pk.dialog

import app.live.model2.MatchTimeInfo
import app.util3.ToastUtils
import app.eventbus.EventBus
import app.analytics4.RoomReporter
import app.analytics4.AnalyticsEvent
import chat.beltevik.videocall.R
import live.room.model.CallSignalCmdA
import kotlin.jvm.internal.Lambda

internal class PkAgainSuccessHandler(
    private val fragment: PkAgainDialog
) : Lambda<Unit>(1), Function1<MatchTimeInfo?, Unit> {

    override operator fun invoke(info: MatchTimeInfo?) {
        if (info != null) {
            PkAgainDialog.pkStatus = 5
            ToastUtils.showShortText(fragment.getString(R.string.toast_invite_success))
            EventBus.postMessage(CallSignalCmdA(69633, 5))
            fragment.startMatching()
            RoomReporter.reportPushRoom(true, AnalyticsEvent.Companion.PK_AGAIN_START, 1, "", "", "")
        }
    }
}
