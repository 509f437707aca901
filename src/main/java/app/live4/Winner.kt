package app.live4

/**
 * One SuperWinWinner entry (WinnerInfo) as app.rpc.ResponseMapper reads it, handing on to the
 * wire entry. Each getter gives the field that fills the WinnerUser slot the mapper passes it to
 * (WinnerUser(uid, reward, nickname, avatarUrl)): avatar goes to the nickname slot and nickname to
 * the avatar slot, so avatar hands on to the nickname and nickname to the avatar URL.
 */
class Winner(private val info: WinnerInfo) {
    val userId: Long get() = info.uid
    val avatar: String get() = info.nickname
    val nickname: String get() = info.avatar_url
    val coins: Long get() = info.reward
}
