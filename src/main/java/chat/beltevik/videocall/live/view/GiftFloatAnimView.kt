/*
 * Renders a gift banner with sender, receiver, gift icon and count over an animated background,
 * and can play itself as a timed enter, hold and exit sequence. All child views are bound once in
 * init and are non-null after it. setData fills the views and remembers the data for the throttled
 * tap handler, which passes it to onGiftFloatAnimClick. play calls setData, then suspends across
 * the enter animation, a delay and the exit animation, so the calling coroutine resumes only after
 * the banner has left.
 */
package chat.beltevik.videocall.live.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import chat.beltevik.videocall.R
import chat.beltevik.videocall.lib_commons.widget.AnimEffectView
import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import com.beltevik.lib.images.LayoutInflaters
import com.beltevik.lib.images.PackageImageLayoutInflaterWrapper.FrameLayoutWrapper
import app.imageload.ImageLoader
import app.live.model2.GiftBannerData
import text.AppUtils
import app.util3.ClickUtils
import app.prefs.GifConfigStore
import app.ui.animation.AnimationStrategy
import app.ui.animation.AnimatorAwait
import kotlinx.coroutines.delay
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import app.wrapper.ValueWrapper

class GiftFloatAnimView(context: Context, attrs: AttributeSet?) : FrameLayoutWrapper(context, attrs) {

    private var giftData: GiftBannerData? = null
    private var clickListener: ((GiftBannerData) -> Unit)? = null
    var onGiftFloatAnimClick: ((GiftBannerData) -> Unit)?
        get() = clickListener
        set(value) {
            clickListener = value
        }

    private val rootView: View
    private val senderAvatarView: AvatarImageView
    private val senderNameView: TextView
    private val receiverAvatarView: ImageView
    private val receiverNameView: TextView
    private val giftIconView: ImageView
    private val countView: TextView
    private val bgAnimView: AnimEffectView

    init {
        rootView = LayoutInflaters.from(context).inflate(R.layout.view_gift_float_anim, this, true)
        senderAvatarView = rootView.findViewById(R.id.senderAvatar)
        senderNameView = rootView.findViewById(R.id.tvSenderName)
        receiverAvatarView = rootView.findViewById(R.id.receiverAvatar)
        receiverNameView = rootView.findViewById(R.id.tvReceiverName)
        giftIconView = rootView.findViewById(R.id.ivGift)
        countView = rootView.findViewById(R.id.tvCount)
        bgAnimView = rootView.findViewById(R.id.bgAnim)
        val tvSend = rootView.findViewById<TextView>(R.id.tvSend)
        ClickUtils.setThrottledClickListener(rootView) {
            // A tap before the first setData finds giftData null and is ignored.
            val data = giftData ?: return@setThrottledClickListener
            onGiftFloatAnimClick?.invoke(data)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setData(data: GiftBannerData) {
        giftData = data
        val sendUser = data.sendUser
        // Missing sender fields are passed on as nulls, and the round default avatar, wrapped in
        // ValueWrapper, is given as the default.
        senderAvatarView.loadAvatar(sendUser?.avatarUrl, sendUser?.avatarFrame?.avatarFrameUrl, sendUser?.avatarFrame?.rscType, default = ValueWrapper(R.mipmap.avatar_default_round))
        senderNameView.text = sendUser?.nickname ?: AppUtils.stripNoiseChars("")
        ImageLoader.loadAvatar(context, receiverAvatarView, data.targetUser?.avatarUrl, 0.5f, default = R.mipmap.avatar_default_round)
        receiverNameView.text = data.targetUser?.nickname ?: AppUtils.stripNoiseChars("")
        ImageLoader.loadImage(context, giftIconView, data.giftInfo?.iconUrl)
        // The count gets an x prefix, e.g. giftCount 3 is shown as x3.
        countView.text = "x${data.giftCount}"
        val backgroundUrl = data.backgroundUrl
        // The id is the background URL's hash code as text, so the same URL always produces the
        // same id string for the effect view.
        val id = "${backgroundUrl.hashCode()}"
        bgAnimView.startPlayback(loopsBefore = 1, id, backgroundUrl, false, keyedResources = arrayOf())
    }

    /**
     * Shows [data], slides the banner in with [strategy], holds it for the gift config's stop time
     * and slides it out again, as the room's float screen plays its items (enter, stop and exit
     * times from the same preferences); returns when the banner has left.
     */
    suspend fun play(data: GiftBannerData, strategy: AnimationStrategy) {
        setData(data)
        // Only the enter time comes from a config property. The hold delay and the exit duration
        // are read from its prefs by key, each 0 when missing. With both at 0, the banner starts
        // leaving as soon as it is fully in and leaves instantly.
        val config = GifConfigStore()
        val enter = strategy.fadeIn(config.enterTime.toLong(), this)
        // Waiting here times the hold from when the banner is fully in rather than from when it
        // starts to slide.
        suspendCoroutineUninterceptedOrReturn<Unit> { AnimatorAwait.awaitAnimationEnd(enter, it) }
        delay(config.prefs.getInt(AppUtils.stripNoiseChars("sto\$p_t%ime"), 0).toLong())
        val exit = strategy.fadeOut(config.prefs.getInt(AppUtils.stripNoiseChars("exi\$t_t%ime"), 0).toLong(), this)
        suspendCoroutineUninterceptedOrReturn<Unit> { AnimatorAwait.awaitAnimationEnd(exit, it) }
    }
}
