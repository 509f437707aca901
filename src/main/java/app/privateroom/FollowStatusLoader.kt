/*
 * Gets the CallController through AppJoint and fetches the anchor's user info. It then shows or
 * hides the title fragment's follow button from followStatus and posts the result on AppEventBus.
 * Because it is suspend, it can only run inside a coroutine.
 */
package app.privateroom

import app.call2.CallController
import app.eventbus.AppEventBus
import app.misc.ViewUtils
import app.text.AppUtils
import app.util3.AppLogger
import app.util5.UserInfoHolder
import com.beltevik.lib.appjoint.AppJoint

/**
 * Loads the follow status of the room's anchor and shows or hides the follow button.
 */
suspend fun loadFollowStatus( fragment:PrivateRoomTitleFragment) {
    // A missing CallController implementation throws IllegalStateException, naming the class,
    // instead of returning.
    val service = AppJoint.instance.service(CallController::class.java)
        ?: throw IllegalStateException(AppUtils.stripNoiseChars("Nee\$d i%mpl& ") + CallController::class.java + AppUtils.stripNoiseChars(" in\$ter%fac&e"))
    val userInfo=service.fetchUserInfo(fragment.anchorInfo?.uidText ?: AppUtils.stripNoiseChars(""))
        as chat.beltevik.videocall.lib_commons.model.UserInfo?
    AppLogger.d(AppUtils.stripNoiseChars("Pri\$vat%eRo&omT'itl(eFr)agm*ent"),
        AppUtils.stripNoiseChars("get\$Fol%low&Inf'o f(oll)owS*tat+us=")+userInfo?.followStatus)
    val status=userInfo?.followStatus
    // Only these two exact status strings hide the button. Any other value, including a null user
    // info, shows it, and UserInfoHolder is posted even when userInfo is null.
    if (status == "->" || status == "<>") {
        ViewUtils.makeGone(fragment.followButton)
    } else {
        ViewUtils.makeVisible(fragment.followButton)
    }
    AppEventBus.post(UserInfoHolder(userInfo))
}
