package app.anchor

/**
 * A recall bell as the recall list fetch (app.connection.ItemsFetchContinuation) reads it, in the
 * order it hands them to ExpiringValue: the target uid, the seconds until it expires and the
 * message id. AnchorRecallBell is one.
 */
interface AnchorItem {
    val key: Long
    val value: Long
    val expiresAt: String
}
