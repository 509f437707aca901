package app.profile3

import android.content.Context
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher

/** The follow lists' way to a user's profile page. */
object Jump {
    /**
     * Opens the profile page of [uid] (ProfileLauncher), from the default entrance: the call names
     * no entrance, so the page gets FollowRelation.Default, what the user card falls back to
     * without one. Nothing opens without a context or a uid.
     */
    @JvmStatic
    fun startUserInfo(context: Context?, uid: String?) {
        if (context == null || uid.isNullOrEmpty()) return
        ProfileLauncher.open(context, uid, FollowRelation.Default)
    }
}
