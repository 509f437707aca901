/*
 * Plays queued floating banners over a live room one at a time. Lucky-gift commands go to
 * luckyAnimView and gift banner data to giftAnimView; both views are added to the container with
 * the same top-anchored layout. playNext takes the head of pendingQueue only while nothing is
 * animating. Each finished animation reaches hideCallback, which hides the container and pulls the
 * next item unless stopped is set. A CodedStatus event with code 4121 sets stopped and cancels
 * both animations, and onRoomInfo clears stopped and resumes the queue.
 */
package app.gift.action

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.diagnostics.dpToPx
import app.eventbus.RegisterEventBus
import app.live.model2.GiftBannerData
import app.live.notify.LuckyGiftCmd
import app.live2.BaseLiveController
import app.evromex.CodedStatus
import app.prefs.GifConfigStore
import app.text.StringDecoder
import app.ui.animation.SlideXAnimator
import app.util3.AppLogger
import chat.beltevik.videocall.live.liveroom.data.LiveRoomInfo
import chat.beltevik.videocall.live.view.GiftFloatAnimView
import chat.beltevik.videocall.live.view.LuckyGiftFloatAnimView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.LinkedList

@RegisterEventBus
class RoomFloatAnimController(
    val container: FrameLayout,
    lifecycleOwner: LifecycleOwner,
) : BaseLiveController(container, lifecycleOwner) {

    /**
     * Both views are created in init, start hidden and are shown only while they play an item.
     */
    @JvmField val giftAnimView: GiftFloatAnimView
    @JvmField val luckyAnimView: LuckyGiftFloatAnimView
    /**
     * Receives the banner data when the gift banner is clicked. When it is null, clicks are
     * ignored.
     */
    var giftClickListener: ((GiftBannerData) -> Unit)? = null

    /** [giftClickListener] under the name the gift banner overlay (FloatGiftOverlay) sets it by. */
    var itemClickListener: ((GiftBannerData) -> Unit)?
        get() = giftClickListener
        set(value) {
            giftClickListener = value
        }

    /**
     * Supplies the lucky view's enter, stop and exit durations in init.
     */
    @JvmField val settings = GifConfigStore()

    /** [settings] under the name the gift banner overlay reads the queue limit from. */
    val config: GifConfigStore
        get() = settings

    // Slides the view across the full screen width
    val slideAnimator = SlideXAnimator { _: View ->
        container.context.resources.displayMetrics.widthPixels.toFloat()
    }

    /** [slideAnimator] (the screen-width slide) under the name the gift banner step (GiftBannerAnimJob) reads it by. */
    @JvmField val screenWidth: SlideXAnimator = slideAnimator

    /**
     * End step shared by both views. While stopped is true it does not start the next item.
     */
    val hideCallback: () -> Unit = {
        container.visibility = View.GONE
        animating = false
        if (!stopped) {
            playNext()
        }
    }

    /**
     * Uses settings and hideCallback, which are declared above it. The state fields below are
     * assigned only after init runs, so init must not call playNext.
     */
    init {
        giftAnimView = GiftFloatAnimView(container.context, null).apply {
            AppLogger.instance.d(
                StringDecoder.decode("Roo\$mFl%oat&Ani'mCo(ntr)oll*er"),
                StringDecoder.decode("cre\$ate% Gi&ftF'loa(tAn)imV*iew")
            )
            visibility = View.GONE
            container.addView(this, createLayoutParams())
            onGiftFloatAnimClick = { giftClickListener?.invoke(it) }
        }

        luckyAnimView = LuckyGiftFloatAnimView(container.context, null, 0).apply {
            AppLogger.instance.d(
                StringDecoder.decode("Roo\$mFl%oat&Ani'mCo(ntr)oll*er"),
                StringDecoder.decode("cre\$ate% Lu&cky'Gif(tFl)oat*Ani+mVi,ew")
            )
            enterAnimTimeMillis = settings.enterTime.toLong()
            // The stop time falls back to 0 ms when the preference is unset.
            stopTimeMillis = settings.prefs.getInt(StringDecoder.decode("sto\$p_t%ime"), 0).toLong()
            exitTimeMillis = settings.prefs.getInt(StringDecoder.decode("exi\$t_t%ime"), 0).toLong()  //默认退出时间为0
            // When the lucky view ends, it releases the queue first and then hides itself.
            onAnimEnd = {
                hideCallback()
                visibility = View.GONE
            }
            visibility = View.GONE
            container.addView(this, createLayoutParams())
            // Go clicks on the lucky banner do nothing.
            onGoClickListener = { _, _ ->
            }
        }
    }

    /**
     * Set by the 4121 event and cleared by onRoomInfo. While it is true, finished animations do
     * not pull the next item.
     */
    var stopped = false
    /**
     * True from poll until the item's end handler runs, which keeps two items from playing at
     * once.
     */
    var animating = false
    var animJob: Job? = null

    /**
     * Holds LuckyGiftCmd and GiftBannerData items in arrival order. Any other type is logged and
     * dropped.
     */
    val pendingQueue = LinkedList<Any>()

    /** [pendingQueue] under the name the gift banner overlay adds to. */
    val queue: LinkedList<Any>
        get() = pendingQueue

    override fun bindView(container: View) {

    }

    fun playNext() {
        AppLogger.instance.d(
            StringDecoder.decode("Roo\$mFl%oat&Ani'mCo(ntr)oll*er"),
            StringDecoder.decode("che\$ckN%ext& ") + animating
        )
        // Does nothing while an item is playing or the queue is empty; the current item's end
        // handler calls it again.
        if (!animating && pendingQueue.isNotEmpty()) {
            container.visibility = View.VISIBLE
            pendingQueue.poll()?.let {
                AppLogger.instance.d(
                    StringDecoder.decode("Roo\$mFl%oat&Ani'mCo(ntr)oll*er"),
                    StringDecoder.decode("pla\$y ") + it
                )
                animating = true
                when (it) {
                    is LuckyGiftCmd -> {
                        // Posted to the view, so the lucky animation starts on a later pass of the
                        // main thread.
                        luckyAnimView.post {
                            luckyAnimView.visibility = View.VISIBLE
                            luckyAnimView.start(it)
                        }
                    }

                    is GiftBannerData -> {
                        // Runs in the lifecycle scope, so the job ends with the owner's lifecycle
                        // or when onLiveRoomEvent cancels it.
                        animJob = lifecycleOwner.lifecycleScope.launch {
                            giftAnimView.visibility = View.VISIBLE
                            giftAnimView.play(it, slideAnimator)
                        }.apply {
                            // On completion the handler resets animating and, unless the job was
                            // cancelled, calls hideCallback.
                            invokeOnCompletion(FloatCompletionHandler(this@RoomFloatAnimController))
                        }
                    }

                    else -> {
                        AppLogger.instance.e(
                            StringDecoder.decode("Roo\$mFl%oat&Ani'mCo(ntr)oll*er"),
                            StringDecoder.decode("For\$ De%bug&: F'loa(t a)nim* da+ta ") + it +
                                StringDecoder.decode(" no\$t s%upp&ort'ed")
                        )
                        // For an unsupported item it resets the flag and recurses. For example, a
                        // String at the head is dropped and the banner behind it plays.
                        animating = false
                        playNext()
                    }
                }
            }
        }
    }

    /**
     * Sets each view's own layout params back on it, then clears stopped and plays anything that
     * was queued while stopped.
     */
    override fun onRoomInfo(info: LiveRoomInfo) {
        with(luckyAnimView) {
            val params = layoutParams as ViewGroup.LayoutParams
            createLayoutParams()
            layoutParams = params
        }
        with(giftAnimView) {
            val params = layoutParams as ViewGroup.LayoutParams
            createLayoutParams()
            layoutParams = params
        }
        stopped = false
        playNext()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(csCode: CodedStatus) {
        // Only code 4121 stops playback, and repeats of it while stopped do nothing.
        if (csCode.code == 4121) {
            if (!stopped) {
                stopped = true
                // Cancelling the job runs FloatCompletionHandler with a CancellationException,
                // which hides the gift view without moving on to the next item.
                animJob?.cancel()
                luckyAnimView.animatorSet.cancel()
            }
        }
    }

    companion object {
        @JvmStatic
        fun createLayoutParams(): FrameLayout.LayoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // Both views are full width, centered, and sit 85 dp below the container's top.
            topMargin = dpToPx(85)
            gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        }
    }
}
