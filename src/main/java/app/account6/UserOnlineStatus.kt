/*
 * Gives each online state a fixed wire number from 0 to 5, and pairs the constants with a proto3
 * adapter whose default is USER_ONLINE_STATUS_NONE and with a lookup by number.
 */
package app.account6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of a user's online status; value is the proto number. */
enum class UserOnlineStatus(override val value: Int) : WireEnum {
    USER_ONLINE_STATUS_NONE(0),
    USER_ONLINE_STATUS_ONLINE(1),
    USER_ONLINE_STATUS_OFFLINE(2),
    USER_ONLINE_STATUS_BUSY(3),
    USER_ONLINE_STATUS_INLIVE(4),
    USER_ONLINE_STATUS_INMIC(5);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserOnlineStatus> =
            OnlineStatusAdapter(UserOnlineStatus::class, Syntax.PROTO_3, USER_ONLINE_STATUS_NONE)

        /**
         * Scans the constants in order: 4 gives USER_ONLINE_STATUS_INLIVE and 6 gives null.
         */
        @JvmStatic
        fun fromValue(value: Int): UserOnlineStatus? = entries.firstOrNull { it.value == value }
    }
}
