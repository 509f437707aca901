/*
 * Carries an avatar string and a message, both required and non-null.
 */
package chat.beltevik.videocall.lib_commons.model

data class AnchorPunishTip(
    val avatar: String,
    val msg: String
)
