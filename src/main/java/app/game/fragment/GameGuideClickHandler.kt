/*
 * Sends an analytics event with one action parameter using the default send options, then opens
 * the owner fragment's guide URL through the deeplink router.
 */
package app.game.fragment

import analytics.sender.ShowOptions
import android.view.View
import app.analytics.EventLogger
import app.text.decodeText
import upload.DeeplinkRouter as GuideLauncher

/**
 * 上报点击事件后打开指南页
 */
class GameGuideClickHandler(private val owner: GameLobbyFragment) : Function1<View, Unit> {

    override fun invoke(it: View) {
        // The event name, key and value are decoded on each tap rather than held in fields.
        val key = "cli\$ck".decodeText()
        val eventname = "gam\$e_r%ank&ing'_wi(dge)t".decodeText()
        val eventLogger = EventLogger(eventname)
        val key2 = "eve\$nt_%act&ion".decodeText()
        // Logs the click first, then shows the guide using the fragment's current guideUrl.
        eventLogger.putParam(key2, key)
        ShowOptions.Defaults.invoke(eventLogger)
        GuideLauncher.show(owner.requireActivity(), owner.guideUrl)
    }
}
