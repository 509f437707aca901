/*
 * Queues live-room floats and plays them one at a time over a FrameLayout. These floats are gift
 * banners, lucky gift and game win events, and rank settlements. Items arrive through the EventBus
 * handlers and pass the size cap in enqueueFloat. showNext then polls one, chooses a prebuilt
 * wrapper view and a bind action by the item's class, and launches the animation in the lifecycle
 * scope. isShowing stops animations from overlapping. AnimationEndHandler clears it, and
 * hideAction chains to the next item unless dismissed is set. A dismiss event cancels the running
 * job, and onRoomInfo later clears the flag and resumes the queue.
 */
package app.liveroom.ui

import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import app.analytics.EventLogger
import app.chat.event2.LiveGameFloatEvent
import app.chat.event2.LuckyGiftFloatEvent
import app.diagnostics.dpToPx
import app.live.model2.EnterLiveRoomInfo
import app.live.model2.GiftBannerData
import app.live.model2.GiftFloatBanner
import app.liveroom.ui.CategoryTriggerCallback as GiftBannerBindAction
import app.live.model2.RankSettleInfo
import app.live.model2.RoomEvent2
import app.live.notify.GameRewardCmd
import app.live.notify.LuckyGiftCmd
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.prefs.GifConfigStore
import app.text.AppUtils
import app.ui.animation.SlideXAnimator
import app.util3.AppLogger
import analytics.params.LogHelper
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.GameRankFloatAnimView
import chat.beltevik.videocall.live.view.GameWonFloatAnimView
import chat.beltevik.videocall.live.view.GiftLargeAmountFloatView
import chat.beltevik.videocall.live.view.GiftWonFloatAnimView
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.eventbus.RegisterEventBus as BusRegistered
import liveevent.postLiveEvent
import app.collect.AppUtils.finishActivityWithEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.ChatHelperUtils
import java.util.LinkedList

