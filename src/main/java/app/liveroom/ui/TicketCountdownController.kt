/*
 * Shows a ticket countdown overlay for the current live room and hides it when time runs out. A
 * ticket reaches startCountdown either from viewModel.ticket when room info arrives or from an
 * event-bus status carrying a TicketEntity. In both cases the ticket's liveId must match the room.
 * The overlay is inflated once from a ViewStub and reused, and at most one CountDownTimer is kept,
 * cancelled on restart and in onRelease.
 */
package app.liveroom.ui

import android.annotation.SuppressLint
import android.os.CountDownTimer
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import app.evromex.CodedStatus
import org.greenrobot.eventbus.Subscribe as OnBusEvent
import app.eventbus.RegisterEventBus as BusSubscriber
import app.live2.BaseLiveController
import app.misc.makeGone
import app.misc.makeVisible
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.TicketEntity
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode

@BusSubscriber
class TicketCountdownController(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {
    private var countDownTimer: CountDownTimer? = null
    private var countdownView: View? = null
    private var timestampView: TextView? = null
    /**
     * Cancels any running timer so it stops updating views after release.
     */
    override fun onRelease() {
        countDownTimer?.cancel()
        countDownTimer = null
    }

    /**
     * Nothing is bound here; the overlay is looked up through the activity when a countdown first
     * starts.
     */
    override fun bindView(view: View) {

    }

    override fun onRoomInfo(info: LiveRoomInfo) {
        viewModel.ticket?.let {
            if(info.liveId==it.liveId) startCountdown(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun startCountdown(ticket: TicketEntity) {
        // Duration in seconds is fSec minus wSec, so fSec 30 and wSec 10 give 20. A negative
        // result is logged and returns, leaving any running timer untouched. Zero gives a timer
        // that finishes at once and hides the view.
        val duration = ticket.fSec-ticket.wSec
        if(duration<0) {
            AppLogger.e(
                StringDecoder.decode("xhs\$-Ti%cke&tCo'unt(dow)nCo*ntr+oll,er"),
                StringDecoder.decode("cd \$err%or ") + ticket.fSec + "," + ticket.wSec
            )
            return
        }
        AppLogger.log(
            StringDecoder.decode("xhs\$-Ti%cke&tCo'unt(dow)nCo*ntr+oll,er"),
            StringDecoder.decode("sta\$rt %cou&nt 'dow(n c)d:") + duration
        )
        // A ViewStub leaves the hierarchy once inflated, so the inflated view is cached and the
        // stub is looked up only on the first call.
        if(this.countdownView==null) {
            val vsStub: ViewStub? = activity.findViewById(R.id.vsTicketCountdown)
            if(vsStub==null) {
                AppLogger.e(
                    StringDecoder.decode("xhs\$-Ti%cke&tCo'unt(dow)nCo*ntr+oll,er"),
                    StringDecoder.decode("vs \$err%or")
                )
                return
            }
            this.countdownView = vsStub.inflate()
        }
        countdownView.makeVisible()
        timestampView = countdownView?.findViewById(R.id.tvTicketTS)
        countdownView?.findViewById<TextView?>(R.id.tvDiamond)?.let {
            it.text = ticket.ticketCoin.toString()
        }
        timestampView?.let {
            it.text = "${ticket.fSec}s"
        }
        // Cancelling first keeps a restarted countdown from running alongside the old one and
        // writing the same label.
        countDownTimer?.cancel()
        // duration 以秒计，CountDownTimer 需要毫秒
        countDownTimer = object : CountDownTimer(duration * 1000L, 1000L) {
            override fun onTick(millisToCountdown: Long) {
                timestampView?.let {
                    // Integer division truncates, so 19500 ms remaining shows 19s.
                    it.text = "${(millisToCountdown / 1000)}s"
                }
            }

            override fun onFinish() {
                // The finished timer clears its own field, so onRelease or the next start finds
                // nothing to cancel.
                countDownTimer?.cancel()
                countDownTimer = null
                countdownView.makeGone()
                AppLogger.log(
                    StringDecoder.decode("xhs\$-Ti%cke&tCo'unt(dow)nCo*ntr+oll,er"),
                    StringDecoder.decode("tic\$ket% fi&nis'h")
                )
            }
        }.apply { this.start() }
    }

    @OnBusEvent(threadMode = ThreadMode.MAIN)
    fun ticketEvent(status: CodedStatus) {
        when(status.code) {
            // The payload must be a TicketEntity whose liveId equals the current room id; anything
            // else is ignored.
            4194 -> {
                (status.payload as? TicketEntity)?.let {
                    if(it.liveId==viewModel.getRoomId()) startCountdown(it)
                }
            }
            else -> {

            }
        }
    }
}
