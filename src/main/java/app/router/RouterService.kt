package app.router

import android.content.Context

/** Opens the app's in-app links, as the room's gift collection panel opens its stored link. */
interface RouterService {
    fun openLink(context: Context?, link: String?)
}
