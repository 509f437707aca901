/*
 * Callback that the user config observer runs on each value it receives. When the config enables
 * the follow tab, it shows the owner fragment's empty-state text and logs that.
 */
package app.live.filter

import app.misc.makeVisible
import app.text.StringDecoder
import app.util3.AppLogger
import chat.beltevik.videocall.lib_commons.model.UserConfigData

internal class UserConfigHandler(private val owner: PartyWallFragment) : Function1<UserConfigData, Unit> {
    override fun invoke(userConfig: UserConfigData) {
        if (userConfig.showFollowTab()) {
            owner.binding.emptyText.makeVisible()
            AppLogger.d(
                StringDecoder.decode("Par\$tyW%all&Lis'tFr(agm)ent"),
                StringDecoder.decode("tvG\$oPa%rty& sh'ow ") + userConfig.showFollowTab()
            )
        }
    }
}
