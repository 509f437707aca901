package app.live4

/**
 * One SuperWinJoinUser entry (UserInfo2) as app.rpc.ResponseMapper reads it, handing on to the
 * wire entry: the joinTime it reads fills JoinUser's cost slot, so it is the entry's cost.
 */
class JoinEntry(private val info: UserInfo2) {
    val userId: Long get() = info.uid
    val avatar: String get() = info.avatar_url
    val joinTime: Long get() = info.cost
}
