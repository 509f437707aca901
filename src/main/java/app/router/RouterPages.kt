package app.router

import android.content.Context
import app.galvivia.FollowRelation
import app.profile.ProfileLauncher
import app.text.openChat

/**
 * The pages the live-call end list opens through the router: a chat with the user (its message
 * button) and the user's profile (its avatar). The router opens other pages by link only; these
 * hand on to the app's chat and profile openers. [from] and [source] name the calling page; the
 * chat opener takes its page as a PushChannel, which has none for it, so none is passed.
 * Opened-from values chosen (nothing in the tree shows them): LiveRoom for the chat, LiveRoomAvatar
 * for the avatar's profile.
 */
fun RouterService.openMessage(context: Context, uid: String, from: String?, source: String?) {
    openChat(context, uid, null, FollowRelation.LiveRoom)
}

fun RouterService.openUserPage(context: Context, uid: String) {
    ProfileLauncher.openProfile(context, uid, FollowRelation.LiveRoomAvatar)
}
