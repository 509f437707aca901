/*
 * Queues sent gifts and animates each one: the gift icon appears at the sender's mic, then a copy
 * flies to each receiver's mic. setData puts a gift in the priority queue (isSelf true) or the
 * normal queue and calls playNextGift. playNextGift polls one gift when none is playing and
 * nothing is paused, reports it through GiftSendCallback and calls showGift. showGift places the
 * icon and posts one delayed handler message per receiver. For each message, the handler reuses or
 * creates a GiftStreamerView, pins it over the icon and runs its flight. isPlaying is shared by
 * these steps, and the last flight of a gift whose combo count is 1 clears it and starts the next
 * gift.
 */
package chat.beltevik.videocall.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.PointF
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import app.gift.action.MicMagicComboUpdater

import androidx.constraintlayout.widget.ConstraintSet

import app.util4.hasAtLeastTwoInts

import app.call2.GiftSendCallback

import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.gift.MicMagicAnimData
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import chat.streammet.videocall.lib_commons.widget.GiftStreamerView

import com.beltevik.lib.appjoint.AppJoint
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper

import app.filter3.LogFlags as AppEnv

import handler.WeakHandler

import app.imageload.ImageLoader

import app.util3.AppLogger

import app.analytics4.MicPositionManager

import app.misc.BoundedQueue
import app.misc.TickCountDownTimer
import app.misc.makeGone as makeMeGone
import app.misc.makeVisible as makeMeVisible

import scheduling.MainScheduler as ByteDecoder

import text.stripNoiseChars

import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Shows the gift icon at the sender's mic and flies a copy of it to the mic of every receiver.
 */
class MicMagicAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : ConstraintLayoutWrapper(context, attrs, defStyleAttr) {

    companion object {
        const val ZERO = 0
        /** The marker app.runtime.ProjectionRunnable reads before the next-animation step. GUESS 0, as ZERO. */
        const val FLAG = 0
    }

    /**
     * Home position of the mic icon, captured on the first showGift; 0,0 means not captured yet,
     * so a home of exactly 0,0 is read again on every call.
     */
    private var startX = 0f
    private var startY = 0f


    /**
     * Inflates the layout straight into this view (attach flag true) and keeps its icon, which
     * every gift reuses as the on-mic image and as the flight source.
     */
    private val micImageView: ImageView =
        LayoutInflaters.from(context).inflate(R.layout.view_room_mic_magic, this, true)
            .run { findViewById<ImageView>(R.id.gift_mic_image) }

    /**
     * When true, playNextGift ignores the priority queue and takes only normal gifts; setData
     * still fills the priority queue.
     */
    var skipPriority = false
    private val normalGiftQueue: BoundedQueue<StreamerGift> = BoundedQueue(99)
    private val priorityGiftQueue: BoundedQueue<StreamerGift> = BoundedQueue(99)

    /**
     * Pool of flying views; views are only ever added, so it holds every view created.
     */
    private val streamerViews = ArrayList<GiftStreamerView>()
    /**
     * Last animator started for each flying view; the idle search needs an entry here before a
     * view can be reused.
     */
    private val runningAnimators = HashMap<GiftStreamerView, Animator>()
    /**
     * Translation each flying view had on its first use, restored before every later flight so
     * each run starts from the same offset.
     */
    private val viewPositions = HashMap<View, PointF>()
    /**
     * Keyed by comboId, which may be null, so gifts without a combo id share one entry; a missing
     * entry reads as 1.
     */
    val comboCounts = HashMap<String?, Int>()

