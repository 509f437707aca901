/*
 * Glide target that acts once a gift image has loaded. It appends the image as a 24 dp inline span
 * to the caller's text and shows that text in the lucky gift view with marquee turned off. It then
 * decides whether the view's go button is visible. Failed and cleared loads leave the view
 * untouched.
 */
package app.gift.action

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import app.account3.Session
import app.diagnostics.scaleByDensity
import app.diagnostics.setVisible
import app.live.notify.LuckyGiftCmd
import app.span.DrawableAlignSpan
import app.text.AppUtils
import chat.beltevik.videocall.live.view.LuckyGiftFloatAnimView
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GiftTextImageTarget(
    val builder: SpannableStringBuilder,
    private val view: LuckyGiftFloatAnimView,
    private val info: LuckyGiftCmd,
    private val liveId: String?,
    private val forceHide: Boolean
) :
    CustomTarget<Drawable>() {
    override fun onLoadCleared(placeholder: Drawable?) = Unit
    override fun onLoadFailed(errorDrawable: Drawable?) = Unit
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // The drawable gets square 24 dp bounds before it goes into the span, because a span draws
        // a drawable within its bounds.
        val size = 24.scaleByDensity().toInt()
        resource as Drawable
        resource.setBounds(0, 0, size, size)
        val sp =
            DrawableAlignSpan(resource)
        // The span covers only the last character, the one just appended, so the image stands in
        // for it. SPAN_EXCLUSIVE_EXCLUSIVE keeps later appended text outside the span.
        builder.append(AppUtils.decode("a"))
            .setSpan(
                sp,
                builder.length - 1,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        view.contentText.apply {
            setMarquee(false)
            text = builder
        }

        val isSameRoom = info.liveId == liveId
        view.goTextView.apply {
            // The button is hidden when the gift is in the viewer's current room or when hiding is
            // forced. Party anchors and agency leaders see it only when roomType is 2, and
            // everyone else always sees it.
            if (isSameRoom || forceHide) {
                setVisible(false)
            } else {
                when {
                    Session.isPartyAnchor || Session.isPartyAgencyLeader -> {
                        setVisible(info.roomType == 2)
                    }

                    else -> {
                        setVisible(true)
                    }
                }
            }
        }
    }
}
