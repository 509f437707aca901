package app.live4

/** The invite gift of a live side-info reply as app.rpc.ResponseMapper reads it (Gift is one). */
interface InviteGifts {
    val giftId: Long
    val giftName: String
    val giftIcon: String
}
