package service

import android.app.Activity
import app.account3.AccountRepository
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher
import chat.beltevik.videocall.act.ShareActivity
import usertab.UserInfoTab

/**
 * The moment publish screen's way out to the app's screens, bound to [ImplTarget] through AppJoint:
 * a publish task is shared through the app's share screen, and after a moment was published the
 * user's own profile opens on its moments tab.
 */
class ImplTargetImpl : ImplTarget {

    /** GUESS: the share screen takes no task, so [taskId] is not handed on. */
    override fun share(activity: Activity, taskId: String) {
        ShareActivity.gotoShare(activity)
    }

    /** GUESS: the page opened from the square (moments), as the moments' router opens a profile. */
    override fun open(activity: Activity) {
        ProfileLauncher.open(activity, AccountRepository.getUid(), FollowRelation.SQUARE, tab = UserInfoTab.Moment)
    }
}
