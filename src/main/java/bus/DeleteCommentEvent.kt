package bus

/** Posted when a comment of a moment was deleted; the moment detail screen drops it from its list. */
data class DeleteCommentEvent(val commentId: Long)
