/*
 * Click handler for a match card's like button that toggles following for the user stored as the
 * card container's tag.
 */
package app.ui

import android.view.View
import app.abtest.FollowRepository
import app.misc.ViewUtils
import app.text.StringDecoder
import chat.streammet.videocall.R
import chat.beltevik.videocall.lib_commons.model.UserInfo

internal class FollowToggleClick(private val holder: MatchCardAdapter.CardViewHolder) : (View) -> Unit {
    override operator fun invoke(view: View) {
        // The call tip is hidden on every click, before the follow state is read.
        ViewUtils.makeGone(holder.callTipLayout)
        val tag: UserInfo = holder.cardContainer.getTag() as UserInfo
        val followStatus: String = tag.getFollowStatus()
        // The statuses "->" and "<>" both count as already followed and lead to an unfollow; any
        // other value leads to a follow.
        val i: Int = if (followStatus.equals("->") || followStatus.equals("<>")) 1 else 0
        val status: String
        if (i != 0) {
            FollowRepository.cancelFollow(tag.uid)
            status = StringDecoder.stripNoiseChars("--")
        } else {
            FollowRepository.follow(tag.uid, StringDecoder.stripNoiseChars("mat\$ch_%tab"))
            status = StringDecoder.stripNoiseChars("->")
        }
        // The new status is written back on the tag's UserInfo, so the next click and later binds
        // read it.
        tag.setFollowStatus(status)
        // After an unfollow the unlike image is shown, after a follow the like image.
        val i1: Int = if (i != 0) R.mipmap.ic_match_swipe_unlike else R.mipmap.ic_match_swipe_like
        holder.likeButton.setImageResource(i1)
    }
}
