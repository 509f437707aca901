package chat.room.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import chat.beltevik.videocall.lib_commons.model.NimChatUserInfo
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The public chat's join marquee: the room events' marquee texts queue up in [texts] (their target
 * ids and senders beside them) and [animator] shows them one after another, each sliding in from
 * the right; once the queue is empty it hides and clears [running], so the next event starts it
 * again.
 */
class RoomMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    val texts: MutableList<String> = ArrayList()
    val targets: MutableList<String> = ArrayList()
    val users: MutableList<NimChatUserInfo> = ArrayList()
    val running = AtomicBoolean(false)

    var animator: Animator? = ValueAnimator.ofFloat(1f, 0f).apply {
        duration = 3000L
        addUpdateListener {
            // Slides in over the first third, then stays.
            val f = it.animatedValue as Float
            translationX = width * maxOf(0f, f * 3f - 2f)
        }
        addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                if (texts.isEmpty()) return
                text = texts.removeAt(0)
                if (targets.isNotEmpty()) targets.removeAt(0)
                if (users.isNotEmpty()) users.removeAt(0)
                visibility = VISIBLE
            }

            override fun onAnimationEnd(animation: Animator) {
                if (texts.isNotEmpty()) {
                    animation.start()
                } else {
                    visibility = GONE
                    running.set(false)
                }
            }
        })
    }
}
