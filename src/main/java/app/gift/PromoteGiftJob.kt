/*
 * Handles the receive action on a PromoteGiftPopup. It marks the popup, logs an analytics event
 * with the type, the pack type and the role, then requests the gift bag for the popup's promote
 * task, using a bag type chosen from the popup's gift bag type. A successful result's deep link is
 * opened only when it routes to a live room. The popup is dismissed on every path that returns
 * normally.
 */
package app.gift

import analytics.params.ParamHelper
import analytics.sender.send
import android.net.Uri
import app.account3.Session
import app.activation2.ActivationGiftbagType
import app.analytics.EventLogger
import app.call2.StartLiveInfo
import app.network.Result2
import app.network.ResultUtils
import app.text.StringDecoder
import app.videocall.bridge.VideoCallBridge
import chat.beltevik.videocall.lib_commons.model.DeepLinkData
import kotlinx.coroutines.CoroutineScope
import upload.DeeplinkRouter as RouteLauncher

class PromoteGiftJob(private val dialog: PromoteGiftPopup) : suspend (CoroutineScope) -> Unit {
    /** The (dialog, continuation) form the Java receive click listener builds it by; launch runs it with its own continuation, so that one is not kept. */
    constructor(dialog: PromoteGiftPopup, completion: kotlin.coroutines.Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        // Set first, so any later CloseGiftTrack run on this popup logs no close event for this
        // claim.
        dialog.dismissOnTouch = true
        val open = StringDecoder.decode("get")
        val pack = StringDecoder.decode("act\$ive%_gi&ft_'pac(k")
        val userInfo = Session.AccountRepository.getCurrentUserInfo()
        val role = userInfo?.role ?: StringDecoder.decode("")
        val params = EventLogger(StringDecoder.decode("par\$ty_%gif&t_p'ack"))
        ParamHelper.putTwoTranslated("typ\$e", params, open, "pac\$k_t%ype", pack)
        params.putParam(StringDecoder.decode("rol\$e"), role)
        params.send()

        val activationTaskId = dialog.getPromoteParams()?.taskId
        val goReward: String?

        if (activationTaskId.isNullOrEmpty()) {
            // A null or empty task id ends here with the popup closed and no request sent.
            dialog.dismiss()
            return
        }

        val promoteParams = dialog.getPromoteParams()
        // Only the ACTIVATION_GIFTBAG_TYPE_ACTIVE value picks the first type; any other value, or
        // null promote params, falls to the second.
        val bagType = if (promoteParams != null &&
            promoteParams.giftBagType == ActivationGiftbagType.ACTIVATION_GIFTBAG_TYPE_ACTIVE.value
        ) {
            StringDecoder.decode("act\$ive%_pa&ck")
        } else {
            StringDecoder.decode("new\$_us%er_&pro'mot(e_g)ift*bag")
        }
        val giftResult = VideoCallBridge.service
            .requestGiftBag(activationTaskId, StringDecoder.decode(""), bagType)
        // Errors are shown here; the navigation below needs a Success.
        ResultUtils.showErrorIfNeeded(giftResult)

        if (giftResult !is Result2.Failure && giftResult is Result2.Success<*>) {
            val deepLink = (giftResult.data as DeepLinkData).deeplink
            goReward = deepLink

            val currentActivity = dialog.getActivity()
            // A null activity or a blank link skips navigation, but the popup is still dismissed
            // below.
            if (currentActivity != null && deepLink != null && !deepLink.isBlank()) {
                val uri = Uri.parse(goReward)
                val param = RouteLauncher.parse(uri)
                if (param.hostPath == RouteLauncher.Route.LiveRoom.path()) {
                    RouteLauncher.open(param, currentActivity, false, StartLiveInfo(false, true, true))
                }
            }
        }
        dialog.dismiss()
    }
}