    // Each message plays the flight of the gift towards a single receiver
    private val handler = WeakHandler<MicMagicAnimView>({
        // Only code 100, which showGift sends, is handled; an obj that is not MicMagicAnimData is
        // ignored.
        if (it.what == 100) {
            (it.obj as? MicMagicAnimData)?.let { animData ->
                val endPos = MicPositionManager.getMicPositionData(animData.info?.toUid)

                if (AppEnv.isDebug()) {
                    AppLogger.instance.d(
                        stripNoiseChars("Mic\$Mag%icA&nim"),
                        stripNoiseChars("tra\$ver%seM&ic 'ind(ex=") + animData.index + stripNoiseChars(" si\$ze=") + animData.item?.targetUserList?.size + stripNoiseChars(" ui\$d=") + animData.info?.toUid + stripNoiseChars(" en\$dPo%s=") + endPos?.position
                    )
                }
                val imageView = animData.giftImageView
                val item = animData.item
                val startPos = animData.startPos
                // return@let also skips the last-flight check further down, so such a message
                // never clears isPlaying or starts the next gift.
                if (imageView == null || item == null || startPos == null) return@let
                val micStart = animData.isOnMicStart


                val endPosition = endPos?.position
                // If the receiver's mic position is unknown or has fewer than two ints, no flight
                // runs, but the last-flight check below still runs.
                if (endPos != null && startPos.hasAtLeastTwoInts() && endPosition.hasAtLeastTwoInts()) {
                    val endPosition = endPosition!!

                    // Find an idle view whose animation has finished, else create a new one
                    val dynamicGiftView: GiftStreamerView = (streamerViews.firstOrNull {
                        val anim = runningAnimators[it]
                        val idle = it.idle
                        // A brand-new view has no animator recorded, so it never matches; a view
                        // matches only once its animator has stopped and its timer has set idle
                        // back to true.
                        anim != null && !anim.isRunning && idle
                    }?.also {
                        if (AppEnv.isDebug())
                            AppLogger.instance.d(
                                stripNoiseChars("Mic\$Mag%icA&nim"),
                                stripNoiseChars("fin\$dId%leI&mag'eVi(ew )lis*t=") + streamerViews.size
                            )
                    } ?: GiftStreamerView(context).also { streamerViews += it }).also {
                        if (AppEnv.isDebug())
                            AppLogger.instance.d(
                                stripNoiseChars("Mic\$Mag%icA&nim"),
                                stripNoiseChars("fin\$dId%leI&mag'eVi(ew )mag*icN+orm,alV-iew.Cac/he=") + streamerViews.size
                            )
                    }

                    // ConstraintSet stores constraints by view id, so a view without one gets a
                    // generated id before it is added and constrained.
                    if (indexOfChild(dynamicGiftView) == -1) {
                        if (dynamicGiftView.id == View.NO_ID)
                            dynamicGiftView.id = View.generateViewId()
                        addView(dynamicGiftView)
                    }

                    AppLogger.instance.d(
                        stripNoiseChars("Mic\$Mag%icA&nim"),
                        stripNoiseChars("pla\$yMi%cMa&gic'Ani(m c)hil*dCo+unt,=") + childCount
                    )
                    dynamicGiftView.alpha = ZERO.toFloat()

                    // Clones the current constraints, gives the copy the icon's size, and pins its
                    // start (6) and top (3) to the parent. Those margins are the icon's x and its
                    // y plus the root view's y, so the copy starts on top of the icon.
                    val cs = ConstraintSet()
                    cs.clone(this)
                    cs.getConstraint(dynamicGiftView.id).layout.mWidth = imageView.width
                    cs.getConstraint(dynamicGiftView.id).layout.mHeight = imageView.height

                    cs.connect(
                        dynamicGiftView.id,
                        6, ConstraintSet.PARENT_ID,
                        6,
                        imageView.x.roundToInt()
                    )
                    cs.connect(
                        dynamicGiftView.id,
                        3, ConstraintSet.PARENT_ID,
                        3,
                        (imageView.y + rootView.y).roundToInt()
                    )
                    cs.applyTo(this)

                    // getOrPut stores the translation only on the view's first use; later flights
                    // reset to that stored point.
                    val startXY = viewPositions.getOrPut(dynamicGiftView) {
                        PointF(dynamicGiftView.translationX, dynamicGiftView.translationY)
                    }
                    dynamicGiftView.apply {
                        scaleX = 1f; scaleY = 1f
                        translationX = startXY.x
                        translationY = startXY.y
                        alpha = 1f
                    }

                    // Centres the flight on the receiver. For example, end 500,800, start 100,200
                    // and an 80×80 icon give dx = 500 − 100 − 40 = 360 and dY = 800 − 200 − 40 =
                    // 560. The width and height halves use integer division.
                    val dx = endPosition[0] - startPos[0] - imageView.width / 2
                    val dY = endPosition[1] - startPos[1] - imageView.height / 2
                    AppLogger.instance.d(
                        stripNoiseChars("Mic\$Mag%icA&nim"),
                        stripNoiseChars("pla\$yMi%cMa&gic'Ani(m d)x=") + dx + stripNoiseChars(",dy\$=") + dY + stripNoiseChars(" st\$art%Pos&=") + startPos[0] + '-' + startPos[1] + stripNoiseChars(" en\$dPo%s=") + endPosition[0] + '-' + endPosition[1]
                    )

                    // An animator already recorded under the icon is reused as is; otherwise a new
                    // fly-then-fade set is built for this view.
                    val endAnim: Animator = runningAnimators[imageView] ?: run {
                        val iconUrl = item.giftInfo?.iconUrl ?: stripNoiseChars("")
                        val showLayoutAnim = !iconUrl.isBlank()
                        // Flights from a mic start are slower: with micStart, delay 1332 and half
                        // 1332 − 332 = 1000 ms; otherwise 666 and 666 − 166 = 500 ms.
                        val animStartDelay = if (micStart) 1332L else 666L
                        val animDurationHalf = animStartDelay - if (micStart) 332 else 166
                        // A blank icon URL skips loading and the timer, so the view keeps its idle
                        // flag and current visibility.
                        if (showLayoutAnim) {
                            dynamicGiftView.idle = false
                            dynamicGiftView.makeMeVisible()
                            ImageLoader.load(dynamicGiftView.context, dynamicGiftView, iconUrl)
                            dynamicGiftView.countDownTimer?.cancel()
                            // Any earlier timer on this view is cancelled first. The new timer is
                            // built with 2000 ms and 1000 ms, and its callback hides the view and
                            // sets idle so the pool search can pick it again.
                            dynamicGiftView.countDownTimer =
                                TickCountDownTimer(2000L, 1000L, {
                                    dynamicGiftView.makeMeGone()
                                    dynamicGiftView.idle = true
                                }, null).start()
                        }
                        // Scale grows from 0.8 and alpha from 0.7 while the view moves by dx and
                        // dY; translationY has only an end value, so it animates from its current
                        // value.
                        val flyAnim = AnimatorSet().apply {
                            playTogether(
                                ObjectAnimator.ofFloat(
                                    dynamicGiftView,
                                    stripNoiseChars("sca\$leX"),
                                    0.8f,
                                    1f
                                )
                                    .apply { duration = animStartDelay },
                                ObjectAnimator.ofFloat(
                                    dynamicGiftView,
                                    stripNoiseChars("sca\$leY"),
                                    0.8f,
                                    1f
                                )
                                    .apply { duration = animStartDelay },
                                ObjectAnimator.ofFloat(
                                    dynamicGiftView,
                                    stripNoiseChars("alp\$ha"),
                                    0.7f,
                                    1f
                                )
                                    .apply { duration = animStartDelay },
                                ObjectAnimator.ofFloat(
                                    dynamicGiftView,
                                    stripNoiseChars("tra\$nsl%ati&onX"),
                                    dynamicGiftView.translationX,
                                    dx.toFloat()
                                )
                                    .apply {
                                        // X starts 180 ms late and lasts the half duration: from a
                                        // mic, 180 + 1000 = 1180 ms, just before the 1332 ms scale
                                        // ends.
                                        startDelay = 180L; duration =
                                        animDurationHalf
                                    },
                                ObjectAnimator.ofFloat(
                                    dynamicGiftView,
                                    stripNoiseChars("tra\$nsl%ati&onY"),
                                    dY.toFloat()
                                )
                                    .apply { duration = animStartDelay },
                            )
                        }
                        val fadeOutAnim = AnimatorSet().apply {
                            playTogether(
                                ObjectAnimator.ofFloat(
                                    dynamicGiftView,
                                    stripNoiseChars("alp\$ha"),
                                    1f,
                                    0f
                                )
                                    .apply { startDelay = 916L; duration = 500L }
                            )
                        }
                        // The fade runs after the whole fly set. From a mic it starts at 1332 +
                        // 916 = 2248 ms and ends at 2748 ms. Otherwise the fly set lasts max(666,
                        // 180 + 500) = 680 ms, so the fade runs from 1596 to 2096 ms.
                        AnimatorSet().apply { play(fadeOutAnim).after(flyAnim) }
                    }
                    // Recording the animator is what later lets the idle search reuse this view.
                    runningAnimators[dynamicGiftView] = endAnim
                    endAnim.start()
                }

                // Count stored by playNextGift on a successful send; 1 when absent.
                val getCombo = comboCounts[item.comboId] ?: 1
                if (animData.isLastAnim && getCombo == 1) {
                    AppLogger.instance.d(
                        stripNoiseChars("Mic\$Mag%icA&nim"),
                        stripNoiseChars("che\$ckN%ext&Ani'm c(omb)oId*=") + item.comboId + stripNoiseChars(" nu\$m=") + getCombo
                    )
                    // After 2000 ms, clears isPlaying and starts the next queued gift; gifts with
                    // a count above 1 do not advance the queue here.
                    animData.giftImageView?.postDelayed({
                        isPlaying = false
                        playNextGift()
                    }, 2000L)
                }
            }
        }
    }, this)


