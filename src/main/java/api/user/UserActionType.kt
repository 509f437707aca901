package api.user

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: the user action a rebate config counts (0 through 4, as UserActionTypeAdapter reads them). Value is the proto number. */
enum class UserActionType(override val value: Int) : WireEnum {
    USER_ACTION_NONE(0),
    USER_ACTION_RECHARGE_POP_TIMES(1),
    USER_ACTION_APP_STAY_MINUTES(2),
    USER_ACTION_FIRST_GAME_TAB_CLICK(3),
    USER_ACTION_VIEW_INTEREST_TAG_HOMEPAGE_TIMES(4);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<UserActionType> =
            UserActionTypeAdapter(UserActionType::class, Syntax.PROTO_3, USER_ACTION_NONE) as ProtoAdapter<UserActionType>

        @JvmStatic
        fun fromValue(value: Int): UserActionType? = entries.firstOrNull { it.value == value }
    }
}
