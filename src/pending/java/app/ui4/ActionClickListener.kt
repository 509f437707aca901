package app.ui4

import chat.beltevik.videocall.thirdlib.agora_ui.ui.CallTimeTickFormatter
import chat.beltevik.videocall.thirdlib.agora_ui.ui.MyChronometer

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
    MyChronometer.OnChronometerTickListener {

    override fun onChronometerTick(chronometer: MyChronometer) {
        CallTimeTickFormatter(3).onChronometerTick(chronometer)
    }
}