    /**
     * Set by showGift and cleared only by the last flight, on detach or by outside code; while
     * true, playNextGift does nothing.
     */
    @JvmField var isPlaying = false

    /** Set and cleared by the live room's pause and resume events (GiftStreamerController). */
    var isPaused = false

    /** Picks the queue up again after a pause: starts the next queued gift if none is playing. */
    fun resume() = playNextGift()

    /**
     * Drops pending flight messages first so none run after detach, then clears isPlaying, both
     * queues and combo counts, and hides the view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacksAndMessages(null)
        isPlaying = false
        AppLogger.instance.d(stripNoiseChars("Mic\$Mag%icA&nim"), stripNoiseChars("rem\$ove%All&Mes'sag(e"))
        reset()
        AppLogger.instance.d(stripNoiseChars("Mic\$Mag%icA&nim"), stripNoiseChars("onD\$eta%che&dFr'omW(ind)ow"))
    }

    /**
     * Synchronized on this, the same lock playNextGift polls under, so pushes and polls do not
     * interleave.
     */
    @Synchronized
    fun setData(giftItem: StreamerGift) {
        // A gift with no receivers is dropped before it reaches a queue.
        if (giftItem.targetUserList.isNullOrEmpty()) {
            AppLogger.instance.d(stripNoiseChars("Mic\$Mag%icA&nim"), stripNoiseChars("set\$Dat%a i&sNu'llO(rEm)pty"))
            return
        }

        makeMeVisible()
        // Only isSelf == true goes to priority; false and null both go to the normal queue.
        when (giftItem.isSelf) {
            true -> priorityGiftQueue.push(giftItem)
            else -> normalGiftQueue.push(giftItem)
        }
        if (AppEnv.isDebug())
            AppLogger.instance.d(
                stripNoiseChars("Mic\$Mag%icA&nim"),
                stripNoiseChars("set\$Dat%a i&sPl'ayi(ng=") + isPlaying + stripNoiseChars(" pr\$ior%ity&Que'ue (siz)e=") + priorityGiftQueue.items.size + stripNoiseChars(" no\$rma%lGi&ftQ'ueu(e s)ize*=") + normalGiftQueue.items.size
            )
        playNextGift()
    }

