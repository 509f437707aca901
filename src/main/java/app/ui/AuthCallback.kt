package app.ui

import android.view.View
import upload.DeeplinkRouter

/**
 * Click on a system message row's text (item type 4) of the call chat: opens the message's
 * deeplink. The adapter is the list the row belongs to.
 */
class AuthCallback(
    private val view: View,
    private val deeplink: String,
    private val adapter: ChatMessageAdapter,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        DeeplinkRouter.openDeeplink(view.context, deeplink)
    }
}
