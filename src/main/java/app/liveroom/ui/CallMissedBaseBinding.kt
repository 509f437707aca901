package app.liveroom.ui

import android.graphics.PointF
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import app.event2.SendGiftResultEvent
import app.liveroom.GiftSender
import chat.beltevik.videocall.live.data.MicGiftUserInfo
import chat.beltevik.videocall.widget.ComboView
import chat.beltevik.videocall.widget.GiftFlyLayout
import com.opensource.svgaplayer.SVGAImageView

/**
 * The send-gift controller's combo helper: the host activity's combo button, gift fly layer and
 * particle animation, each looked up once on first use, and the particle animation's play state.
 */
class CallMissedBaseBinding(
    val view: View,
    val hostLifecycleOwner: LifecycleOwner,
    val giftViewModel: GiftSender,
    val ownerId: () -> String,
    val targetUser: () -> MicGiftUserInfo?,
    val channelId: () -> String,
) {
    /** Repeat plays the particle animation once more when it ends; Finish hides it when it ends. */
    enum class AnimState { None, Repeat, Finish }

    /** [AnimState] under the name the combo click's end action sets it by. */
    object PlayMode {
        val Repeat = AnimState.Repeat
    }

    /** The activity that holds the views: the owner itself, or the fragment's activity. */
    val activity: FragmentActivity
        get() = hostLifecycleOwner as? FragmentActivity ?: view.context as FragmentActivity

    @JvmField
    var animState: AnimState = AnimState.None

    /** [animState] under the name the combo click's end action sets it by. */
    var animationMode: AnimState
        get() = animState
        set(value) { animState = value }

    val comboViewLazy: Lazy<ComboView?> = lazy(ComboViewConfigurer(this))
    val giftFlyLayoutLazy: Lazy<GiftFlyLayout?> = lazy(GiftFlyLayoutProvider(this))

    /** The particle view, with the callback that moves [animState] on when a play ends. */
    private val particleViewLazy: Lazy<SVGAImageView?> = lazy {
        AnimParticleViewProvider(this).invoke()?.apply { callback = GuideAnimationCallback(this@CallMissedBaseBinding) }
    }

    fun animationView(): SVGAImageView? = particleViewLazy.value

    /** [animationView] under the name the particle view's callback reads it by. */
    val svgView: SVGAImageView?
        get() = animationView()

    /** Flies the sent gift's icon from the combo button's centre into the gift fly layer. */
    suspend fun animateGiftFly(
        sendParams: GiftSender.GiftSendParams,
        resultEvent: SendGiftResultEvent,
        giftFlyLayout: GiftFlyLayout,
        comboView: ComboView,
        isLongPressMode: Boolean
    ) {
        val layoutPos = IntArray(2)
        val comboPos = IntArray(2)
        giftFlyLayout.getLocationInWindow(layoutPos)
        comboView.getLocationInWindow(comboPos)
        val start = PointF(
            (comboPos[0] - layoutPos[0] + comboView.width / 2).toFloat(),
            (comboPos[1] - layoutPos[1] + comboView.height / 2).toFloat()
        )
        GiftFlyLayout.flyGift(giftFlyLayout, sendParams.giftInfo.iconUrl, start)
    }
}
