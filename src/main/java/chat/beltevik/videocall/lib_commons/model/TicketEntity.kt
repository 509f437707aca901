package chat.beltevik.videocall.lib_commons.model

import app.account3.AccountRepository

/**
 * Free watch time of a paid live room for one user, kept in the ticket table so it survives
 * leaving the room. [fSec] is the free time and [wSec] the time already watched, both in
 * milliseconds; [lastStartTs] is when watching (re)started, backdated by [wSec]. The other
 * properties are the in-memory tracking state and are not stored.
 */
class TicketEntity(
    var liveId: String?,
    var fSec: Int,
    var lastStartTs: Long,
    var wSec: Int,
    var uid: String?,
    var isInvalid: Boolean,
) {
    /** A new ticket of the current user for [liveId] with [fSec] of free time. */
    constructor(liveId: String, fSec: Int) : this(liveId, fSec, 0L, 0, AccountRepository.getUid(), false)

    /** Watch time is being counted. */
    var sFlag: Boolean = false

    /** The free time ran out and that was reported. */
    var handle: Boolean = false

    /** The room that tracked it was released. */
    var destroy: Boolean = false

    /** Free time was left at the last check. */
    var haveFree: Boolean = false

    /** The ticket is bought automatically rather than by tapping the anchor. */
    var isAuto: Boolean = false

    /** [isAuto] under the name the auto ticket grabber sets it by (own JVM names: setAuto is isAuto's setter). */
    var auto: Boolean
        @JvmName("getAutoFlag") get() = isAuto
        @JvmName("setAutoFlag") set(value) {
            isAuto = value
        }

    /** The price of the ticket in coins. */
    var ticketCoin: Int = 0

    /** Starts the ticket over: no time watched and nothing reported. */
    fun reset() {
        isInvalid = false
        wSec = 0
        lastStartTs = 0L
        sFlag = false
        handle = false
        destroy = false
        haveFree = false
    }

    /** Takes [freeMillis] as the free time; true while less than that has been watched. */
    fun remainingTime(freeMillis: Int): Boolean {
        fSec = freeMillis
        return wSec < fSec
    }

    override fun toString(): String =
        "TicketEntity(liveId=$liveId, fSec=$fSec, wSec=$wSec, lastStartTs=$lastStartTs, uid=$uid, isInvalid=$isInvalid)"
}
