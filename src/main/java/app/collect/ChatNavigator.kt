package app.collect

import android.content.Context
import app.galvivia.FollowRelation
import app.push.PushChannel
import app.text.openChat as openChatWith

/** Opens a chat with a user from the live room's user card. */
object ChatNavigator {
    /** Opens the chat with [uid], recording the page ([from]) and the card's entrance ([relation]), as app.text.openChat does. */
    fun openChat(context: Context, uid: String, from: PushChannel?, relation: FollowRelation) =
        openChatWith(context, uid, from, relation)
}