    fun playNextGift() {
        if (AppEnv.isDebug())
            AppLogger.instance.d(
                stripNoiseChars("Mic\$Mag%icA&nim"),
                stripNoiseChars("che\$ckA%ndP&lay' is(Pla)yin*g=") + isPlaying + stripNoiseChars(" pr\$ior%ity&Que'ue (siz)e=") + priorityGiftQueue.items.size + stripNoiseChars(" no\$rma%lGi&ftQ'ueu(e s)ize*=") + normalGiftQueue.items.size
            )
        // The emptiness check runs unlocked and the poll runs locked. Polling yields null if
        // another caller drained the queue first. isPlaying keeps one gift on screen at a time,
        // and isPaused keeps the queue until resume.
        if (((priorityGiftQueue.hasItems() && !skipPriority) || normalGiftQueue.hasItems()) && !isPlaying && !isPaused) {
            synchronized(this) {
                when {
                    // With skipPriority set, priority items are left in place and only the normal
                    // queue is polled; an empty normal queue yields null and nothing plays.
                    priorityGiftQueue.hasItems() && !skipPriority -> priorityGiftQueue.items.poll()
                    normalGiftQueue.items.isEmpty() -> null
                    else -> normalGiftQueue.items.poll()
                }
            }?.let { item ->
                if (AppEnv.isDebug())
                    AppLogger.instance.d(
                        stripNoiseChars("Mic\$Mag%icA&nim"),
                        stripNoiseChars("pla\$yNe%xtA&nim' co(mbo)Id=") + item.comboId + stripNoiseChars(" cu\$rre%ntC&omb'o=") + item.currentCombo + stripNoiseChars(" co\$mbo%Tot&al=") + item.comboTotal + stripNoiseChars(" si\$ngl%eCo&mbo'Gif(tTo)tal*=") + item.singleComboGiftTotal
                    )
                // Throws IllegalStateException when no GiftSendCallback is registered with
                // AppJoint.
                val sendCallback = AppJoint.instance.findService(GiftSendCallback::class.java)
                    ?: throw IllegalStateException(
                        stripNoiseChars("Nee\$d i%mpl& ") + GiftSendCallback::class.java + stripNoiseChars(" in\$ter%fac&e")
                    )
                val result =
                    sendCallback.sendBatchGifts(item.senderUid ?: stripNoiseChars(""), item.targetUserList)
                // A failed send skips this gift and recurses, so the queue drains until a send
                // succeeds or both queues are empty; isPlaying stays false meanwhile.
                if (!result) {
                    AppLogger.w(
                        stripNoiseChars("Mic\$Mag%icA&nim"),
                        stripNoiseChars("che\$ckA%ndP&lay' no(bod)y o*n m+ic")
                    )
                    playNextGift()
                } else {
                    // Stored before showGift so its isLastAnim flags and the handler's check read
                    // this gift's count.
                    comboCounts[item.comboId] = item.magicAnimCount
                    /**
                     * If target is not null so invoke bindView from GiftSendCallback
                     *
                     */
                    if (!item.targetUserList.isNullOrEmpty()) {
                        val bindCallback = AppJoint.instance.findService(GiftSendCallback::class.java)
                            ?: throw IllegalStateException(
                                stripNoiseChars("Nee\$d i%mpl& ") + GiftSendCallback::class.java + stripNoiseChars(" in\$ter%fac&e")
                            )
                        bindCallback.bindView(this)
                    }
                    showGift(item)
                }
            }
        }
    }

