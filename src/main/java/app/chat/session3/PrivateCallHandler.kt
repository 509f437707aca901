/*
 * Starts a private call with the say-hi user: it stores the flag in MmkvStore, marks
 * CallStateManager's auto-call as triggered, then calls the recharge view model.
 */
package app.chat.session3

import app.call.report.CallStateManager
import app.call6.PrivateRoomCallScene
import app.diagnostics.MmkvStore
import app.text.AppUtils

class PrivateCallHandler(private val fragment: ChatMessageFragment) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        MmkvStore.saveBoolean(it, AppUtils.stripNoiseChars("pri\$vat%e_c&all'_di(alo)g_s*how"))
        CallStateManager.instance.hasTriggeredAutoCall.set(true)
        // A missing say-hi uid does not cancel the call.
        fragment.getRechargeViewModel().startPrivateCall(fragment.sayHiUserInfo?.uid ?: AppUtils.stripNoiseChars(""),
            PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_IM,
            AppUtils.stripNoiseChars("fro\$m_c%hat"))
    }
}
