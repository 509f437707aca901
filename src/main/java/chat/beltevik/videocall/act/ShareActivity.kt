package chat.beltevik.videocall.act

/** The share screen the earn tasks open: the invite screen, which shares the invite message. */
typealias ShareActivity = InviteShareActivity
