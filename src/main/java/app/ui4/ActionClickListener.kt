package app.ui4

import android.view.View
import app.account.AnchorIncomeActivity
import app.dialog5.GameCenterDialog
import app.live.model2.EntranceInfo
import chat.beltevik.videocall.thirdlib.agora_ui.ui.CallTimeTickFormatter
import chat.beltevik.videocall.thirdlib.agora_ui.ui.MyChronometer
import upload.DeeplinkRouter

/**
 * One listener class that several screens build with their own [kind]; [target] is what that kind
 * acts on (the background event job reads it back as its job data, kind 7). Only the forms the
 * callers written so far use are here.
 *
 * Kind 4, the video call's timer tick (VideoCallComponent.connectVideo): the timer shows the call
 * time as the call screen's timer formatter writes it (CallTimeTickFormatter). GUESS: the tree
 * shows nothing else this tick does.
 */
class ActionClickListener(@JvmField val target: Any?, @JvmField val kind: Int) :
    MyChronometer.OnChronometerTickListener, fha.u_2.u_3 {

    override fun onChronometerTick(chronometer: MyChronometer) {
        CallTimeTickFormatter(3).onChronometerTick(chronometer)
    }

    /**
     * Kind 2, a row of the game center dialog's tool list (target the GameCenterDialog): opens the
     * tapped entry's deeplink, then closes the dialog as its game rows do (ActionRouter). GUESS:
     * the tree shows no other handling of a tool entry than its deeplink.
     */
    override fun a7(adapter: fha.u_2<*, *>, view: View, position: Int) {
        if (kind == 0) {
            // Kind 0, a date row of the anchor income screen's daily list: that day is selected.
            (target as AnchorIncomeActivity).selectDate(position)
            return
        }
        if (kind == 2) {
            val dialog = target as GameCenterDialog
            // Taps beyond the list, or on rows that are not entries, are ignored.
            val entry = adapter.ha.getOrNull(position) as? EntranceInfo ?: return
            DeeplinkRouter.openDeeplink(dialog.activity, entry.deeplink)
            dialog.dismissAllowingStateLoss()
        }
    }
}
