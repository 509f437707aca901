package app.text

import android.content.Context
import app.chat.entrance.EntranceStyle
import app.galvivia.FollowRelation
import app.push.PushChannel

/**
 * Opens a chat with [uid], recording the page it was opened from: as a dialog inside a live room
 * and as a page elsewhere (BagCountUtils.openChat with the default style).
 */
fun openChat(context: Context, uid: String, from: PushChannel?, relation: FollowRelation) {
    BagCountUtils.openChat(context, uid, from, relation, EntranceStyle.DialogOrPage)
}
