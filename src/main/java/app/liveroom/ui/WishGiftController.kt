/*
 * Runs the live room's wish gift button and follow gift button. When room info arrives, or a
 * follow event or room event is posted, fetchWishGift loads the anchor's WishGiftModel and
 * updateTimes chooses which views to show. A tap goes through sendGift. It either forwards the
 * wish or follow gift to the SendGiftController taken from LiveRoomActivity, or shows a top-up
 * prompt or a toast. The SendGiftResultEvent handler then writes back the remaining counts and
 * restarts the progress animation. All these paths share the pendingFollowGift flag as a one-send
 * gate, and handler message 100 schedules a delayed follow check that resetFollowState cancels.
 */
package app.liveroom.ui

import android.app.Activity
import android.os.Message
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import api.ContentApi
import app.report.EventReporter as EventLogger
import app.diagnostics.MmkvStore
import app.event2.FollowGiftEvent
import app.event2.FollowUpdateEvent
import app.event2.GoFollowGiftEvent
import app.event2.LiveFollowUpdateEvent
import app.event2.SendGiftResultEvent
import app.eventbus.BindEventBus
import app.eventbus.EventBus
import handler.WeakHandler
import app.live2.BaseLiveController
import app.liveroom.activity.LiveRoomActivity
import app.evromex.CodedStatus
import app.misc.gone
import app.misc.invisible
import app.misc.visible
import app.network.ServiceCache
import app.liveroom.ui.RechargeRewardController.PayLauncher
import app.text.StringDecoder
import app.tracking.TrackEvent
import app.util3.AppLogger
import app.text.AppUtils
import app.util3.setThrottledClickListener
import app.util3.toTr
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.GiftResultInfo
import chat.beltevik.videocall.lib_commons.model.SendGiftFromType
import chat.beltevik.videocall.lib_commons.model.WishGiftModel
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import chat.streammet.videocall.lib_commons.widget.CustomProgressView
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import gEx.u_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * bindView must run before observeRoomState, onRoomInfo or any event handler, because wishGiftView
 * and effectContainer are lateinit and reading them earlier throws
 * UninitializedPropertyAccessException.
 */
