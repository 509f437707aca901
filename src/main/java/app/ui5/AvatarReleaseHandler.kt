/*
 * Callback that makes the avatar view's inner image visible again, whatever boolean it receives.
 */
package app.ui5

import chat.beltevik.videocall.lib_commons.widget.AvatarImageView
import app.misc.ViewUtils

class AvatarReleaseHandler(private val avatarView: AvatarImageView) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        ViewUtils.makeVisible(avatarView.avatarImage)
    }
}
