/*
 * Maps end-of-call reason numbers to named constants and back. fromValue scans the entries for a
 * matching number, and the ADAPTER hands number lookups to it while decoding. The numbering has
 * gaps (8 to 98, 100, 112 to 129, 134 to 139 and 141 to 198), so many numbers inside the client
 * and server ranges have no constant.
 */
package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Why a private room call ended: client reasons 1-7 and 99, server reasons 101-199 (numbers as the private room mapper reads them). Value is the proto number. */
enum class PrivateRoomEndReason(override val value: Int) : WireEnum {
    /**
     * This constant is passed to EnumAdapter as the identity value, which proto3 leaves out when
     * it encodes a field holding the default.
     */
    PRIVATE_ROOM_END_REASON_NONE(0),
    PRIVATE_ROOM_END_REASON_CLIENT_CANCEL(1),
    PRIVATE_ROOM_END_REASON_CLIENT_REJECT(2),
    PRIVATE_ROOM_END_REASON_CLIENT_MISS(3),
    PRIVATE_ROOM_END_REASON_CLIENT_HANGUP(4),
    PRIVATE_ROOM_END_REASON_CLIENT_AGORA(5),
    PRIVATE_ROOM_END_REASON_CLIENT_WAIT_TIMEOUT(6),
    PRIVATE_ROOM_END_REASON_CLIENT_KILL_PROCESS(7),
    /**
     * The only client reason outside 1 to 7; fromValue(8) finds no match and returns null.
     */
    PRIVATE_ROOM_END_REASON_CLIENT_OTHER(99),
    PRIVATE_ROOM_END_REASON_SERVER_BALANCE_NOT_ENOUGH(101),
    PRIVATE_ROOM_END_REASON_SERVER_INIT_TIMEOUT(102),
    PRIVATE_ROOM_END_REASON_SERVER_RINGING_TIMEOUT(103),
    PRIVATE_ROOM_END_REASON_SERVER_CONNECTING_TIMEOUT(104),
    PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_TIMEOUT(105),
    PRIVATE_ROOM_END_REASON_SERVER_1V1_TIMEOUT(106),
    PRIVATE_ROOM_END_REASON_SERVER_NOT_IN_ROOM_NOT_1V1(107),
    PRIVATE_ROOM_END_REASON_SERVER_CALLER_HEARTBEAT_TIMEOUT(108),
    PRIVATE_ROOM_END_REASON_SERVER_CALLEE_HEARTBEAT_TIMEOUT(109),
    PRIVATE_ROOM_END_REASON_SERVER_CALLEE_BUSY(110),
    PRIVATE_ROOM_END_REASON_SERVER_RINGING_NOTIFY_LOST(111),
    PRIVATE_ROOM_END_REASON_SERVER_UNKNOWN_CHARGE_SOURCE(130),
    PRIVATE_ROOM_END_REASON_SERVER_BEGIN_CHARGE_FAIL(131),
    PRIVATE_ROOM_END_REASON_SERVER_MINUTE_CHARGE_FAIL(132),
    PRIVATE_ROOM_END_REASON_SERVER_NOT_ENOUGH_COINS(133),
    PRIVATE_ROOM_END_REASON_SERVER_HEARTBEAT_CHECK_ABNORMAL(140),
    /**
     * fromValue(150) finds nothing between 140 and 199 and returns null; fromValue(104) returns
     * SERVER_CONNECTING_TIMEOUT.
     */
    PRIVATE_ROOM_END_REASON_SERVER_OTHER(199);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomEndReason> = object : EnumAdapter<PrivateRoomEndReason>(PrivateRoomEndReason::class, Syntax.PROTO_3, PRIVATE_ROOM_END_REASON_NONE) {
            // A null result here makes EnumAdapter's decode fail for that number instead of
            // falling back to a constant.
            override fun fromValue(value: Int): PrivateRoomEndReason? = PrivateRoomEndReason.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): PrivateRoomEndReason? = entries.firstOrNull { it.value == value }
    }
}
