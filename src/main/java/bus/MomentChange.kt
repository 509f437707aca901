package bus

/**
 * The payload of the moments event 90115: comments of a moment were added ("add") or deleted
 * ("delete"), [count] of them.
 */
data class MomentChange(val type: String, val count: Long)
