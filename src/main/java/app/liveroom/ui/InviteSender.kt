/*
 * Opens a web page for a rank-settlement entry. It resolves the WebDialogHandler service, throwing
 * IllegalStateException when none is registered, and opens the configured base URL with the
 * entry's deeplink appended, in the host controller's context.
 */
package app.liveroom.ui

import bridge.AppBridge
import app.call2.WebDialogHandler
import app.live.model2.RankSettleInfo
import app.text.MessageFormatter
import com.beltevik.lib.appjoint.AppJoint

class InviteSender(private val host: FloatScreenController) : (RankSettleInfo) -> Unit {
    override fun invoke(it: RankSettleInfo) {
        val helper = (AppJoint.instance.service(WebDialogHandler::class.java)
            ?: throw IllegalStateException(
                MessageFormatter.format(
                    "Nee\$d i%mpl& ",
                    StringBuilder(),
                    WebDialogHandler::class.java,
                    " in\$ter%fac&e"
                )
            )) as WebDialogHandler
        val application = AppBridge.instance
        helper.openUrl(host.context, AppBridge.config().baseUrl() + it.deeplink)
    }
}
