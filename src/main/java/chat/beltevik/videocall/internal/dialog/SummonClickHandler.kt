/*
 * Handles a tap on the summon dialog's action. It first logs an interaction event that carries the
 * click action and the target uid, then branches on its argument. The literal "chat" posts a
 * StringHolder on the EventBus. Any other value starts a net call to the uid with the
 * SUMMON_BELL_CALL scene, but only when the context is a FragmentActivity. The dialog is dismissed
 * afterwards in every case.
 */
package chat.beltevik.videocall.internal.dialog

import app.analytics.EventLogger
import android.content.Context
import androidx.fragment.app.FragmentActivity
import base.BaseActivity
import app.eventbus.EventBus
import app.call4.CallHelper
import app.dialog.StringHolder
import chat.beltevik.videocall.lib_commons.model.pay.EventScene
import analytics.params.EventParams
import text.AppUtils
import tracking.EventSender

class SummonClickHandler(
    val dialog: SummonDialog,
    val context: Context
) : kotlin.jvm.internal.Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(str: String) {
        val action = AppUtils.stripNoiseChars("cli\$ck")
        val uid = dialog.params?.uid
        val targetId = uid ?: AppUtils.stripNoiseChars("")
        val eventLogger = EventLogger(AppUtils.stripNoiseChars("int\$era%cti&on_'gui(de_)int*erf+ace"))
        EventParams.addParams("eve\$nt_%act&ion", eventLogger, action, "tar\$get%_id", targetId)
        EventSender.send(eventLogger, false)
        if (str == "chat") {
            EventBus.post(StringHolder(AppUtils.stripNoiseChars("typ\$e_o%pen&_ch'at")))
        } else {
            if (context is FragmentActivity) {
                CallHelper.startNetCallWithDefaults(
                    context as BaseActivity,
                    dialog.params?.uid ?: AppUtils.stripNoiseChars(""),
                    EventScene.SUMMON_BELL_CALL,
                    null,
                    null,
                    null,
                    2024
                )
            }
        }
        // This runs after either branch, so the dialog closes even when no call was started.
        dialog.dismissAllowingStateLoss()
    }
}
