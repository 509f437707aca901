package lorrirel

import app.account3.Session
import call.pay.AvatarLoader

/**
 * When no user is returned, the background is left unchanged.
 */
suspend fun SmartMatchFragment.loadUserInfo() {
    val uinfo = Session.UserRepository.instance.fetchUser(data?.callerId)
    if (uinfo != null) {
        AvatarLoader.loadAvatar(backgroundView, uinfo, DrawableResolverLambda)
    }
}
