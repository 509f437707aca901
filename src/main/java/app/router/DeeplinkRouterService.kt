package app.router

import android.content.Context
import upload.DeeplinkRouter

/** The [RouterService] the app registers: links go to [DeeplinkRouter], which hands them to the app's screens. */
class DeeplinkRouterService : RouterService {
    override fun openLink(context: Context?, link: String?) {
        DeeplinkRouter.openLink(context, link)
    }
}
