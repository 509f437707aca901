/*
 * Shows queued game-reward notices one at a time in a banner that slides in from the right edge,
 * holds, and slides out to the left. Callers add commands to the queue and call playNext, which
 * takes the head, builds the avatar and styled text, and starts the shared AnimatorSet. When that
 * set ends, the listener hides the banner and calls playNext again, so the queue drains in order.
 * onSizeChanged rebuilds the set from the measured width and stored timings, so a playNext before
 * the first layout runs a set with no animations. Detaching clears the queue and cancels the set.
 */
package chat.beltevik.videocall.live.view

import androidx.core.content.res.ResourcesCompat
import app.account3.AccountRepository
import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.MarqueeTextView
import com.bumptech.glide.Glide
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import extensions.isActivityDestroyed
import extensions.scaleByDensity
import extensions.setVisible
import com.bumptech.glide.request.target.CustomTarget
import app.gift.action.LiveGameAnimListener
import chat.beltevik.videocall.live.view.FloatNoticeImages as ImageLoader
import app.live.notify.GameRewardCmd
import app.live.model2.EnterLiveRoomInfo
import app.live.model2.RoomEvent2
import app.util3.AppLogger
import app.prefs.GifConfigStore
import identity.matchesCurrent
import app.span.BitmapCenterSpan
import app.span.DrawableAlignSpan
import strings.stripNoiseChars
import java.util.LinkedList

class LiveGameFloatAnimView : FrameLayoutWrapper {
    /**
     * Inflated without attaching to this view; the constructor adds it with wrap-content size and
     * hides it until a notice plays.
     */
    private val contentView: View = LayoutInflaters.get(context)
        .inflate(R.layout.layout_fruit_party_won_float, this, false)
    private val bgFloatImage: ImageView = contentView.findViewById(R.id.bgFloat)
    private val avatarImage: ImageView = contentView.findViewById(R.id.ivAvatar)
    @JvmField val contentText: MarqueeTextView = contentView.findViewById(R.id.tvFloatContent)
    private val goText: TextView = contentView.findViewById(R.id.tvGo)
    var onGoClickListener: ((String?, RoomEvent2) -> Unit)? = null
    var mLiveId: String = stripNoiseChars("")
    /**
     * Built on first access with no locking, so two threads reaching it first could each create a
     * store.
     */
    private val giftConfigLazy: Lazy<GifConfigStore> = lazy(LazyThreadSafetyMode.NONE) { GifConfigStore() }
    private val mGiftConfigPreference: GifConfigStore
        get() = giftConfigLazy.value
    /** The room's anchor, which the game float presenter sets before queuing a notice. */
    var anchorId: String = stripNoiseChars("")


