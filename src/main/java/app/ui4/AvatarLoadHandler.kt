/*
 * Callback that renders a delivered avatar URL into the activity's avatar view, with the default
 * round avatar as placeholder.
 */
package app.ui4

import app.account.UserInfoChangeActivity
import app.imageload.ImageLoader
import chat.beltevik.videocall.R

// Loads the user's avatar into the avatar view
class AvatarLoadHandler(private val activity: UserInfoChangeActivity) : (Any?) -> Unit {
    override fun invoke(avatarUrl: Any?) {
        // A non-String value makes this cast throw, while null is passed on to the loader.
        val url = avatarUrl as String?
        ImageLoader.loadAvatar(
            context = activity.binding.ivAvatar.context,
            view = activity.binding.ivAvatar,
            pathUrl = url,
            placeHolderId = R.mipmap.avatar_default_round
        )
    }
}