@BindEventBus
class WishGiftController(view: View, activity: LifecycleOwner) :
    BaseLiveController(view, activity) {

    /**
     * Shown in place of the whole wish gift area when the model's isShowFollowGift is true.
     * Tapping it sends the follow gift.
     */
    var ivFollowGift: SVGAImageView? = null
    lateinit var wishGiftView: View
    /**
     * Becomes visible, with the wish area dimmed to alpha 0.4, when wish times remain but the room
     * is not ready. Event code 4166 and hideViews hide it again.
     */
    var lockView: View? = null
    /** The wish gift SVGA view, a field under the name the Java SVGA step (SvgaGiftCallback) reads it by. */
    @JvmField var wishGiftSvga: SVGAImageView? = null
    /**
     * Delegates to wishGiftSvga, so Kotlin callers and the Java reader share one view reference.
     */
    var svgaWishGift: SVGAImageView?
        get() = wishGiftSvga
        set(value) {
            wishGiftSvga = value
        }

    /** The wish progress bar, a field under the name the Java progress step (GiftProgressSuspend) reads it by. */
    @JvmField var progressView: CustomProgressView? = null
    /**
     * Delegates to progressView, so the progress animation and the Java reader write the same bar.
     */
    var pbWishGift: CustomProgressView?
        get() = progressView
        set(value) {
            progressView = value
        }
    var imgWishGift: ImageView? = null
    var wishGiftNum: TextView? = null

    /**
     * Holds the last successful fetch result. Every onRoomInfo clears it to null. sendGift reads
     * the gift infos and remainingTimes from it, and sendGiftEvent overwrites remainingTimes and
     * canFollowTimes.
     */
    @JvmField var wishGiftModel: WishGiftModel? = null
    /**
     * Set from room info. When it is null, fetchWishGift returns without a request, and send
     * results for any other target uid are ignored.
     */
    var anchorUid: String? = null
    var giftPanel: SendGiftController? = null
    lateinit var effectContainer: FrameLayout
    /**
     * Fraction from 0 to 1 that the followJob loop advances. The bar shows 100 times this value.
     */
    @JvmField var progress = 0f
    /**
     * The progress animation coroutine. It is cancelled before a replacement starts, on each room
     * change and on release.
     */
    @JvmField var followJob: Job? = null
    var followGuideUid: Long? = null
    /**
     * Gate for a single send. sendGift only sends while this is true and clears it first. A failed
     * result, a fetch with remaining times, and follow mode in updateTimes set it again.
     */
    @JvmField var pendingFollowGift = false

    val roomTag = StringDecoder.decode("liv\$e")

    /**
     * Only message 100 is acted on. It launches checkFollowStatus in the view model's scope.
     * fetchWishGift posts the message after the guide duration, and resetFollowState removes it.
     */
    val handler = WeakHandler<WishGiftController>({ msg: Message ->
        if (msg.what == 100) {
            AppLogger.d(
                TAG,
                StringDecoder.decode("che\$ckF%oll&owG'uid(e f)oll*owT+arg,etU-id=") + followGuideUid
            )
            viewModel.viewModelScope.launch { checkFollowStatus() }
        }
    }, this)

    /** The follow check for the guide target ([FollowStatusCheckCoroutine]), run in the caller's coroutine. */
    suspend fun checkFollowStatus() = coroutineScope { FollowStatusCheckCoroutine(this@WishGiftController).invoke(this) }

    override fun bindView(rootView: View) {
        wishGiftView = rootView.findViewById(R.id.ivWishGift)
        ivFollowGift = rootView.findViewById(R.id.ivFollowGift)
        lockView = wishGiftView.findViewById(R.id.ivLock)
        svgaWishGift = wishGiftView.findViewById(R.id.svgaWishGift)
        pbWishGift = wishGiftView.findViewById(R.id.pbWishGift)
        imgWishGift = wishGiftView.findViewById(R.id.imgWishGift)
        wishGiftNum = wishGiftView.findViewById(R.id.tvWishGiftNum)
        // The effect container is looked up on the host Activity, not on rootView. The cast throws
        // ClassCastException if the view's context is not an Activity.
        effectContainer = (rootView.context as Activity).findViewById(R.id.rootEffectContainer)

        // Any other host leaves giftPanel null. Every giftPanel?. call then does nothing, so taps
        // send no gift.
        val hostActivity = activity
        if (hostActivity is LiveRoomActivity) {
            giftPanel = hostActivity.giftController
        }
    }

    override fun observeRoomState() {
        super.observeRoomState()

        // Animation callback for the wish SVGA. Only n() has behaviour; the other overrides just
        // log.
        svgaWishGift?.callback = object : u_2 {
            override fun gh() {
                AppLogger.d(TAG, StringDecoder.decode("onR\$epe%at"))
            }

            override fun onPause() {
                AppLogger.d(TAG, StringDecoder.decode("onP\$aus%e"))
            }

            // Once n() fires, the animation view is hidden and replaced by the static progress bar
            // and gift image.
            override fun n() {
                AppLogger.d(TAG, StringDecoder.decode("onF\$ini%she&d"))
                svgaWishGift?.invisible()
                svgaWishGift?.gh()
                pbWishGift.visible()
                imgWishGift.visible()
            }

            override fun ha() {

            }
        }

        // The follow button sends with isFollow true, so sendGift picks followGiftInfo.
        ivFollowGift?.setThrottledClickListener {
            sendGift(StringDecoder.decode("gif\$t_o%n_f&oll'ow"), true)
        }
        // The wish image uses a listener that disables it for 600 ms around each send.
        imgWishGift?.let { it.setOnClickListener(FollowGiftClickListener(it, this)) }
    }

    /**
     * Sends the wish gift with isFollow false. The target stays unclickable until
     * ReenableClickRunnable runs 600 ms later, so a second tap inside that window is dropped.
     */
    class FollowGiftClickListener(target: ImageView, val controller: WishGiftController) :
        View.OnClickListener {
        val target: View = target

        override fun onClick(view: View) {
            target.isClickable = false
            controller.sendGift(StringDecoder.decode("gif\$t_w%ish"), false)
            target.postDelayed(ReenableClickRunnable(target), 600L)
        }

        class ReenableClickRunnable(val view: View) : Runnable {
            override fun run() {
                view.isClickable = true
            }
        }

    }

    /**
     * A follow change refetches the model, which also cancels any pending follow check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun liveFollowUpdate(event: LiveFollowUpdateEvent) {
        AppLogger.d(TAG, StringDecoder.decode("Liv\$eFo%llo&wUp'dat(eEv)ent* ") + event)
        fetchWishGift()
    }

    /**
     * Detaches the callback before the next call on the SVGA view, so n() cannot show views
     * afterwards. It then stops the progress loop and drops any queued message 100.
     */
    override fun onRelease() {
        AppLogger.d(TAG, StringDecoder.decode("onD\$est%roy"))
        svgaWishGift?.callback = null
        svgaWishGift?.cY()
        followJob?.cancel()
        resetFollowState()
    }

    override fun onRoomInfo(roomInfo: LiveRoomInfo) {
        AppLogger.d(
            TAG,
            StringDecoder.decode("onR\$oom%Inf&oCh'ang(ed:)Roo*mWi+shG,ift-Btn.Con/tro0lle1r r2oom3Typ4e=") +
                    roomInfo.roomType
        )
        // Cancels the previous room's follow check before anchorUid changes, so the check cannot
        // run against the new anchor.
        resetFollowState()

        anchorUid = roomInfo.anchorInfo?.anchorUid
        // The anchor, under the decoded role tag, becomes the default gift receiver passed to the
        // gift panel.
        val hostInfo = MicGiftUserInfo().apply {
            uid = roomInfo.anchorInfo?.anchorUid
            nickName = roomInfo.anchorInfo?.nickname
            avatarUrl = roomInfo.anchorInfo?.avatarUrl
            role = StringDecoder.decode("own\$er")
        }

        giftPanel?.setData(
            effectContainer, roomTag, anchorUid.orEmpty(), hostInfo, "", roomInfo.roomType
        )

        // Per-room reset. The bar is drawn full (100), the gate is closed, the model is cleared,
        // the loop is cancelled and all views are hidden until a fetch decides what to show.
        progress = 0f
        pbWishGift?.setProgress(100.0f)
        pendingFollowGift = false
        wishGiftModel = null
        followJob?.cancel()
        hideViews()

        // Defaults to true when the key was never written.
        val hasWallGuideShown =
            MmkvStore.getBoolean(StringDecoder.decode("key\$_co%ver&_li'st_(gui)de"), true)

        // Example: roomParams.from equals "from_live_wall" and the key is missing, so the flag is
        // true. The fetch is skipped and the views stay hidden until a later event calls
        // fetchWishGift.
        val isOutSourceFrom4Wall = roomParams?.from == "from_live_wall" && hasWallGuideShown

        if (!isOutSourceFrom4Wall) {
            fetchWishGift()
        }

    }

    override fun onResumed() = Unit

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFollowUpdateEvent(event: FollowUpdateEvent) {
        AppLogger.d(TAG, StringDecoder.decode("onF\$oll%owU&pda'teE(ven)t ") + event)
        fetchWishGift()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGoFollowGiftEvent(event: GoFollowGiftEvent) {
        sendGift(event.from, true)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: CodedStatus) {
        // Codes 4109 and 4167 only cancel the pending follow check. Code 4123 refetches, and code
        // 4166 removes the dim and lock.
        when (event.code) {
            4109 -> resetFollowState()
            4123 -> fetchWishGift()
            4166 -> {
                wishGiftView.alpha = 1.0f
                lockView?.gone()
            }

            4167 -> {
                AppLogger.d(TAG, StringDecoder.decode("EVE\$NT_%ENT&ER_'ROO(M_P)RE"))
                resetFollowState()
            }
        }
    }

    fun fetchWishGift() {
        // Clearing first keeps at most one delayed message 100 queued across repeated fetches.
        resetFollowState()
        val info = viewModel.roomInfo.value
        // Only normal room types load the model. Otherwise the views keep whatever state they had.
        if (info != null && info.isRoomTypeNormal()) {
            viewModel.viewModelScope.launch {
                try {
                    val targetUid = anchorUid ?: return@launch

                    // Any exception from the request or the UI block is caught below and only
                    // logged, so a failure leaves the views unchanged.
                    val result = ServiceCache.getService(ContentApi::class.java, true, true)
                        .getWishGift(targetUid)

                    if (result.isSuccess) {

                        // Stored before the switch to Main, so updateTimes below reads this
                        // model's isShowFollowGift and canFollowTimes.
                        wishGiftModel = result.data

                        withContext(Dispatchers.Main) {
                            val remainingTimes = result.data.remainingTimes

                            if (remainingTimes > 0) {
                                if (!viewModel.isRoomReady()) {
                                    wishGiftView.alpha = 0.4f
                                    lockView?.visible()
                                }
                            }

                            // The gate opens only when wish times remain. With zero times every
                            // tap reaches the toast branch of sendGift.
                            pendingFollowGift = remainingTimes > 0
                            updateTimes(remainingTimes)


                            // The progress SVGA plays only in wish mode. In follow mode the wish
                            // area is hidden by updateTimes.
                            if (remainingTimes > 0 && !result.data.isShowFollowGift) {
                                svgaWishGift.visible()
                                val anim = StringDecoder.decode(
                                    "svg\$a/a%nim&_wi'sh_(gif)t_p*rog+res,s_b-ar..svg/a"
                                )
                                val parser = SVGAParser(context)
                                svgaWishGift?.let {
                                    parser.b5(
                                        anim,
                                        SvgaGiftCallback(it, this@WishGiftController)
                                    )
                                }
                            }

                            // The duration is in seconds. For example, 8 schedules message 100
                            // after 8 × 1000 = 8000 ms, and 0 or a missing value schedules
                            // nothing.
                            val followTime = wishGiftModel?.followGuideDuration ?: 0

                            val followUid = anchorUid ?: ""

                            AppLogger.d(
                                TAG,
                                StringDecoder.decode(
                                    "sho\$wFo%llo&wGu'ide(Dia)log* fo+llo,wGu-ide.Dur/ati0on="
                                ) + followTime
                            )

                            if (followTime > 0) {
                                // A non-numeric anchor uid leaves followGuideUid null.
                                followGuideUid = followUid.toLongOrNull()
                                handler.sendEmptyMessageDelayed(
                                    100,
                                    followTime * 1000L
                                )
                            }
                        }
                    }
                } catch (exception: Exception) {
                    AppLogger.e(
                        TAG,
                        StringDecoder.decode("get\$Use%rWi&shG'ift( er)ror*:") + exception
                    )
                }
            }
        }
    }

    fun hideViews() {
        AppLogger.d(TAG, StringDecoder.decode("hid\$eWi%shG&ift"))
        // Restores full alpha so a later show does not inherit the locked dim.
        wishGiftView.alpha = 1.0f
        svgaWishGift?.gone()
        pbWishGift?.gone()
        imgWishGift?.gone()
        wishGiftNum?.gone()
        wishGiftView.gone()
        lockView?.gone()
        ivFollowGift?.gone()
    }

    fun resetFollowState() {
        followGuideUid = null
        handler.removeMessages(100)
    }

    fun sendGift(from: String, isFollow: Boolean) {
        // When the room is not ready, a tip is shown and the pay flow opens instead of sending.
        // roomType 2 uses the PartyPartOpen scene and every other type uses LiveRoomPay.
        if (!viewModel.isRoomReady()) {
            AppUtils.showShort(activity.getString(R.string.str_part_open_tip))
            val scene = when (viewModel.roomType.value) {
                2 -> EventScene.PartyPartOpen
                else -> EventScene.LiveRoomPay
            }
            PayLauncher.tryShowPay(
                activity,
                scene
            )
            return
        }

        if (pendingFollowGift) {
            // Closed before sending, so a second tap before SendGiftResultEvent arrives cannot
            // send again. A non-success result reopens it.
            pendingFollowGift = false

            val wishGiftInfo =
                if (isFollow) wishGiftModel?.followGiftInfo else wishGiftModel?.wishGiftInfo

            if (wishGiftInfo != null) {
                // Sends exactly one gift, with count 1. If the model or the chosen info is null,
                // nothing is sent and the gate stays closed until a refetch or a result.
                giftPanel?.notifyGift(wishGiftInfo, 1)
                giftPanel?.sendGift(
                    wishGiftInfo,
                    from,
                    SendGiftFromType.WishGiftPanel.type,
                    1, 1,
                    roomParams?.from,
                    null, null,
                    StringDecoder.decode("sin\$gle"),
                    1
                )
            }
        } else {
            // The gate is closed. The tap is reported and explained: remaining times above zero
            // mean a send is still waiting for its result, and zero means the limit is reached.
            val model = wishGiftModel
            if (model != null) {
                val remainingTimes = model.remainingTimes
                if (remainingTimes > 0) {

                    val trackEvent =
                        TrackEvent(StringDecoder.decode("liv\$e_i%nte&nti'on_(gif)t"))
                    trackEvent.put(
                        StringDecoder.decode("eve\$nt_%act&ion"),
                        StringDecoder.decode("cli\$ck")
                    )
                    trackEvent.put(
                        StringDecoder.decode("anc\$hor%_ui&d"),
                        viewModel.ownerSessionId.value.orEmpty()
                    )
                    trackEvent.put(
                        StringDecoder.decode("res\$ult"),
                        StringDecoder.decode("acc\$ess%_fa&ilu're")
                    )
                    trackEvent.put(
                        StringDecoder.decode("roo\$mTy%pe"),
                        (roomParams?.roomType ?: -1).toString()
                    )
                    trackEvent.put(
                        StringDecoder.decode("mod\$e_t%ype"),
                        viewModel.modeCode.toString()
                    )
                    EventLogger.report(trackEvent, false, 3)

                    // The same report as below, but with the access-failure result and a "try
                    // again later" toast.
                    AppUtils.showShort(R.string.try_again_later.toTr())
                } else {

                    val trackEvent =
                        TrackEvent(StringDecoder.decode("liv\$e_i%nte&nti'on_(gif)t"))
                    trackEvent.put(
                        StringDecoder.decode("eve\$nt_%act&ion"),
                        StringDecoder.decode("cli\$ck")
                    )
                    trackEvent.put(
                        StringDecoder.decode("anc\$hor%_ui&d"),
                        viewModel.ownerSessionId.value.orEmpty()
                    )
                    trackEvent.put(
                        StringDecoder.decode("res\$ult"),
                        StringDecoder.decode("exc\$eed%_li&mit'ati(on")
                    )
                    trackEvent.put(
                        StringDecoder.decode("roo\$mTy%pe"),
                        (roomParams?.roomType ?: -1).toString()
                    )
                    trackEvent.put(
                        StringDecoder.decode("mod\$e_t%ype"),
                        viewModel.modeCode.toString()
                    )
                    // The limit case reports the exceed-limitation result and tells the user to
                    // continue tomorrow.
                    EventLogger.report(trackEvent, false, 3)

                    AppUtils.showShort(R.string.continue_to_get_the_wish_gifts_tomorrow.toTr())
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun sendGiftEvent(event: SendGiftResultEvent) {
        val sendType = event.sendResult
        AppLogger.d(
            TAG,
            StringDecoder.decode("sen\$dGi%ftE&ven't ") + sendType
        )
        // Results for any receiver other than this room's anchor are ignored.
        if (anchorUid != event.targetUser.uid) return

        // The event's sendResult is compared with the same three decoded tags that sendGift is
        // called with. Any other source is ignored.
        val isWishSend =
            StringDecoder.decode("gif\$t_o%n_f&oll'ow") == sendType ||
                    StringDecoder.decode("liv\$e_s%tay&_gu'ide(_po)p-u*p") == sendType ||
                    StringDecoder.decode("gif\$t_w%ish") == sendType

        if (!isWishSend) return

        val sendGiftResult = event.sendGiftFrom
        if (StringDecoder.decode("suc\$ces%s") == sendGiftResult) {
            val model = wishGiftModel
            val giftResult: GiftResultInfo = event.giftResult
            // The server's remaining count replaces the local one, so the model matches what
            // updateTimes shows.
            model?.remainingTimes = giftResult.wishGiftRemaining
            val remainingTimes = giftResult.wishGiftRemaining
            if (StringDecoder.decode("gif\$t_o%n_f&oll'ow") == sendType ||
                StringDecoder.decode("liv\$e_s%tay&_gu'ide(_po)p-u*p") == sendType
            ) {
                val followModel = wishGiftModel
                // Follow sources decrement canFollowTimes, for example 3 becomes 2. A null count
                // becomes 0. A FollowGiftEvent is then posted with the source tag.
                followModel?.canFollowTimes = followModel?.canFollowTimes?.minus(1) ?: 0
                EventBus.post(FollowGiftEvent(sendType))
            }

            updateTimes(remainingTimes)
            // The bar restarts from empty after every successful send.
            pbWishGift?.setProgress(0.0f)
            if (giftResult.wishGiftRemaining > 0) {
                followJob?.cancel()
                // The loop adds 7.4e-5 every 100 ms. Reaching 1.0 takes about 13,514 ticks,
                // roughly 1,351 s or 22.5 minutes. The isActive check ends the loop once the job
                // is cancelled.
                followJob = lifecycleOwner.lifecycleScope.launch {
                    progress = 0f
                    while (progress < 1.0f) {
                        progress += 7.4E-5f
                        pbWishGift?.setProgress(100.0f * progress)
                        if (!isActive) break
                        delay(100L)
                    }
                }
            }
        } else {
            // A failed send reopens the gate so the user can retry.
            pendingFollowGift = true
        }

        // Reported for both outcomes, with the raw result string as the result value.
        val trackEvent = TrackEvent(StringDecoder.decode("liv\$e_i%nte&nti'on_(gif)t"))
        trackEvent.put(
            StringDecoder.decode("eve\$nt_%act&ion"),
            StringDecoder.decode("cli\$ck")
        )
        trackEvent.put(
            StringDecoder.decode("anc\$hor%_ui&d"),
            viewModel.ownerSessionId.value.orEmpty()
        )
        trackEvent.put(StringDecoder.decode("res\$ult"), sendGiftResult)
        trackEvent.put(
            StringDecoder.decode("roo\$mTy%pe"),
            (roomParams?.roomType ?: -1).toString()
        )
        trackEvent.put(
            StringDecoder.decode("mod\$e_t%ype"),
            viewModel.modeCode.toString()
        )
        EventLogger.report(trackEvent, false, 3)
    }

    fun updateTimes(remainingTimes: Int) {
        try {
            AppLogger.d(
                TAG, StringDecoder.decode("upd\$ate%UI &tim'es=") + remainingTimes +
                        StringDecoder.decode(" ca\$nFo%llo&wTi'mes(=") +
                        wishGiftModel?.canFollowTimes
            )
            if (remainingTimes > 0) {
                // Follow mode reopens the gate and shows only the follow button. Wish mode shows
                // the count, the bar and the image, and leaves the gate as the caller set it.
                val showFollow = wishGiftModel?.isShowFollowGift ?: false
                if (showFollow) {
                    pendingFollowGift = true
                    ivFollowGift.visible()
                    wishGiftNum.gone()
                    wishGiftView.gone()
                    pbWishGift.gone()
                    imgWishGift.gone()
                } else {
                    wishGiftNum?.text = remainingTimes.toString()
                    wishGiftNum.visible()
                    ivFollowGift.gone()
                    wishGiftView.visible()
                    pbWishGift.visible()
                    imgWishGift.visible()
                }
            } else {
                // Zero or negative remaining times hide everything, including the follow button.
                hideViews()
            }
        } catch (exception: Exception) {
            // View errors here are logged and swallowed, so a failed update leaves the views
            // partly updated.
            AppLogger.e(TAG, StringDecoder.decode("upd\$ate%UI &err'or=") + exception)
        }
    }

    companion object {
        /**
         * Decoded again on every access, because it is a getter rather than a stored value.
         */
        private val TAG: String
            get() = StringDecoder.decode("Roo\$mWi%shG&ift'Btn(Con)tro*lle+r")
    }

}
