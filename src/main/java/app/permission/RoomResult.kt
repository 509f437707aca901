package app.permission

/**
 * What the private-call view model publishes on its balance value (UpdateUserInfoCoroutine posts
 * it; the chat screen shows its amount on the input panel).
 */
class RoomResult(@JvmField val amount: Long = 0L) {
    /** The amount under the chat screen's call form. */
    fun amount(): Long = amount
}
