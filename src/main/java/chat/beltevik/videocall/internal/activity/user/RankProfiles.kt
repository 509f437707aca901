package chat.beltevik.videocall.internal.activity.user

import android.content.Context
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher

/** The fans rank's profile opening: ProfileLauncher's, with the scene under the name the rank passes it by. */
object RankProfiles {
    fun openProfile(context: Context, uid: String, enterScene: FollowRelation) =
        ProfileLauncher.openProfile(context, uid, enterScene)
}
