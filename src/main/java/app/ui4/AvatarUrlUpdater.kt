/*
 * Takes an avatar URL for the profile edit screen and stores it on the activity's userInfo. For
 * anchors it goes in as the audit URL with a reset audit status; for everyone else it becomes the
 * avatar. Either way it is then sent through userViewModel.updateAvatar.
 */
package app.ui4

import app.account.UserInfoChangeActivity
import app.text.StringDecoder
import app.collect.AppUtils as AudioPipeline
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal class AvatarUrlUpdater(
    private val activity: UserInfoChangeActivity
) : Lambda<Any>(1), Function1<String?, Any> {

    override fun invoke(p: String?){
        if (!p.isNullOrEmpty()) {
            if (activity.userInfo.isAnchor) {
                // Anchors' avatars go through review before they are shown
                activity.userInfo.avatarAuditStatus = StringDecoder.stripNoiseChars("0")
                activity.userInfo.avatarAuditUrl = p
                // Only when isInterviewMode holds is the new URL also passed to
                // imageViewModel.launchRequest.
                if (AudioPipeline.isInterviewMode()) {
                    activity.imageViewModel.launchRequest(p, null)
                }
            } else {
                activity.userInfo.avatarUrl = p
            }
            activity.userViewModel.updateAvatar(activity.userInfo)
        }
        // This also runs for null or empty input, so the progress dialog is closed even when no
        // URL arrived.
        if (activity.progressDialog.isShowing) {
            activity.progressDialog.dismiss()
        }
    }
}
