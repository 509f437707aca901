/*
 * Callback that makes the wrapped avatar view refresh itself and ignores its boolean argument.
 */
package app.ui5

import chat.beltevik.videocall.lib_commons.widget.AvatarImageView

class AvatarRefresher(private val view: AvatarImageView) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        view.refreshAvatar()
    }
}
