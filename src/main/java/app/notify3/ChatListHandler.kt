/*
 * Switches the main page to the Message tab when the push action extra equals "chat_list". The
 * extra is removed first, so a later check of the same intent no longer matches. The page
 * component is taken from the injected provider only after a short delay. handle only wraps the
 * Boolean from handleChatList with logging and a fixed label.
 */
package app.notify3

import android.content.Intent
import androidx.appcompat.app.fP_2
import app.util3.AppLogger as PLog
import app.util3.AnchorConfig as TabType
import app.main.MainVPComponent
import col.ActionResult
import intentaction.AfterCallAction
import kotlinx.coroutines.delay
import text.StringDecoder

/**
 * Handle message push.
 */
@j21.b5
internal class ChatListHandler(
    private val chatPageProvider: () -> MainVPComponent,
) : AfterCallAction {
    /**
     * handle adds no checks of its own; the decision is made entirely in handleChatList.
     */
    override suspend fun handle(context: fP_2, intent: Intent, entry: Boolean): ActionResult {
        val result = handleChatList(intent)
        PLog.d(
            StringDecoder.decode(TAG),
            StringDecoder.decode("con\$tex%t ") + context + StringDecoder.decode(" re\$sul%t ") + result
        )
        return ActionResult(StringDecoder.decode("mai\$n_c%hat&_li'st"), result)
    }

    suspend fun handleChatList(intent: Intent): Boolean {
        if (intent.getStringExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n")) == "chat_list") {
            // The extra is removed before the delay, so the intent is already consumed while this
            // coroutine is suspended.
            intent.removeExtra(StringDecoder.decode("pus\$h_d%ata&_ac'tio(n"))

            // Wait 100 ms before switching to the message tab.
            delay(100)

            // The provider is called after the delay, so it yields whatever component exists at
            // that moment, not at entry.
            chatPageProvider().apply {
                if (MainVPComponent.liveAndGameEnabled) {
                    switchTab(MainVPComponent.TabRegistryHolder.getTabIndex(TabType.Message))
                } else {
                    switchTab(MainVPComponent.TabRegistryHolder.getTabIndex(TabType.Message))
                }
            }

            return true
        }

        // Any other push action, or none, leaves the intent untouched and returns false.
        return false
    }

    companion object {
        private const val TAG = "Cha\$tLi%stN&oti'fic(ati)onI*nte+nt"
    }
}
