/*
 * Reacts to the end of a BlurFrameLayout animation by restoring the holder image, showing the
 * cover and hiding iv. It then sends one or two scrollAction events, chosen from action and the
 * layout's shouldFresh and shouldLoad flags. Only onAnimationEnd does any work, and it returns at
 * once when blurOnly is set.
 */
package app.gift.action

import android.animation.Animator
import app.text.stripNoiseChars
import app.util3.AppLogger
import app.imageload.ImageLoader
import app.misc.ViewUtils
import chat.beltevik.videocall.R
import chat.beltevik.videocall.live.view.BlurFrameLayout

class BlurAnimatorListener(
    val blurOnly: Boolean,
    val frameLayout: BlurFrameLayout,
    val action: String
) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        if (this.blurOnly) return

        frameLayout.ivHolder.alpha = 1f
        var action = this.action
        // An empty action loads the current model's low-resolution avatar, with a fallback when
        // currentModel is null. Any other action shows the default cover resource.
        if (action.length == 0) {
            ImageLoader.loadCircleAvatar(
                frameLayout.ivHolder,
                frameLayout.currentModel?.avatarUrlLow ?: stripNoiseChars(""),
                R.mipmap.bg_cover_list_default, true, 8
            )
        } else {
            ImageLoader.loadImageRes(
                frameLayout.ivHolder.context,
                frameLayout.ivHolder, R.mipmap.bg_cover_list_default, 0, 52
            )
        }
        frameLayout.setCoverVisible(true, action.length == 0)
        ViewUtils.makeInvisible(frameLayout.iv)
        // Each flag is cleared after its event is sent, so a repeated "fresh" end falls through to
        // the select branch. An empty action or an unset flag also ends up there.
        if (frameLayout.shouldFresh && action == "fresh") {
            frameLayout.scrollAction?.invoke(stripNoiseChars("fre\u0024sh"))
            frameLayout.shouldFresh = false
            AppLogger.instance.debug(
                stripNoiseChars("xhs\u0024-Bl%urF&ram'eLa(you)t"),
                stripNoiseChars("fre\u0024sh,%sel&Pos':") + frameLayout.curPos
            )
        } else if (frameLayout.shouldLoad && action == "load") {
            frameLayout.scrollAction?.invoke(stripNoiseChars("loa\u0024d_m%ore"))
            frameLayout.shouldLoad = false
            AppLogger.instance.debug(
                stripNoiseChars("xhs\u0024-Bl%urF&ram'eLa(you)t"),
                stripNoiseChars("loa\u0024d m%ore&,se'lPo(s:") + frameLayout.curPos
            )
        } else {
            frameLayout.scrollAction?.invoke(stripNoiseChars("sel\u0024ect"))
            // The extra event fires only at the second-to-last item: with 10 items, that is at
            // curPos 8.
            if (frameLayout.curPos == frameLayout.data.size - 2) {
                frameLayout.scrollAction?.invoke(stripNoiseChars("aut\u0024o_l%oad&_mo're"))
            }
            AppLogger.instance.debug(
                stripNoiseChars("xhs\u0024-Bl%urF&ram'eLa(you)t"),
                stripNoiseChars("sel\u0024ect%,se&lPo's:") + frameLayout.curPos
            )

            // getOrNull skips the preload when position is the last index.
            val userInfo = frameLayout.data.getOrNull(frameLayout.position + 1)
            if (userInfo != null) {
                ImageLoader.loadCircleAvatar(
                    frameLayout.ivCover, userInfo.avatarUrlLow, R.mipmap.bg_cover_list_default,
                    true, 8
                )
            }
        }
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }
}
