/*
 * Defines a plug-in contract with two calls: one takes an Android Intent with a notification
 * message and returns a Boolean, the other maps a Bundle and push payload to a Bundle. The
 * companion holds one shared list of eleven implementations.
 */
package col

import android.content.Intent
import android.os.Bundle
import app.message.action.PushPayload
import app.notify3.ActivationRewardHandler
import app.notify3.CommonPushHandler2
import app.notify3.ImMessageConverter
import app.notify3.MomentNoticeHandler
import app.notify3.RecommendChatroomHandler
import app.notify3.RecommendGameHandler2
import app.notify3.RecommendLiveHandler
import app.notify3.ShareLiveRoomHandler
import app.notify3.SignInNoticeHandler
import app.notify3.SuperWinHandler
import app.notify3.VipCardHandler
import notification.NotificationMessage

interface IntentPlugin {
    fun handleIntent(intent: Intent, message: NotificationMessage): Boolean
    fun processBundle(bundle: Bundle, payload: PushPayload): Bundle

    companion object Registry2 {
        /**
         * Built on first access through Kotlin's lazy, which is synchronized by default, so all
         * callers share the same instances. Any iteration over the list follows the order written
         * here.
         */
        val plugins by lazy {
            listOf<IntentPlugin>(
                CommonPushHandler2(),
                RecommendLiveHandler(),
                RecommendGameHandler2(),
                RecommendChatroomHandler(),
                SuperWinHandler(),
                MomentNoticeHandler(),
                ShareLiveRoomHandler(),
                SignInNoticeHandler(),
                VipCardHandler(),
                ActivationRewardHandler(),
                ImMessageConverter()
            )
        }
    }
}
