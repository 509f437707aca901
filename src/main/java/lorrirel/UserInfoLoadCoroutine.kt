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

/** The background view the user's avatar is loaded into: the component's backgroundImage (ivBg). */
val SmartMatchFragment.backgroundView: android.widget.ImageView?
    get() = backgroundImage

/** The coroutine body the smart-match component launches in its activity's lifecycle scope: [loadUserInfo]. */
fun UserInfoLoadCoroutine(fragment: SmartMatchFragment): suspend kotlinx.coroutines.CoroutineScope.() -> Unit = {
    fragment.loadUserInfo()
}
