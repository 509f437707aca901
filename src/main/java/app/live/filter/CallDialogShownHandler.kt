/*
 * Used as a (Boolean) -> Unit callback. It marks the shared CallStateManager active state true and
 * stores the received Boolean in MmkvStore under a key built by stripNoiseChars. It then asks the
 * host fragment's view model to start a call to the host's targetUserId from the private-room list
 * scene.
 */
package app.live.filter

import app.call.report.CallStateManager
import app.diagnostics.MmkvStore
import app.text.AppUtils
import app.call6.PrivateRoomCallScene

class CallDialogShownHandler(val host: PrivateWallListFragment) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        CallStateManager.InstanceHolder.getInstance().activeState
            .set(true)
        MmkvStore.put(
            value, AppUtils.stripNoiseChars("pri\$vat%e_c&all'_di(alo)g_s*how")
        )

        host.getViewModel()
            .startCall(
                host.targetUserId,
                PrivateRoomCallScene.PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST,
                AppUtils.stripNoiseChars("fro\$m_l%ist")
            )
    }
}
