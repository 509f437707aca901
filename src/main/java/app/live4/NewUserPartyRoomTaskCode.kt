package app.live4

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the new-user party room tasks; value is the proto number. */
enum class NewUserPartyRoomTaskCode(override val value: Int) : WireEnum, TaskCode {
    NEW_USER_PARTY_ROOM_TASK_CODE_NONE(0),
    NEW_USER_PARTY_ROOM_TASK_CODE_TAKE_MIC(1),
    NEW_USER_PARTY_ROOM_TASK_CODE_FOLLOW_ROOM(2),
    NEW_USER_PARTY_ROOM_TASK_CODE_GIVE_GIFT(3);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<NewUserPartyRoomTaskCode> =
            NewUserPartyRoomTaskCodeAdapter(NewUserPartyRoomTaskCode::class, Syntax.PROTO_3, NEW_USER_PARTY_ROOM_TASK_CODE_NONE) as ProtoAdapter<NewUserPartyRoomTaskCode>

        @JvmStatic
        fun fromValue(value: Int): NewUserPartyRoomTaskCode? = Lookup.fromValue(value)
    }

    object Lookup {
        @JvmStatic
        fun fromValue(value: Int): NewUserPartyRoomTaskCode? = entries.firstOrNull { it.value == value }
    }
}
