/*
 * Drives the video-call button in a live or private room. It shows a price button, an animated
 * call icon (free or regular) or a grey icon, plus a free-card image and a discount badge. State
 * comes from room info and from event-bus updates for call ability, call end, rebate changes and
 * private-room anchor info, and these paths redraw through updateFreeCardVisibility or
 * updateCallState. Taps go through CallButtonClickListener, which shows either the pay prompt or
 * the call dialog and then blocks clicks for 600 ms.
 */
package app.liveroom3

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.analytics4.RoomTracker
import app.eventbus.RegisterEventBus
import app.avatar3.CallScene as CallType
import app.call2.CallController
import app.constants.AppConstants
import app.diagnostics.setVisible
import app.event2.LoadEvent
import app.event2.ProtectedError
import app.evromex.CodedStatus
import app.live2.BaseLiveController
import app.misc.makeGone
import app.misc.makeVisible
import app.liveroom.ui.RechargeRewardController.PayLauncher as PayChecker
import app.text.StringDecoder
import app.util3.AppLogger
import app.util3.ResourceUtils
import app.util5.UserInfoHolder
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.msg.nimsdk.customcmd.CallOffRefreshCmd
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.beltevik.lib.appjoint.AppJoint
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@RegisterEventBus
class RoomCallButtonController(view: View, owner: LifecycleOwner) : BaseLiveController(view, owner) {

    private var callButtonLayout: ConstraintLayout? = null
    @JvmField var callSvgView: SVGAImageView? = null
    private var priceText: TextView? = null
    private var freeTagView: View? = null
    /**
     * Set in bindView, so an event handler that touches it before binding throws.
     */
    private lateinit var freeCardView: ImageView
    private var discountBadge: ImageView? = null

    private var hasFreeCall = false
    private var canExperienceCall = false
    /**
     * For hosts, only 1 enables the price or animated states; any other value shows the grey icon
     * unless the viewer is a guest.
     */
    private var callStatus: Int = 0

    override fun bindView(view: View) {
        val container = view.findViewById<View>(R.id.container_call)
        container.setVisible(true)
        freeTagView = view.findViewById<View?>(R.id.ivCallFreeTag)
        callSvgView = view.findViewById(R.id.ivRoomCall)
        freeCardView = view.findViewById(R.id.ivFreeCard)
        priceText = view.findViewById(R.id.tv_call_price)
        callButtonLayout = view.findViewById(R.id.roomVideoCallBtn)
        discountBadge = view.findViewById(R.id.iv50Off)

        container.setOnClickListener(CallButtonClickListener(container, this))
    }

