/*
 * When invoked, asks the presenter to end the live with a fixed reason, gated on the punish
 * command's action.
 */
package live.room.ui

import app.text.AppUtils
import app.animation.DeviceCapabilities
import chat.beltevik.videocall.msg.nimsdk.customcmd.AnchorPunishCmd
import kotlin.jvm.internal.Lambda

internal class EndByServerAction(
    private val punishCmd: AnchorPunishCmd,
    private val presenter: LiveEndController
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        // Any other action, or a device without face detection support, makes the call do nothing.
        if (AppUtils.stripNoiseChars("liv\$e_e%nd") == punishCmd.action && DeviceCapabilities.supportsFaceDetect()) {
            presenter.endLive(AppUtils.stripNoiseChars("end\$_by%_se&rve'r"))
        }
    }
}
