/*
 * Handles the URL returned after an avatar change: it dismisses the host's loading dialog and logs
 * the URL. For a non-empty URL with a current session user, it updates that cached user info,
 * reloads the avatar view and refreshes the user info.
 */
package app.profile3

import android.widget.ImageView
import analytics.params.FormatHelper
import app.account3.Session
import app.util3.AppLogger
import app.text.StringDecoder

// Applies a newly set avatar URL to the cached user info and refreshes the avatar view
class AvatarUpdateAction(
    private val avatarHost: EditUserInfoFragment,
    private val avatarView: ImageView,
) : Function1<String?, Unit> {
    
    override fun invoke(url: String?) {
        avatarHost.loadingDialog?.dismiss()
        val logger = AppLogger
        val tag = StringDecoder.strip("dq-\$Use%rIn&foC'han(geF)rag*men+t")
        FormatHelper.appendAndLog("upd\$ate%Ava&tar'Url(=", StringBuilder(), url, logger, tag)
        if (url.isNullOrEmpty()) return
        val info = Session.getCurrentUserInfo() ?: return
        // For anchors, the URL goes into the audit fields along with the status value set here,
        // leaving avatarUrl unchanged.
        if (info.isAnchor) {
            info.avatarAuditStatus = StringDecoder.strip("0")
            info.avatarAuditUrl = url
        } else {
            info.avatarUrl = url
        }
        EditUserInfoFragment.loadAvatar(avatarHost, avatarView, url)
        // Throws NullPointerException if the host's userInfoViewModel is null.
        avatarHost.userInfoViewModel!!.loadUserInfo()
    }
}
