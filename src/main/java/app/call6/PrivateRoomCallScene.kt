package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Where a private room call was started. Only the none value (0) is known from the code; the others follow it in the order callers name them. Value is the proto number. */
enum class PrivateRoomCallScene(override val value: Int) : WireEnum {
    PRIVATE_ROOM_CALL_SCENE_NONE(0),
    PRIVATE_ROOM_CALL_SCENE_IM(1),
    PRIVATE_ROOM_CALL_SCENE_PRIVATE_ROOM_LIST(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomCallScene> = object : EnumAdapter<PrivateRoomCallScene>(PrivateRoomCallScene::class, Syntax.PROTO_3, PRIVATE_ROOM_CALL_SCENE_NONE) {
            override fun fromValue(value: Int): PrivateRoomCallScene? = PrivateRoomCallScene.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): PrivateRoomCallScene? = entries.firstOrNull { it.value == value }
    }
}
