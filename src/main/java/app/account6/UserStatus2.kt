/*
 * Gives each account status a fixed wire number from 0 to 4, and pairs the constants with a proto3
 * adapter whose default is USER_STATUS_NONE and with a lookup by number.
 */
package app.account6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of an account's status; value is the proto number. */
enum class UserStatus2(override val value: Int) : WireEnum {
    USER_STATUS_NONE(0),
    USER_STATUS_NORMAL(1),
    USER_STATUS_BLOCK(2),
    USER_STATUS_DELETE(3),
    USER_STATUS_TEMP_DELETE(4);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UserStatus2> =
            UserStatusAdapter(UserStatus2::class, Syntax.PROTO_3, USER_STATUS_NONE)

        /**
         * Scans the constants in order: 3 gives USER_STATUS_DELETE, and 5 or any other unlisted
         * number gives null.
         */
        @JvmStatic
        fun fromValue(value: Int): UserStatus2? = entries.firstOrNull { it.value == value }
    }
}
