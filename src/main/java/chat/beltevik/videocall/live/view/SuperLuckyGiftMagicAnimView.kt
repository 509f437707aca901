/*
 * Flies a diamond icon from a gift's start position towards the mic position in
 * MicPositionManager.giftPosition, reusing a pool of GiftStreamerView copies that fly while the
 * source image hides. playGiftAnim places one of two inflated images, builds a MicMagicAnimData
 * and posts it as message 100, which the handler turns into a constraint layout plus a
 * translate-then-fade animator set. The view and its scheduled combo task share comboByIndex. The
 * task lowers the remaining count and calls playGiftAnim again until the count runs out. Detaching
 * from the window drops pending messages, clears the combo counts and hides the view.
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
import android.view.animation.LinearInterpolator
import android.view.animation.PathInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintSet
import app.util4.AppUtils as ArrayChecks
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.model.gift.MicMagicAnimData
import chat.beltevik.videocall.lib_commons.model.gift.StreamerGift
import chat.streammet.videocall.lib_commons.widget.GiftStreamerView
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.ConstraintLayoutWrapper
import viewutil.dpToPxFloat
import app.ui5.GiftStreamerCleanup
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.TimeUnit
import analytics.params.LogBuilderUtils
import analytics.params.ComposeMeasureHelper as LogFormatUtils
import analytics.params.MiscCallbacks
import app.util3.AppLogger
import app.analytics4.MicPositionManager
import app.misc.TickCountDownTimer
import app.misc.ViewUtils
import app.prefs.AppPreferences
import scheduling.MainScheduler as ByteDecoder
import text.StringDecoder
import unnamed.BuilderAppendUtils
import unnamed.ChatHelperUtils
import handler.WeakHandler

/**
 * Animates the gift icon from its start position towards the mic position.
 */
class SuperLuckyGiftMagicAnimView : ConstraintLayoutWrapper {
    /**
     * Used by playGiftAnim when the index equals DEFAULT_INDEX; any other index uses
     * secondaryImage.
     */
    private val primaryImage: ImageView
    private val secondaryImage: ImageView
    /**
     * Not read or written by the code here.
     */
    @JvmField var currentGift: StreamerGift? = null
    /**
     * First position recorded for the image when an effect round plays; used as the fallback when
     * no valid start position is given.
     */
    var startX = 0f
        private set
    var startY = 0f
        private set
    /**
     * Pool of flying copies; a copy is reused only if it has an animator that is not running and
     * its idle flag is true, otherwise a new one is added.
     */
    private val streamerViews = ArrayList<GiftStreamerView>()
    /**
     * Last animator started for each streamer view; this is what the pool search checks for
     * isRunning.
     */
    private val animatorByView = HashMap<GiftStreamerView, Animator>()
    /**
     * Translation each streamer view had when first used; reapplied before every run so it starts
     * from that offset and not from where the last animation left it.
     */
    private val positionByView = HashMap<View?, PointF?>()
    /**
     * Remaining combo rounds keyed by slot index; a missing entry stops the replay chain after one
     * play.
     */
    @JvmField val comboByIndex = HashMap<Int?, Int?>()

    /** The remaining combo replays by slot, under the name the combo replay task reads them by. */
    val status: HashMap<Int?, Int?> get() = comboByIndex