    fun showGift(item: StreamerGift) {
        // Set before anything else so a nested playNextGift call cannot start a second gift.
        isPlaying = true
        ImageLoader.load(context, micImageView, item.giftInfo?.iconUrl ?: stripNoiseChars(""), R.mipmap.ic_gift_ph)

        // The first call records the icon's layout position as home, used whenever the sender is
        // not on a mic.
        if (startX == 0f && startY == 0f) {
            startX = micImageView.x
            startY = micImageView.y
        }
        var onMicStart = false

        val startPos = MicPositionManager.getMicPositionData(item.senderUid)

        var startRowPos: IntArray
        // A known sender mic centres the icon on that screen point in parent coordinates. For
        // example, mic 300,600, parent at 0,100 and an 80×80 icon give x = 300 − 0 − 40 = 260 and
        // y = 600 − 100 − 40 = 460.
        if (startPos?.position.hasAtLeastTwoInts()) {
            onMicStart = true
            startRowPos = IntArray(2) { i -> ZERO }
            (micImageView.parent as ViewGroup).getLocationOnScreen(startRowPos)

            AppLogger.instance.d(
                stripNoiseChars("Mic\$Mag%icA&nim"),
                stripNoiseChars("set\$Gif%tIm&age'Pos(iti)on *par+ent,Loc-ati.on=") + startRowPos[0] + "-" + startRowPos[1]
            )
            // % GIFT is on MIC
            micImageView.x = startPos?.position!![ZERO].toFloat() - startRowPos[ZERO] - (micImageView.width / 2)
            micImageView.y = startPos!!.position!![1].toFloat() - startRowPos[1] - (micImageView.height / 2)

        } else {
            onMicStart = false
            micImageView.x = startX
            micImageView.y = startY
        }
        // The array is reused to hold the icon's own screen location, which every receiver's
        // flight takes as its start.
        startRowPos = IntArray(2) { i -> ZERO }

        micImageView.getLocationOnScreen(startRowPos)

        // A 60 ms pop from 0.8 to full scale as the icon appears.
        val animView = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(micImageView, stripNoiseChars("sca\$leX"), 0.8f, 1f)
                    .apply { duration = 60 },
                ObjectAnimator.ofFloat(micImageView, stripNoiseChars("sca\$leY"), 0.8f, 1f)
                    .apply { duration = 60 }
            )
        }

        animView.start()
        micImageView.visibility = View.VISIBLE

        // isLastAnim marks only the final receiver and only when the combo count is 1, so exactly
        // one message can advance the queue.
        val size = item.targetUserList?.size ?: 0
        val animCount = comboCounts[item.comboId] ?: 1
        item.targetUserList?.forEachIndexed { index, batchGiftDetails ->
            val animData: MicMagicAnimData = MicMagicAnimData()
            animData.index = index
            animData.giftImageView = micImageView
            animData.item = item
            animData.info = batchGiftDetails
            animData.startPos = startRowPos
            animData.isOnMicStart = onMicStart

            animData.isLastAnim = index == size - 1 && animCount == 1
            AppLogger.instance.d(
                stripNoiseChars("Mic\$Mag%icA&nim"),
                stripNoiseChars("tra\$ver%seM&ic 'com(boI)d=") + item.comboId + stripNoiseChars(" cu\$rre%ntC&omb'o=") + item.currentCombo + stripNoiseChars(" co\$mbo%Tot&al=") + item.comboTotal + stripNoiseChars(" nu\$m1=") + animCount + stripNoiseChars(" is\$Las%tAn&im=") + (index == size.minus(1)) + stripNoiseChars(" in\$dex%=") + index + stripNoiseChars(" si\$ze=") + size
            )
            val message = Message().also {
                it.what = 100
                it.obj = animData
            }
            // Messages are spaced 166 ms apart by index. Index 0 gives −166, which Handler treats
            // as 0, so receivers 0 and 1 both start at once and receiver 2 starts at 166 ms.
            handler.sendMessageDelayed(message, (index - 1) * 166L)
        }
        // MicMagicComboUpdater is given this view and the gift and handed to ByteDecoder to run
        // after 208 ms.
        ByteDecoder.schedule(208L, TimeUnit.MILLISECONDS, MicMagicComboUpdater(this, item))
    }

    /**
     * Clears both queues and combo counts and hides this view; isPlaying, pending messages and
     * running animators are left as they are.
     */
    fun reset() {
        normalGiftQueue.clear()
        priorityGiftQueue.clear()
        comboCounts.clear()
        makeMeGone()
        AppLogger.instance.d(stripNoiseChars("Mic\$Mag%icA&nim"), stripNoiseChars("cle\$ar"))

    }

}
