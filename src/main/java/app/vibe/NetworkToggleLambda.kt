/*
 * Toggles the follow state of a PhotoItem on click. Without a network it only shows a toast and
 * changes nothing. Otherwise it flips selected and calls unfollow or follow with the item id as a
 * string, and passes a source tag on follow.
 */
package app.vibe

import android.view.View
import app.animation.MediaUtils
import app.abtest.FollowRepository
import app.text.StringDecoder
import app.util3.ToastUtils
import chat.streammet.videocall.R
import com.netease.nim.base.common.util.NetworkUtil
import kotlin.jvm.internal.Lambda
import photo.PhotoItem

class NetworkToggleLambda : Lambda<Unit>, (View) -> Unit {
    val target: PhotoItem

    constructor(target: PhotoItem) : super(1) {
        this.target = target
    }

    override fun invoke(view: View) {
        if (!NetworkUtil.isNetAvailable(MediaUtils.context)) {
            ToastUtils.showShortResource(R.string.network_err)
        } else {
            val info = target
            // The state read here decides the direction: true means the user is currently
            // followed, so this click unfollows them.
            val wasSelected = info.selected
            val userId = info.itemId
            if (wasSelected) {
                info.selected = false
                FollowRepository.unfollow(userId.toString())
            } else {
                info.selected = true
                val source = StringDecoder.stripNoiseChars("vib\$e_t%ab")
                FollowRepository.follow(userId.toString(), source)
            }
        }
    }
}
