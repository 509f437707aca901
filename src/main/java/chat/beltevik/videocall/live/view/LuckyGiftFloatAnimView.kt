/*
 * Shows a banner announcing a lucky-gift win that slides in from the right, pauses, then slides
 * out to the left, and can open the winner's anchor room when tapped. `bind` stores the win and
 * the viewer state, loads the avatar, builds the styled message and hands it on with the gift
 * icon, starts the shared `AnimatorSet` and sends an analytics event. `onSizeChanged` adds the
 * enter and exit translation animators to that set on its first pass and only moves their
 * endpoints afterwards. A `bind` can therefore play them only once a layout pass has sized the
 * view. Taps on the background read the state `bind` saved and are ignored for 600 ms after each
 * tap.
 */
package chat.beltevik.videocall.live.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import analytics.event.AnalyticsEvent as Anchor
import analytics.params.FormatHelper
import analytics.sender.ShowOptions
import app.diagnostics.ActivityUtils
import app.diagnostics.scaleByDensity
import app.gift.action.GiftTextImageTarget
import app.gift.action.LuckyGiftAnimListener
import app.imageload.ImageLoader
import app.live.model2.EnterLiveRoomInfo
import app.live.model2.RoomEvent2
import app.live.notify.LuckyGiftCmd
import app.span.BitmapCenterSpan
import app.util3.AppLogger
import app.util4.Formats
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView
import com.bumptech.glide.Glide
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import strings.StringCodec

/**
 * Inflates its layout without attaching it, then adds it in `init` with wrap-content size so the
 * whole content can be translated as one view.
 */
