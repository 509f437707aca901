package call.pay

import app.account3.UserRepository
import app.call.report.CallStateManager
import chat.beltevik.videocall.thirdlib.agora_ui.ui.VideoCallController
import callpay.bindUserInfo
import callpay.loadAvatar
import kotlinx.coroutines.CoroutineScope

/**
 * The ringing screen's launch block: the caller as the cache holds it is shown at once; this fetches
 * the caller and shows the card and background again with what came back. Nothing found leaves
 * the screen as it is.
 */
class CallStateCoroutine(val controller: VideoCallController) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val info = UserRepository.instance.fetchUser(controller.userId) ?: return
        controller.userInfo = info
        controller.backgroundImage?.loadAvatar(info) { CallStateManager.instance.avChatting.get() }
        controller.userInfoCard?.bindUserInfo(info, controller.userId)
    }
}
