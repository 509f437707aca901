package app.call2

import android.content.Context
import chat.beltevik.videocall.lib_commons.model.UserInfo

/**
 * [GameController.startGame] in the form the chat's shared-room card (app.chat.message.ShareLiveRoomViewHolder)
 * calls it, with the named argument liveCover (Kotlin takes no named arguments for a Java interface's
 * methods): liveCover goes in the seventh place, the String the follow list's room click hands a live id
 * in (app.follow.FollowGirlClickListener); the player count, game info and start info stay at their
 * defaults (mask 416), as DefaultArgs gives them.
 */
fun GameController.startGame(
    context: Context,
    userInfo: UserInfo?,
    gameId: String,
    result: Int,
    playerIds: List<String>?,
    liveCover: String?
) = GameController.DefaultArgs.startGameWithDefaults(this, context, userInfo, gameId, result, playerIds, 0, liveCover, null, null, 416)