@BusRegistered
class FloatScreenController(
    private val container: FrameLayout,
    lifecycleOwner: LifecycleOwner
) : BaseLiveController(container, lifecycleOwner) {

    // region Fields
    var isShowing = false
    /**
     * Set by the dismiss event and cleared by onRoomInfo. While it is true, hideAction does not
     * call showNext, so queued items wait.
     */
    var dismissed = false

    /**
     * The lambda reads the screen width in pixels each time it is invoked, not once at
     * construction.
     */
    @JvmField val offsetProvider: SlideXAnimator =
        SlideXAnimator {
            container.context.resources.displayMetrics.widthPixels.toFloat()
        }
    /**
     * Holds the latest job started by showNext, so the dismiss event can cancel it.
     */
    var animationJob: Job? = null
    /**
     * FIFO of pending items: added at the tail and polled from the head. Any type is accepted
     * here, and showNext sorts out the type.
     */
    private val floatQueue = LinkedList<Any?>()

    /**
     * Called by AnimationEndHandler after a normal end or a failure, never after a cancellation.
     */
    val hideAction: () -> Unit = {
        container.visibility = View.GONE
        isShowing = false
        if (!dismissed) {
            showNext()
        }
    }


    // Init views associated with each float type
    val largeAmountView = createWrapper(FloatType.LargeAmountGiftType)

    /** [isRoomMatched] (the room is the user's own) under the name the gift banner's bind action asks it by. */
    fun isHidden(): Boolean = isRoomMatched()
    /**
     * Each createWrapper call adds its view to container, so these four calls run once, in
     * declaration order, during construction. A view added later draws above the earlier ones in
     * the FrameLayout.
     */
    val giftWonView = createWrapper(FloatType.NormalGiftType)
    val gameWonView = createWrapper(FloatType.GameWonType)
    val gameRankView = createWrapper(FloatType.GameRankType)

    /**
     * Supplies runwayMaxLen, the queue cap that enqueueFloat checks.
     */
    @JvmField val limiter = GifConfigStore()

    /**
     * Selects which view createWrapper builds, one object per float view.
     */
    sealed class FloatType {
        data object NormalGiftType : FloatType()
        data object GameWonType : FloatType()
        data object GameRankType : FloatType()
        data object LargeAmountGiftType : FloatType()
    }
    // endregion

    // region Base Controller
    override fun bindView(view: View) {}

    /**
     * Entering a room clears dismissed and restarts playback of any items left waiting after a
     * dismissal.
     */
    override fun onRoomInfo(info: LiveRoomInfo) {
        dismissed = false
        showNext()
    }
    // endregion

    // region Float Queue
    fun enqueueFloat(o: Any?) {
        val sLogTag = AppUtils.stripNoiseChars("Roo\$mFl%oat&Scr'een(Con)tro*lle+r")
        AppLogger.instance.info(
            sLogTag,
            AppUtils.stripNoiseChars("add\$Dat%a ") + o.toString() +
                    AppUtils.stripNoiseChars(" fl\$oat%Que&ue 'siz(e ") + floatQueue.size +
                    AppUtils.stripNoiseChars(" gi\$ftM%axL&en ") + limiter.runwayMaxLen
        )
        // Limit the gift banner queue size
        if (floatQueue.size >= limiter.runwayMaxLen) {
            // When the queue is full, the new item is dropped rather than an old one, and the
            // method returns without calling showNext.
            EventLogger(AppUtils.stripNoiseChars("gif\$t_b%ann&er_'siz(e_r)eac*h_l+imi,t"))
                .logValue(5)
            return
        }
        // The size check runs before the add, so with runwayMaxLen 3 an add is accepted while the
        // size is 0 to 2, and up to 3 items can wait.
        floatQueue.add(o)
        // If nothing is playing, the new item is polled at once, so it leaves the queue. For
        // example, with runwayMaxLen 3 on an idle screen, five quick adds show the first, queue
        // the next three and drop the fifth.
        showNext()
    }
    // endregion

    // region Event Handlers
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(status: CodedStatus) {
        // EventBus delivers these events on the main thread. Codes not listed here are ignored.
        when (status.code) {
            // gift banner
            4188 -> {
                val rawData = status.payload
                // One banner item per target user (toBannerData), which the float queue shows.
                (rawData as? GiftFloatBanner)?.toBannerData()?.filterNot {
                    // Guests keep only banner items whose liveId is null or empty.
                    isGuest() && !it.liveInfo?.liveId.isNullOrEmpty()
                }?.forEach {
                    // Each item passes through enqueueFloat on its own, so the size cap can cut a
                    // banner list partway through.
                    enqueueFloat(it)
                }
            }
            // rank settle
            4190 -> {
                val rawData = status.payload
                // A payload of any other type is ignored.
                if (rawData is RankSettleInfo) {
                    enqueueFloat(rawData)
                }
            }
            // room dismissed
            4121 -> {
                // Repeated dismiss events do nothing. The cancel reaches AnimationEndHandler as a
                // cancellation, so the queue stops advancing.
                if (!dismissed) {
                    dismissed = true
                    animationJob?.cancel()
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: LuckyGiftFloatEvent) {
        val sLogTag = AppUtils.stripNoiseChars("Roo\$mFl%oat&Scr'een(Con)tro*lle+r")
        AppLogger.instance.info(
            sLogTag,
            AppUtils.stripNoiseChars("rec\$eiv%ed &gif't f(loa)t u*id ") + event.event.userInfo?.uid
        )
        // Guests drop lucky gift floats. The game float handler below has no such check.
        if (isGuest()) {
            AppLogger.instance.debug(
                sLogTag,
                AppUtils.stripNoiseChars("fil\$ter% lu&cky' gi(ft )in *pri+vat,e r-oom. wh/en 0rec1eiv2e o3the4r r5oom6 ev7ent8.")
            )
            return
        }
        enqueueFloat(event.event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRoomEvent(event: LiveGameFloatEvent) {
        val sLogTag = AppUtils.stripNoiseChars("Roo\$mFl%oat&Scr'een(Con)tro*lle+r")
        AppLogger.instance.info(
            sLogTag,
            AppUtils.stripNoiseChars("rec\$eiv%ed &gam'e w(on )flo*at +uid, ") + event.event.userInfo?.uid
        )
        enqueueFloat(event.event)
    }
    // endregion

    // region Display Logic
    /**
     * show float animation
     */
    fun showNext() {
        val sLogTag = AppUtils.stripNoiseChars("Roo\$mFl%oat&Scr'een(Con)tro*lle+r")
        LogHelper.appendFlagAndLogDebug(
            StringBuilder().append(AppUtils.stripNoiseChars("che\$ckN%ext& ")),
            isShowing,
            AppLogger.instance,
            sLogTag
        )
        // Only one animation runs at a time. The running one calls back here through hideAction
        // when it ends.
        if (isShowing) return
        if (floatQueue.isEmpty()) return

        // The container is shown only once the queue is known to be non-empty.
        container.visibility = View.VISIBLE

        val item = floatQueue.poll() ?: return
        AppLogger.instance.debug(sLogTag, AppUtils.stripNoiseChars("pla\$y ") + item)

        // Set before dispatch. The unsupported-item branch resets it and recurses to try the next
        // item, going one level deeper per unsupported item.
        isShowing = true
        // Each item class maps to its own wrapper view and a bind action that fills that view from
        // the item.
        val (v, updateAction) = when (item) {
            is LuckyGiftCmd -> {
                Pair(giftWonView, GiftWonBindAction(this, item))
            }
            is GiftBannerData -> {
                Pair(largeAmountView, GiftBannerBindAction(this, item))
            }
            is GameRewardCmd -> {
                Pair(gameWonView, GameWonBindAction(this, item))
            }
            is RankSettleInfo -> {
                Pair(gameRankView, GameRankBindAction(this, item))
            }
            else -> {
                AppLogger.instance.error(
                    sLogTag,
                    AppUtils.stripNoiseChars("For\$ De%bug&: F'loa(t a)nim* da+ta ") + item +
                            AppUtils.stripNoiseChars(" no\$t s%upp&ort'ed")
                )
                isShowing = false
                showNext()
                return
            }
        }
        val scope = ChatHelperUtils.getLifecycleScope(owner)
        val job = scope.launch(
            block = FloatAnimationSuspend(v, updateAction, this@FloatScreenController, null) as suspend CoroutineScope.() -> Unit
        )
        // AnimationEndHandler decides, from how the job ended, whether the queue moves on.
        job.invokeOnCompletion(
            handler = AnimationEndHandler(
                this@FloatScreenController,
                v
            )
        )
        // Stored so that a later dismiss event can cancel this job.
        animationJob = job
    }
    // endregion

    // region Create Helper
    private fun createWrapper(type: FloatType): FrameLayoutWrapper {
        // Each type builds its float view and wires the view's click callback to a handler that
        // holds this controller.
        val wrapper: FrameLayoutWrapper = when (type) {
            FloatType.LargeAmountGiftType -> {
                GiftLargeAmountFloatView(container.context, null).apply {
                    // click handler
                    setOnGiftFloatAnimClick(GiftLargeClickHandler(this@FloatScreenController))
                }
            }

            FloatType.NormalGiftType -> {
                GiftWonFloatAnimView(container.context, null).apply {
                    setOnGiftFloatAnimClick(GiftWonClickHandler(this@FloatScreenController))
                }
            }

            FloatType.GameWonType -> {
                GameWonFloatAnimView(container.context, null).apply {
                    setOnGameFloatAnimClick(RoomMessageHandler(this@FloatScreenController))
                }
            }

            FloatType.GameRankType -> {
                GameRankFloatAnimView(container.context, null).apply {
                    setOnGameRankFloatAnimClick(InviteSender(this@FloatScreenController))
                }
            }
        }

        AppLogger.instance
            .debug(
                AppUtils.stripNoiseChars("Roo\$mFl%oat&Scr'een(Con)tro*lle+r"),
                AppUtils.stripNoiseChars("cre\$ate%d ") + wrapper.javaClass.getSimpleName()
            )

        // Views start hidden when added.
        wrapper.visibility = View.GONE
        val layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        // The margin is chosen once, at construction: 42dp during screen share, otherwise 85dp. A
        // later change in isScreenShare() does not move views that already exist.
        layoutParams.topMargin =
            if (isScreenShare())
                42.dpToPx
            else
                85.dpToPx
        layoutParams.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
        container.addView(wrapper, layoutParams)

        return wrapper
    }
    // endregion

    // region Click Handler
    /** [Companion.handleGiftFloatClick] for this controller, as the float click handler calls it. */
    fun handleGiftFloatClick(sessionId: String, v: RoomEvent2) = Companion.handleGiftFloatClick(this, sessionId, v)

    companion object {
        @JvmStatic
        internal fun handleGiftFloatClick(
            controller: FloatScreenController,
            sessionId: String,
            v: RoomEvent2
        ) {
            // incoming live id
            val nextRoomInfo = (v.payload as? EnterLiveRoomInfo)?.liveId
            // The click is ignored in any of these cases: the room is closed, the session id is
            // empty, the payload is not an EnterLiveRoomInfo with a non-empty liveId, or that
            // liveId is the current room's.
            if (controller.viewModel.isRoomClosed()
                || sessionId.isEmpty()
                || nextRoomInfo.isNullOrEmpty()
                || controller.viewModel.roomInfo.value?.liveId == nextRoomInfo
            ) {
                return
            }
            // The owner session id is stored before the activity finishes with the event, and only
            // then is code 4117 posted.
            controller.viewModel.ownerSessionId.value = sessionId
            finishActivityWithEvent(controller.activity, v, false)
            postLiveEvent(4117, null)
        }
    }
    // endregion
}

/** The float views' click properties under the setter names the wrapper factory sets them by. */
private fun GiftLargeAmountFloatView.setOnGiftFloatAnimClick(listener: (String, RoomEvent2) -> Unit) {
    onGiftFloatAnimClick = listener
}

private fun GiftWonFloatAnimView.setOnGiftFloatAnimClick(listener: (String, RoomEvent2) -> Unit) {
    onGiftFloatAnimClick = listener
}

private fun GameWonFloatAnimView.setOnGameFloatAnimClick(listener: (String, RoomEvent2) -> Unit) {
    onGameFloatAnimClick = listener
}

/**
 * Unlike the other three, the rank view's callback takes the RankSettleInfo itself.
 */
private fun GameRankFloatAnimView.setOnGameRankFloatAnimClick(listener: (RankSettleInfo) -> Unit) {
    onGameRankFloatAnimClick = listener
}
