package app.avatar3

/** Why a call ended; code is the number the call report sends. */
enum class CallEndReason(val code: Int) {
    HangUp(1),
    OppositeHangup(2),
    IncomingTimeout(3),
    OutGoingTimeout(4),
    JoinChannelTimeOut(5),
    NoMoneyFinish(6),
    AccountLogout(7),
    ServiceBan(8),
    MsgError(9),
    OppositeOffline(10),
    PhoneCall(11),
    Busy(12),
    EndOfInterview(13),
    UnknownFinish(14)
}