    /**
     * Both images are inflated from the same layout and added as children before any animation can
     * use them.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        primaryImage = LayoutInflaters.inflaterFor(context)
            .inflate(R.layout.view_super_lucky_magic, this, false)
            .also { addView(it) }
            .findViewById(R.id.super_lucky_image)

        secondaryImage = LayoutInflaters.inflaterFor(context)
            .inflate(R.layout.view_super_lucky_magic, this, false)
            .also { addView(it) }
            .findViewById(R.id.super_lucky_image)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Handles message 100 posted by playGiftAnim; all other message codes are ignored.
     */
    private val handler = WeakHandler<SuperLuckyGiftMagicAnimView>(handlerCallback@{ msg: Message ->
        if (msg.what == 100) {
            // Drops messages whose payload is not a MicMagicAnimData.
            val data = msg.obj as? MicMagicAnimData ?: return@handlerCallback
            val giftImageView = data.giftImageView
            // Read at handling time, so a mic position updated during the 166 ms delay is the one
            // used.
            val lastEndPos: IntArray? = MicPositionManager.giftPosition
            if (AppPreferences.isEasterEgg) {
                AppLogger.instance.debug(
                    StringDecoder.decode("Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew"),
                    StringDecoder.decode("tra\$ver%seM&ic 'ind(ex=") + data.index +
                        StringDecoder.decode(" ui\$d=") + data.info?.toUid +
                        StringDecoder.decode(" en\$dPo%s=") + lastEndPos
                )
            }
            val startPos = data.startPos
            // With no image, start or end position the round is dropped, and the source image is
            // left visible.
            if (giftImageView == null || startPos == null || lastEndPos == null) {
                return@handlerCallback
            }
            // Guards the [0] and [1] reads below; on failure only the delayed hide runs, so the
            // image still disappears after 1000 ms.
            if (!ArrayChecks.hasAtLeastTwoInts(startPos) || !ArrayChecks.hasAtLeastTwoInts(lastEndPos)) {
                data.giftImageView?.postDelayed({ clear(data) }, 1000)
                return@handlerCallback
            }
            var selectedStreamerView: GiftStreamerView? = null

            // Find an idle streamer view whose animation has finished
            for (streamerView in streamerViews) {
                val animator = animatorByView.get(streamerView)
                val isIdle = streamerView?.idle ?: false

                // A view that has never run an animator has no map entry, so it is never picked
                // here.
                if (animator != null && !animator.isRunning()) {
                    if (isIdle) {
                        selectedStreamerView = streamerView
                        if (AppPreferences.isEasterEgg) {
                            AppLogger.instance.debug(
                                StringDecoder.decode("Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew"),
                                StringDecoder.decode("fin\$dId%leI&mag'eVi(ew )lis*t=") + streamerViews.size
                            )
                        }
                        break
                    }
                }
            }

            // Create new streamer view if none available
            if (selectedStreamerView == null) {
                // Grows the pool; new views are added as children further down.
                selectedStreamerView = GiftStreamerView(getContext())
                streamerViews.add(selectedStreamerView)
            }

            if (AppPreferences.isEasterEgg) {
                AppLogger.instance.debug(
                    StringDecoder.decode("Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew"),
                    StringDecoder.decode("fin\$dId%leI&mag'eVi(ew )mag*icN+orm,alV-iew.Cac/he=") + streamerViews.size
                )
            }
            val streamerView = selectedStreamerView

            // Ids are needed before the view can be addressed in the ConstraintSet; an existing id
            // is kept.
            if (this.indexOfChild(streamerView) == -1) {
                if (streamerView.getId() == View.NO_ID) {
                    streamerView.setId(View.generateViewId())
                }
                this.addView(streamerView)
            }
            streamerView.setAlpha(1.0f)
            // Cloning the current constraints keeps the other children's layout when the set is
            // applied back.
            val set = ConstraintSet()
            set.clone(this)
            // The flying copy gets the source image's exact size.
            set.getConstraint(streamerView.getId()).layout.mWidth = giftImageView.getWidth()
            set.getConstraint(streamerView.getId()).layout.mHeight = giftImageView.getHeight()
            val startX = ChatHelperUtils.roundFloatToInt(giftImageView.x)
            // In ConstraintSet, 6 is START and 3 is TOP, so this pins the copy's start edge startX
            // pixels from the parent's start.
            set.connect(streamerView.getId(), 6, ConstraintSet.PARENT_ID, 6, startX)
            // The root view's y is added to the image's y to form the top margin.
            val startY = ChatHelperUtils.roundFloatToInt(
                giftImageView.y + this.getRootView().getY()
            )
            set.connect(streamerView.getId(), 3, ConstraintSet.PARENT_ID, 3, startY)
            set.applyTo(this)
            // Initialize positionByView
            var pointF = positionByView.get(streamerView)
            if (pointF == null) {
                pointF = PointF(streamerView.getTranslationX(), streamerView.getTranslationY())
            }
            positionByView.put(streamerView, pointF)
            streamerView.setScaleY(1.0f)
            streamerView.setScaleX(1.0f)
            streamerView.setTranslationX(pointF.x)
            streamerView.setTranslationY(pointF.y)
            streamerView.setAlpha(1f)

            val endPoint = lastEndPos
            // Offset from the image's horizontal center to the end point, e.g. end (300,400),
            // start (470,770) and a 60 px square image give dx = 300 - 500 = -200.
            val dx = (endPoint[0] - (startPos[0] + giftImageView.getWidth() / 2))
            // Aims at the image's bottom edge and lifts 15 dp higher; with the numbers above dy =
            // 400 - 830 - 15dp in pixels.
            val dy = (endPoint[1] - (startPos[1] + giftImageView.getHeight())) - 15.dpToPxFloat().toInt()
            val builder = StringBuilder()
            LogFormatUtils.appendTwoIntsTranslated("pla\$yMi%cMa&gic'Ani(m d)x=", builder, dx, ",dy\$=", dy)
            builder.append(StringDecoder.decode(" st\$art%Pos&="))
            builder.append(startPos[0])
            builder.append('-')
            BuilderAppendUtils.appendIntAndText(builder, startPos[1], " en\$dPo%s=")
            LogBuilderUtils.appendAndPost(
                builder.append(endPoint[0]).append('-'),
                endPoint[1], AppLogger.instance,
                StringDecoder.decode("Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew")
            )

            // Look up an animator for the gift image view, or build a new one
            var animator = animatorByView.get(giftImageView)
            // Only when no animator is found is the icon set, the view marked busy and a fresh
            // timer built; otherwise the found animator is replayed.
            if (animator == null) {
                val resId = R.mipmap.icon_diamond_36
                if (resId != null) {
                    streamerView.setImageResource(resId)
                    streamerView.idle = false
                    ViewUtils.makeVisible(streamerView)
                    // Any earlier timer on this copy is cancelled before the new one replaces it.
                    streamerView.countDownTimer?.cancel()
                    val timer = TickCountDownTimer(
                        300,
                        1000,
                        GiftStreamerCleanup(streamerView),
                        null
                    )
                    streamerView.countDownTimer = timer.start()
                }

                val tx = ObjectAnimator.ofFloat(
                    streamerView,
                    StringDecoder.decode("tra\$nsl%ati&onX"),
                    *floatArrayOf(streamerView.getTranslationX(), dx.toFloat())
                )
                // 500 - 350 gives a 150 ms horizontal move, half the 300 ms vertical move, so the
                // copy reaches its x before its y.
                tx.setDuration(500 - 350)
                tx.setInterpolator(LinearInterpolator())

                // Vertical motion always starts from 0, unlike the horizontal motion, which starts
                // from the current translation.
                val ty = ObjectAnimator.ofFloat(
                    streamerView,
                    StringDecoder.decode("tra\$nsl%ati&onY"),
                    *floatArrayOf(0.0f, dy.toFloat())
                )
                ty.setDuration(300)
                // Symmetric ease-in-out curve for the vertical travel.
                ty.setInterpolator(PathInterpolator(0.5f, 0.0f, 0.5f, 1.0f))

                val setX = AnimatorSet()
                setX.playTogether(tx, ty)

                val alpha = ObjectAnimator.ofFloat(
                    streamerView,
                    StringDecoder.decode("alp\$ha"),
                    *floatArrayOf(1.0f, 0.0f)
                )
                alpha.setDuration(100)
                // 300 - 100 / 2 is 250 ms in integer math; it counts from when the fade starts,
                // which is after the move set ends.
                alpha.setStartDelay(300 - 100 / 2)

                val setY = AnimatorSet()
                // The fade plays only after both translations finish.
                setY.play(alpha).after(setX)

                animator = setY
            }

            // Stored under the streamer view so the pool search can see whether it is still
            // running.
            animatorByView.put(streamerView, animator)
            animator.start()

            // Hides the source image one second after the flight starts; the flying copy fades on
            // its own.
            data.giftImageView?.postDelayed({ clear(data) }, 1000)
        }
    }, this)