    override fun onViewReady() {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveRoomEvent(event: CodedStatus) {
        // Only code 4140 is handled here; every other status is ignored.
        if (event.code != 4140) {
            return
        }

        val hashMap = event.data
        if (hashMap !is HashMap<*, *>) {
            return
        }

        val roomInfo = hashMap as HashMap<String, Any?>
        val liveId = roomInfo[StringDecoder.decode("liv\$e_i%d")].toString()
        val anchorId = roomInfo[StringDecoder.decode("anc\$hor%_ui&d")].toString()
        val callState = roomInfo[StringDecoder.decode("cal\$l_a%bil&ity")].toString()

        // A missing key gives the string "null", which passes isNotEmpty and then fails toInt. The
        // catch absorbs that NumberFormatException and leaves callStatus unchanged.
        try {
            // Updates for another live id or anchor are ignored, so one room's status never
            // overwrites another's.
            if (callState.isNotEmpty() && liveId == roomParams?.liveId && anchorId == roomParams?.anchorUid) {
                callStatus = callState.toInt()
                updateCallState()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRelease() {}

    fun updateCallState() {
        // There are three outcomes: the price button, the animated icon or the grey icon. Example:
        // callStatus 1, no free call, price 30 and isScreenShare() true show the price button.
        // With price 0, the same inputs fall through to the animated icon.
        if (callStatus == 1 || isGuest()) {
            val videoCallPrice = viewModel?.roomInfo?.value?.videoCallPrice ?: 0
            val shouldShowCallButton = !hasFreeCall && videoCallPrice > 0 && isScreenShare()

            if (shouldShowCallButton) {
                priceText?.text = ResourceUtils.getStringWithArgs(R.string.chat_call_rate, videoCallPrice.toString())
                callButtonLayout.makeVisible()
                callSvgView.makeGone()
            } else {
                callSvgView.makeVisible()
                callButtonLayout.makeGone()
                // The free tag follows hasFreeCall only in this branch; the other branches leave
                // it as it was.
                freeTagView?.setVisible(hasFreeCall)
                AppLogger.instance.d(
                    StringDecoder.decode("dq-\$Roo%mCa&llB'tnC(ont)rol*ler"),
                    StringDecoder.decode("has\$Fre%eCa&ll=") + hasFreeCall
                )
                if (callSvgView != null) {
                    // A free call loads the free-call animation, otherwise the regular one. Each
                    // load builds a new parser and gives the callback this controller.
                    if (hasFreeCall) {
                        val shaderUrl = StringDecoder.decode("svg\$a/l%ive&_ro'om_(fre)e_c*all+.sv,ga")
                        val parser = SVGAParser(context)
                        val svgView = callSvgView
                        if (svgView != null) {
                            SVGAParser.b5(parser, shaderUrl, SvgaCallback(svgView, this))
                        }
                    } else {
                        // 请求加载一个 svga 文件
                        val shaderUrl = StringDecoder.decode("svg\$a/l%ive&_ro'om_(cal)l.s*vga")
                        val parser = SVGAParser(context)
                        val svgView = callSvgView
                        if (svgView != null) {
                            SVGAParser.b5(parser, shaderUrl, SvgaCallback(svgView, this))
                        }
                    }
                }
            }
        } else {
            // In the grey branch, the static grey image is set on the same view the animations
            // use.
            callSvgView.makeVisible()
            callButtonLayout.makeGone()
            callSvgView?.let {
                it.fP(false)
                it.j1?.onPause()
            }
            callSvgView?.setImageResource(R.mipmap.ic_call_grey)
        }
    }

    fun updateFreeCardVisibility(isRebate: Boolean) {
        // The free card and the discount badge never show together, because the badge needs both
        // no experience call and a rebate. Example: canExperienceCall false and isRebate true show
        // only the badge.
        freeCardView.setVisible(canExperienceCall)
        discountBadge?.setVisible(!canExperienceCall && isRebate)
        updateCallState()
    }

    override fun onRoomInfo(info: LiveRoomInfo) {
        // Runs when roomParams is null or not of room type 3; room type 3 skips every update from
        // room info.
        if (roomParams?.isRoomType3() != true) {
            hasFreeCall = info.anchorInfo?.showFreeCardTag ?: false
            canExperienceCall = info.anchorInfo?.canExperienceCall ?: false
            callStatus = info.callAbility
            updateFreeCardVisibility((info.anchorInfo?.callRebateMinute ?: 0) > 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallEndEvent(event: LoadEvent) {
        // Clears the experience flag both locally and in the shared room info, so the two agree
        // after the call ends.
        freeCardView.setVisible(false)
        canExperienceCall = false
        viewModel?.roomInfo?.value.let {
            it?.anchorInfo?.canExperienceCall = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallOffRefreshCmd(cmd: CallOffRefreshCmd) {
        // Rebate changes apply only while the free card is hidden, which keeps the badge off
        // whenever the card is shown.
        if (freeCardView.visibility != View.VISIBLE) {
            viewModel?.roomInfo?.value?.anchorInfo?.callRebateMinute = cmd.rebateMinute
            discountBadge?.setVisible(cmd.rebateMinute > 0)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFreshFreeCardEvent(event: ProtectedError) {
        throw NullPointerException()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateRoomAnchorInfoEvent(holder: UserInfoHolder) {
        // Only guests use this anchor info. A null user info clears both flags and hides the
        // rebate badge.
        if (!isGuest()) return

        holder.userInfo.let {
            hasFreeCall = it?.getShowFreeCardTag() ?: false
            canExperienceCall = it?.canExperienceCall ?: false
            updateFreeCardVisibility(it != null && it.getCallRebateMinute() > 0)
        }
    }

    class CallButtonClickListener(
        private val target: View,
        private val controller: RoomCallButtonController
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Clicks are blocked at once and re-enabled 600 ms later by ReenableClickRunnable on
            // both branches, so quick repeated taps cannot open several dialogs.
            target.isClickable = false
            with(controller) {
                // When the pay check shows its prompt, the call dialog is skipped and only a log
                // line is written.
                if (PayChecker.tryShowPay(activity, EventScene.LiveRoomPay)) {
                    AppLogger.instance.i(
                        StringDecoder.decode("dq-\$Roo%mCa&llB'tnC(ont)rol*ler"),
                        StringDecoder.decode("sho\$wRe%cha&rge'Dia(log")
                    )
                } else {
                    AppConstants.value =
                        if (isGuest()) StringDecoder.decode("") else StringDecoder.decode("Liv\$eRo%om")
                    // Guests call the remote user from callInfo, while hosts target the owner's
                    // session id. Either one falls back to a decoded default when absent.
                    val targetUid = if (isGuest()) callInfo?.getRemoteInfo(false)?.userInfo?.uidText ?: StringDecoder.decode("") else viewModel?.ownerSessionId?.value ?: StringDecoder.decode("")
                    val isRebate = (viewModel?.roomInfo?.value?.anchorInfo?.callRebateMinute ?: 0) > 0
                    val callController = AppJoint.service(CallController::class.java)
                        ?: throw IllegalStateException(
                            StringDecoder.decode("Nee\$d i%mpl& ") + CallController::class.java +
                                StringDecoder.decode(" in\$ter%fac&e")
                        )
                    // Positional: CallController is Java (activity, targetUid, scene, callType,
                    // isCanExperienceCall, roomCallId, rebateMinute).
                    callController.showEventDialog(
                        activity,
                        targetUid,
                        if (isGuest()) EventScene.PrivateRoomCall1V1 else EventScene.LiveRoomVideo,
                        if (isGuest()) CallType.PrivateCall else CallType.LiveCall,
                        canExperienceCall,
                        if (isGuest()) callInfo?.roomCallId ?: StringDecoder.decode("") else StringDecoder.decode(""),
                        if (isRebate) 1 else 0
                    )
                    // Reported only on the call dialog path, not when the pay prompt was shown.
                    RoomTracker.reportRoomEvent(
                        StringDecoder.decode("liv\$e_r%oom"),
                        StringDecoder.decode("cal\$l")
                    )
                }
            }
            target.postDelayed(ReenableClickRunnable(target), 600)
        }

        private class ReenableClickRunnable(private val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }
    }
}