    // Pending notices, shown one after another
    private val queue: LinkedList<GameRewardCmd> = LinkedList()
    /** [queue] under the name the game float presenter adds a notice by. */
    val pendingCommands: LinkedList<GameRewardCmd> get() = queue
    /**
     * Set while a notice is on screen so playNext doesn't start a second one over it; cleared only
     * by the animator end callback.
     */
    private var isPlaying = false
    /**
     * Replaced on every size change, and playNext always starts whichever instance is current.
     */
    private var animatorSet: AnimatorSet = AnimatorSet()

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        addView(contentView, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT))
        contentView.setVisible(false)
    }

    /**
     * Delegates with a default style attribute of 0.
     */
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)

    private val animatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(p0: Animator) {}
        override fun onAnimationRepeat(p0: Animator) {}
        // Ending one notice triggers the next, which is how the queue drains without any outside
        // caller.
        override fun onAnimationEnd(p0: Animator) {
            isPlaying = false
            contentView.setVisible(false)
            if (!isPaused) playNext()
        }

        override fun onAnimationCancel(p0: Animator) {}
    }

    private var isPaused: Boolean = false

    fun playNext(){
        if (isPlaying || queue.isEmpty()) return
        // The isEmpty check above already rules out null here; the elvis is only a fallback.
        val item = queue.poll() ?: return
        isPlaying = true

        // Text and icons load asynchronously, so the slide can begin before the final text is set.
        setUIData(item)

        animatorSet.start()

        contentView.setVisible(true)

        AppLogger.instance.debug(
            stripNoiseChars("Roo\$mGa%me"),
            "${stripNoiseChars("sta\$rt %pla&y w'ith( ui)d ")}${item.userInfo?.uid}${stripNoiseChars(" an\$d a%nch&orU'id ")}${item.anchorUid}"
        )
    }

    private fun setUIData(item: GameRewardCmd) {
        ImageLoader.loadImage(context, avatarImage, item.userInfo?.getAvatarUrl(), placeholder = R.mipmap.avatar_default_round)
        val contentSpan = SpannableStringBuilder()
        contentSpan.append("${item.userInfo?.nickname} ")
        // The colour covers only the nickname's length, or zero characters when the nickname is
        // absent, leaving the trailing space uncoloured.
        contentSpan.setSpan(ForegroundColorSpan(resources.getColor(R.color.color_ffd22d, null)),
            0, item.userInfo?.nickname?.length ?: 0, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        contentSpan.append(stripNoiseChars("Win\$ ") + item.getDisplayCoins())
        val coinDrawable = ResourcesCompat.getDrawable(
            resources,
            R.mipmap.ic_fans_rank_diamond_audience,
            null
        )
        // Scaled to 90% of intrinsic size, e.g. a 40x40 image becomes 36x36.
        coinDrawable?.let { coinDrawable ->
            coinDrawable.setBounds(0,
                0,
                (coinDrawable.intrinsicWidth * 0.9f).toInt(),
                (coinDrawable.intrinsicHeight * 0.9f).toInt()
            )
            val coinSpan = BitmapCenterSpan(coinDrawable)
            contentSpan.append(stripNoiseChars("a"))
            // The image span covers the single last character just appended, so it draws in place
            // of that character.
            contentSpan.setSpan(coinSpan, contentSpan.length - 1, contentSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            contentSpan.append(stripNoiseChars(" in\$ "))
        }

        contentSpan.append((item.gameInfo?.name ?: stripNoiseChars("")) + " ")

        // Returning here leaves the previous text and click handler in place while the banner
        // still animates.
        if (context.isActivityDestroyed) {
            return
        }

        Glide.with(context)
            .asDrawable()
            .load(item.gameInfo?.icon ?: stripNoiseChars(""))
            .into(object : CustomTarget<Drawable>(){
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                // Shows the text without the game icon; the go button keeps whatever visibility it
                // had before.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    contentText.setMarquee(false)
                    contentText.setText(contentSpan)
                }

                override fun onResourceReady(
                    resource: Drawable,
                    transition: com.bumptech.glide.request.transition.Transition<in Drawable>?,
                ) {
                    // 20 scaled by density, e.g. 60 px at density 3.
                    val iconSize = 20.scaleByDensity.toInt()
                    resource.setBounds(0, 0, iconSize, iconSize)
                    val span = DrawableAlignSpan(resource)
                    contentSpan.append(stripNoiseChars("a"))
                    contentSpan.setSpan(
                        span,
                        contentSpan.length - 1,
                        contentSpan.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    contentText.setMarquee(false)
                    contentText.setText(contentSpan)

                    // The go button only shows for another room
                    val showGoButton = item.liveId != mLiveId && !AccountRepository.matchesCurrent(anchorId)
                    goText.setVisible(showGoButton)
                }
            })

        bgFloatImage.setOnClickListener(object : View.OnClickListener {
            override fun onClick(it: View){
                // The same room and anchor check as the go button guards the callback, so a tap
                // where the button is hidden does nothing but the click lock.
                it.isClickable = false
                if (item.liveId != mLiveId && !AccountRepository.matchesCurrent(anchorId)) {
                    // No callback is made when the command has no anchor uid.
                    item.anchorUid?.let {
                        (onGoClickListener)?.invoke(it, RoomEvent2(
                            stripNoiseChars("fro\$m_g%ame&_fl'oat"),
                            EnterLiveRoomInfo(anchorId = it, liveId = item.liveId, roomInfo = 12)
                        ))
                    }
                }
                // Blocks repeated clicks for a short time
                it.postDelayed({ it.isClickable = true }, 600)
            }
        })


    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clearing first matters: cancelling a running set fires onAnimationEnd, whose playNext
        // then finds an empty queue and stops.
        queue.clear()
        animatorSet.cancel()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // Stops any notice in progress, since its positions were computed for the old width.
        animatorSet.cancel()
        bgFloatImage.updateLayoutParams<ConstraintLayout.LayoutParams> {
            // Leaves a 12 dp (density-scaled) margin on each side, e.g. 360 px wide at density 2
            // gives 312 px.
            width = (measuredWidth - 12.scaleByDensity * 2).toInt()
        }

        // Starts just past the right edge and stops 12 dp (density-scaled) in from the left.
        val startX = measuredWidth.toFloat()
        val endX = 12.scaleByDensity
        val enterAnim = ObjectAnimator
            .ofFloat(contentView, stripNoiseChars("tra\$nsl%ati&onX"), startX, endX).apply {
                duration = mGiftConfigPreference.enterTime.toLong()
                addListener(LiveGameAnimListener(this@LiveGameFloatAnimView))
            }
        val exitAnim = ObjectAnimator
            .ofFloat(contentView, stripNoiseChars("tra\$nsl%ati&onX"), endX, -measuredWidth.toFloat()).apply {
                duration = mGiftConfigPreference.prefs.getInt(stripNoiseChars("exi\$t_t%ime"), 0).toLong()
            }
        animatorSet = AnimatorSet()
        animatorSet.addListener(animatorListener)
        animatorSet.play(enterAnim)
        // The exit starts after the enter time plus the stored stop time, e.g. 500 ms enter and
        // 3000 ms stop start the exit at 3500 ms, so the banner holds for the stop time.
        animatorSet.play(exitAnim).after(
            mGiftConfigPreference.prefs.getInt(stripNoiseChars("sto\$p_t%ime"), 0).toLong() + mGiftConfigPreference.enterTime
        )
    }
}