    /** [handler] under the name the gift streamer posts the delayed super-lucky round on. */
    val delayHandler: WeakHandler<SuperLuckyGiftMagicAnimView> get() = handler

    /**
     * After this, any combo task already scheduled finds no entry in comboByIndex, computes 0 - 1
     * = -1 and stops.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A null token removes every pending callback and message, including queued rounds of
        // message 100.
        handler.removeCallbacksAndMessages(null)
        AppLogger.instance.debug(
            StringDecoder.decode("Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew"),
            StringDecoder.decode("rem\$ove%All&Mes'sag(e")
        )
        comboByIndex.clear()
        ViewUtils.makeGone(this)
        AppLogger.instance.debug(
            MiscCallbacks.crashlyticsCallbacks(
                "cle\$ar",
                AppLogger.instance,
                StringDecoder.decode("Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew"),
                "Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew"
            ),
            StringDecoder.decode("onD\$eta%che&dFr'omW(ind)ow")
        )
    }

    /**
     * A combo round calls this again with isPlayEffect false, which skips repositioning and reuses
     * the startPos it got.
     */
    fun playGiftAnim(index: Int, startPos: IntArray?, item: StreamerGift, isPlayEffect: Boolean) {
        var startPos = startPos
        val imageView = if (index == DEFAULT_INDEX) primaryImage else secondaryImage
        val diamondResId = R.mipmap.icon_diamond_36
        imageView.setImageResource(diamondResId)

        if (isPlayEffect) {
            // Remember the default position
            if (startX == 0.0f && startY == 0.0f) {
                startX = imageView.getX()
                startY = imageView.getY()
            }

            if (ArrayChecks.hasAtLeastTwoInts(startPos)) {
                val location = intArrayOf(0, 0)
                (imageView.parent as ViewGroup).getLocationOnScreen(location)

                LogBuilderUtils.appendAndPost(
                    StringBuilder()
                        .append(StringDecoder.decode("set\$Gif%tIm&age'Pos(iti)on *par+ent,Loc-ati.on="))
                        .append(location[0]).append('-'),
                    location[1], AppLogger.instance,
                    StringDecoder.decode("Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew")
                )

                // Centers the image on the given screen point in its parent's coordinates, e.g.
                // point (500,800), parent at (0,200) and a 60 px square image give x = 470, y =
                // 570.
                val x = (startPos!![0] - location[0] - (imageView.width / 2)).toFloat()
                imageView.setX(x)
                val y = (startPos[1] - location[1] - (imageView.height / 2)).toFloat()
                imageView.setY(y)
            } else {
                // If no start position, use default
                imageView.setX(startX)
                imageView.setY(startY)
            }

            // Update start position
            startPos = IntArray(2)
            imageView.getLocationOnScreen(startPos)
        }

        ViewUtils.makeVisible(imageView)
        // num only feeds the log line; no entry counts as 1.
        val combo = comboByIndex.get(index)
        val num = combo ?: 1

        // Create data bundle
        val data = MicMagicAnimData().apply {
            this.giftImageView = imageView
            this.item = item
            this.startPos = startPos
        }

        AppLogger.instance.debug(
            StringDecoder.decode("Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew"),
            StringDecoder.decode("tra\$ver%seM&ic 'com(boI)d=") + item.comboId +
                StringDecoder.decode(" cu\$rre%ntC&omb'o=") + item.currentCombo +
                StringDecoder.decode(" cu\$rre%ntC&omb'o=") + item.comboTotal +
                StringDecoder.decode(" nu\$m1=") +
                num
        )

        // Schedule animation
        val msg = Message()
        msg.what = 100
        msg.obj = data
        // Sends message 100 after 50 + 50 * 2 + 16 = 166 ms.
        handler.sendMessageDelayed(msg, 50 + 50 * 2 + 16)

        // Schedule the next combo round
        ByteDecoder.schedule(50, TimeUnit.MILLISECONDS,
            Runnable {
                // Read when the task runs, not when it was scheduled, e.g. an entry of 3 stores 2
                // and replays, then stores 1 and replays, then gives 0 and stops, for three plays
                // in all.
                val remaining = (comboByIndex[index] ?: 0) - 1
                if (remaining > 0) {
                    if (AppPreferences.isEasterEgg) {
                        AppLogger.instance.debug(
                            StringDecoder.decode("Sup\$erL%uck&yGi'ftM(agi)cAn*imV+iew"),
                            "traverseMic combo decrease index=" + index + " combo=" +
                                comboByIndex.get(index)
                        )
                    }
                    comboByIndex.put(index, remaining)
                    // Replays in the same slot with the same start position and gift, without the
                    // repositioning effect.
                    playGiftAnim(index, startPos, item, false)
                }
            })
    }

    /**
     * Only hides the image; its position and the pool stay as they are for the next round.
     */
    private fun clear(data: MicMagicAnimData) {
        data.giftImageView?.let { ViewUtils.makeGone(it) }
    }

    companion object {
        /**
         * Index that selects primaryImage in playGiftAnim.
         */
        @JvmField val DEFAULT_INDEX = 0
    }
}
