/*
 * Builds the vibe grid's item-click callback. The tapped entry is looked up by position in the
 * view model's current page, and while the activity is alive it opens that user's profile, or
 * shows a toast if the cached user is deleted.
 */
package app.vibe2

import android.view.View
import app.account3.UserRepository
import app.diagnostics.ActivityUtils
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher as Anchor
import app.util3.ToastUtils
import chat.beltevik.videocall.R

internal fun vibeItemClickHandler(tab: VibeTabFragment): (View, Int) -> Unit = lambda@{ _, position ->
    val data = tab.viewModel?.pageResult?.a7()?.list?.elementAtOrNull(position) ?: return@lambda
    if (!ActivityUtils.isDead(tab.activity)) {
        val targetUid = data.itemId.toString()
        val userInfo = UserRepository.getCachedUser(targetUid)
        if (userInfo?.isDeleted() == true) {
            ToastUtils.showLongText(tab.getString(R.string.delete_account_toast))
        } else {
            Anchor.openProfile(tab.requireActivity(), targetUid, FollowRelation.VideoVibe)
        }
    }
}
