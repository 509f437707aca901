package app.live4

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the live room kinds; value is the proto number (0 none, then common and chat). */
enum class RoomType(override val value: Int) : WireEnum {
    ROOM_TYPE_NONE(0),
    ROOM_TYPE_COMMON(1),
    ROOM_TYPE_CHAT(2);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<RoomType> =
            RoomTypeAdapter(RoomType::class, Syntax.PROTO_3, ROOM_TYPE_NONE) as ProtoAdapter<RoomType>

        @JvmStatic
        fun fromValue(value: Int): RoomType? = Lookup.fromValue(value)
    }

    object Lookup {
        @JvmStatic
        fun fromValue(value: Int): RoomType? = entries.firstOrNull { it.value == value }
    }
}