class LuckyGiftFloatAnimView constructor(
    context: Context, attrs: AttributeSet?, defStyleAttr: Int
) : FrameLayoutWrapper(context, attrs, defStyleAttr) {
    private val rootView = LayoutInflaters.from(context).inflate(R.layout.layout_lucky_gift_won_float, this, false)
    private val contentView get() = this.rootView
    private val bgView = contentView.findViewById<ImageView>(R.id.bgFloat)

    private val avatarView = contentView.findViewById<ImageView>(R.id.ivAvatar)
    @JvmField val contentText: MarqueeTextView = contentView.findViewById<MarqueeTextView>(R.id.tvFloatContent)
    val goTextView = contentView.findViewById<TextView>(R.id.tvGo)
    /**
     * The three durations are read only when `onSizeChanged` first builds the animators, so later
     * changes do not affect the existing animators. With the defaults, the exit starts at 500 +
     * 1000 = 1500 ms and ends at 2000 ms.
     */
    var enterAnimTimeMillis = 500L
    var stopTimeMillis = 1000L
    var exitTimeMillis = 500L

    /**
     * `wonInfo`, `isBusy` and `shownLiveId` are written by `bind` and read by `BgClickListener`
     * when the background is tapped.
     */
    var wonInfo: LuckyGiftCmd? = null
    private var isBusy = false
    private var shownLiveId: String? = null

    var onGoClickListener: ((anchorUid: String, roomEvent2: RoomEvent2) -> Unit)? = null
    /**
     * Invoked from the set's `onAnimationEnd`. Android also calls that after `onAnimationCancel`,
     * so a cancel fires this too.
     */
    var onAnimEnd: (() -> Unit)? = null

    /**
     * One set is reused for every `bind`; its children are added in `onSizeChanged`.
     */
    val animatorSet = AnimatorSet()
    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            AppLogger.instance.info(StringCodec.decode("msm\$-lo%g"), StringCodec.decode("onA\$nim%ati&onE'nd"))
            onAnimEnd?.invoke()
        }

        override fun onAnimationCancel(animation: Animator) {
            AppLogger.instance.info(StringCodec.decode("zjf\$-lo%g"), StringCodec.decode("onA\$nim%ati&onC'anc(el"))
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

    }

    init {
        addView(contentView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        // The click listener holds this view so a tap can read the state saved by the latest
        // `bind`.
        bgView.setOnClickListener(BgClickListener(bgView, this))
    }

    /**
     * Plays [wonInfo] as the room's float queue starts it: [bind] for a viewer who is not busy and
     * no room already shown (the queue's controller knows neither).
     */
    fun start(wonInfo: LuckyGiftCmd) = bind(wonInfo, false, null)

    /**
     * The text built here is never put on `contentText` directly; it goes only to
     * `GiftTextImageTarget` along with the same bind state.
     */
    fun bind(wonInfo: LuckyGiftCmd, isBusy: Boolean, shownLiveId: String?) {
        this.wonInfo = wonInfo
        this.isBusy = isBusy
        this.shownLiveId = shownLiveId
        ImageLoader.instance.loadAvatar(
            context, avatarView, wonInfo.userInfo?.avatarUrl,
            placeholder = R.mipmap.avatar_default_round
        )
        val spannableStringBuilder = SpannableStringBuilder()
        // Kotlin string concatenation turns a null nickname into the text "null". The span end
        // below counts 0 for a null nickname, so with nickname "Ann" the colour spans index 9 to
        // 13.
        spannableStringBuilder.append(StringCodec.decode("Con\$tra%ts!& ") + wonInfo.userInfo?.nickname + " ")
        // Highlights the sender's nickname
        spannableStringBuilder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.color_ffd22d, null)), 9, 10 + (wonInfo.userInfo?.nickname?.length ?: 0), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The multiplier is formatted to two decimals and followed by the displayed coin amount.
        spannableStringBuilder.append(
            StringCodec.decode("won\$ ") + Formats.formatTwoDecimals(wonInfo.luckyGiftWonMulValue) +
                StringCodec.decode(" ti\$mes%(") + wonInfo.displayLuckyGiftWonCoins
        )

        val d = ResourcesCompat.getDrawable(resources, R.mipmap.ic_fans_rank_diamond_audience, null)
        if (d != null) {
            // Bounds are 90% of the intrinsic size, so a 40×40 icon is drawn at 36×36.
            d.setBounds(0, 0, (d.intrinsicWidth * 0.9f).toInt(), (d.intrinsicHeight * 0.9f).toInt())
            val span = BitmapCenterSpan(d)
            // A one-character placeholder is appended and the image span covers only that last
            // character.
            spannableStringBuilder.append(StringCodec.decode("a"))
            spannableStringBuilder.setSpan(span, spannableStringBuilder.length - 1, spannableStringBuilder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannableStringBuilder.append(StringCodec.decode(") b\$y s%end&ing"))
        }
        if (!ActivityUtils.isActive(context)) {
            Glide.with(context).asDrawable().load(wonInfo.giftIconUrl).into(
                GiftTextImageTarget(
                    spannableStringBuilder, this, wonInfo, shownLiveId, isBusy
                )
            )
            val backgroundUrl = wonInfo.backgroundUrl
            // When the URL is null or empty, the background view is left as it is.
            if (!backgroundUrl.isNullOrEmpty()) {
                ImageLoader.instance.loadImage(
                    context, bgView, imageUrl = wonInfo.backgroundUrl, placeHolder = R.mipmap.bg_lucky_gift_won_float
                )
            }
        }
        // Plays the children only if `onSizeChanged` has already added them.
        animatorSet.start()
        val action = StringCodec.decode("sho\$w")
        val userUid = wonInfo.userInfo?.uid ?: StringCodec.decode("")
        val targetUid = wonInfo.anchorUid ?: StringCodec.decode("")
        val result = StringCodec.decode("")
        // The event gets four parameters (action, user uid, target uid, result) before it is sent.
        val event = Anchor(StringCodec.decode("liv\$e_w%on_&go"))
        FormatHelper.putParams("eve\$nt_%act&ion", event, action, "use\$r_u%id", userUid)
        FormatHelper.putParams("tar\$get%_ui&d", event, targetUid, "res\$ult", result)
        ShowOptions.send(event, false, 3)
        AppLogger.instance.debug(
            StringCodec.decode("msm\$-lo%g"),
            StringCodec.decode("sta\$rt %pla&y w'ith( ui)d ") + wonInfo.userInfo?.uid +
                StringCodec.decode(" an\$d a%nch&orU'id ") + wonInfo.anchorUid
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // `lastWidth` starts at 0, so the first nonzero width cancels, as does any later width
        // change.
        if (lastWidth != w) {
            animatorSet.cancel()
        }
        AppLogger.instance.debug(StringCodec.decode("zjf\$-lo%g"), StringCodec.decode("ini\$tAn%ima&tor's"))
        // The background is the view width minus two density-scaled 12 margins; for example, 360
        // px at density 2 gives 360 − 48 = 312.
        val startTranslationX = measuredWidth - 12.scaleByDensity() * 2
        (bgView.layoutParams as ConstraintLayout.LayoutParams).apply {
            width = startTranslationX.toInt()
        }.also {
            bgView.layoutParams = it
        }

        // Slide in from the right, stay, then slide out to the left
        val leftMargin = 12.scaleByDensity()
        // Once both animators exist, later size changes take the early-return branch and never add
        // new animators to the set.
        val oldEnterAnim = enterAnimator
        val oldExitAnim = exitAnimator
        if (oldEnterAnim != null && oldExitAnim != null) {
            // The animators are already in the set; only their endpoints follow the new width.
            oldEnterAnim.setFloatValues(measuredWidth.toFloat(), leftMargin.toFloat())
            oldExitAnim.setFloatValues(leftMargin.toFloat(), -measuredWidth.toFloat())
            lastWidth = w
            return
        }
        val startAnim = ObjectAnimator.ofFloat(contentView, StringCodec.decode("tra\$nsl%ati&onX"), measuredWidth.toFloat(), leftMargin.toFloat()).apply {
            duration = enterAnimTimeMillis
            // Only the enter animator carries `LuckyGiftAnimListener`.
            addListener(LuckyGiftAnimListener(this@LuckyGiftFloatAnimView))
        }
        val endAnim = ObjectAnimator.ofFloat(
            contentView, StringCodec.decode("tra\$nsl%ati&onX"), leftMargin.toFloat(), -measuredWidth.toFloat()
        ).apply {
            duration = exitTimeMillis
        }

        // Removing before adding keeps the set from holding this listener twice.
        animatorSet.removeListener(animatorListener)
        animatorSet.addListener(animatorListener)
        animatorSet.play(startAnim)
        // The exit waits for the whole enter plus the pause, so it is not chained to the enter
        // animator's end.
        animatorSet.play(endAnim).after(enterAnimTimeMillis + stopTimeMillis)
        // Keeping references lets later size changes retarget these animators instead of
        // rebuilding them.
        enterAnimator = startAnim
        exitAnimator = endAnim
        lastWidth = w
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here also runs `onAnimationEnd`, and through it `onAnimEnd`.
        animatorSet.cancel()
    }

    private var lastWidth = 0
    private var enterAnimator: ObjectAnimator? = null
    private var exitAnimator: ObjectAnimator? = null

    /**
     * Static nested class holding explicit references to the background and the float view.
     */
    private class BgClickListener(private val bgView: View, private val floatView: LuckyGiftFloatAnimView) : View.OnClickListener {
        override fun onClick(view: View) {
            // Disabling clicks first means repeated taps within 600 ms do nothing.
            bgView.isClickable = false
            val wonInfo = floatView.wonInfo
            // Opens a room only when a win is bound, its room differs from the one already shown,
            // and the viewer is not busy. A null anchor uid skips the call.
            if (wonInfo != null && wonInfo.liveId != floatView.shownLiveId && !floatView.isBusy) {
                val anchorId = wonInfo.anchorUid
                if (anchorId != null) {
                    floatView.onGoClickListener?.invoke(
                        anchorId, RoomEvent2(
                            StringCodec.decode("fro\$m_l%uck&y_g'ift(_fl)oat"), EnterLiveRoomInfo(anchorId, wonInfo.liveId, 12)
                        )
                    )
                }
            }
            // Clicks are re-enabled after 600 ms whether or not a room was opened.
            bgView.postDelayed(ClickReenableTask(bgView), 600L)
        }

        /**
         * Restores clickability on the background it was given when it runs.
         */
        private class ClickReenableTask(private val bgView: View) : Runnable {
            override fun run() {
                bgView.isClickable = true
            }
        }
    }
}
