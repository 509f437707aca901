/*
 * Takes an anchor configuration, rewrites the anchor chat list tab labels to two fixed entries
 * when chat list merging is enabled, stores the config on AccountRepository and posts a
 * SignalMarker.
 */
package app.home.main

import app.account3.AccountRepository
import app.chat.anchor.ChatListAnchorFragment2
import app.account3.AccountRepository as Logger
import app.event2.SignalMarker
import app.eventbus.EventBus
import chat.beltevik.videocall.lib_commons.model.AnchorConfigData
import kotlin.jvm.internal.Lambda

object AnchorConfigHandler : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(info: Any?): Any? {
        info as AnchorConfigData
        // This checks the incoming info, not the config already held.
        val userConfig = info
        if (userConfig != null) {
            val showUseConfig = userConfig.showUseConfig
            if (showUseConfig != null && showUseConfig.imListMerge) {
                val ids = ChatListAnchorFragment2.tabStringIds
                // Cleared first so repeated configs leave exactly two tabs.
                ids.clear()
                ids.add(chat.beltevik.videocall.R.string.tab_paid_user)
                ids.add(chat.beltevik.videocall.R.string.tab_reply_reward)
            }
        }
        AccountRepository.anchorConfig = info
        // Posted after the store so receivers can read the new config.
        EventBus.post(SignalMarker())
        return Unit
    }
}
