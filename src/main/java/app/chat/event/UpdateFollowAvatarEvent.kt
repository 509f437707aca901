/*
 * Event carrying an avatar URL, which may be null.
 */
package app.chat.event

data class UpdateFollowAvatarEvent(val avatarUrl: String?)
