package app.chatlaunch

import android.content.Context
import app.galvivia.FollowRelation
import app.text.openChat

/** Opens a chat with a user from a place that is no source page (the square, a web page). */
object ChatLauncher {
    fun open(context: Context, uid: String, relation: FollowRelation) {
        openChat(context, uid, null, relation)
    }

    /** [open] under the name the user-info message holder calls. */
    fun openChat(context: Context, uid: String, relation: FollowRelation) = open(context, uid, relation)
}
