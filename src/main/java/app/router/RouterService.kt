package app.router

import android.content.Context

/** Opens the app's in-app links, as the room's gift collection panel opens its stored link. */
interface RouterService {
    fun openLink(context: Context?, link: String?)

    /** [openLink] under the name the room banner's click opens a web banner's link by. */
    fun openDeeplink(context: Context?, link: String?) = openLink(context, link)
}
