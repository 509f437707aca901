/*
 * Handles the claim action on a PromoteGiftDialog. It logs an analytics event with the type, the
 * pack type and the current user's role, then asks VideoCallBridge.service for the gift bag of the
 * dialog's promote task. On success, the returned deep link is opened only if it routes to a live
 * room. The dialog is dismissed on every path that returns normally.
 */
package app.gift

import analytics.params.ParamHelper
import analytics.sender.send
import android.net.Uri
import app.account3.Session
import app.analytics.EventLogger
import app.call2.StartLiveInfo
import app.network.Result2
import app.network.ResultUtils
import app.text.StringDecoder
import app.videocall.bridge.VideoCallBridge
import chat.beltevik.videocall.lib_commons.model.DeepLinkData
import kotlinx.coroutines.CoroutineScope
import upload.DeeplinkRouter as RouteLauncher

class ActiveGiftJob(private val dialog: PromoteGiftDialog) : suspend (CoroutineScope) -> Unit {
    /** The (dialog, continuation) form the Java "get it" click listener builds it by; launch runs it with its own continuation, so that one is not kept. */
    constructor(dialog: PromoteGiftDialog, completion: kotlin.coroutines.Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        val open = StringDecoder.decode("get")
        val couponId = StringDecoder.decode("par\$ty_%gif&t_p'ack")
        val userInfo = Session.AccountRepository.getCurrentUserInfo()
        // A missing user or role falls back to a decoded default, so the event still carries a
        // role param.
        val role = userInfo?.role ?: StringDecoder.decode("")
        val params = EventLogger(StringDecoder.decode("par\$ty_%gif&t_p'ack"))
        ParamHelper.putTwoTranslated("typ\$e", params, open, "pac\$k_t%ype", couponId)
        params.putParam(StringDecoder.decode("rol\$e"), role)
        params.send()

        val activationTaskId = dialog.getPromoteParams()?.taskId
        val voucherNo: String?

        if (activationTaskId.isNullOrEmpty()) {
            // Without a task id there is nothing to request, so the dialog just closes.
            dialog.dismiss()
            return
        }

        val giftResult = VideoCallBridge.service
            .requestGiftBag(
                activationTaskId,
                StringDecoder.decode(""),
                StringDecoder.decode("act\$iva%tio&n_g'ift(bag")
            )
        // Any error is shown to the user here; the branch below runs only for a Success.
        ResultUtils.showErrorIfNeeded(giftResult)

        if (giftResult !is Result2.Failure && giftResult is Result2.Success<*>) {
            voucherNo = (giftResult.data as DeepLinkData).deeplink

            val currentActivity = dialog.getActivity()
            // Navigation needs a host activity and a non-blank link; a detached dialog or an empty
            // link skips it, but the dialog is still dismissed.
            if (currentActivity != null && voucherNo != null && !voucherNo.isBlank()) {
                val uri = Uri.parse(voucherNo)
                val param = RouteLauncher.parse(uri)
                // Links to any other route are ignored.
                if (param.hostPath == RouteLauncher.Route.LiveRoom.path()) {
                    RouteLauncher.open(param, currentActivity, false, StartLiveInfo(false, true, true))
                }
            }
        }
        dialog.dismiss()
    }
}
