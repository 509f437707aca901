package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: the private room action (proto PrivateRoomAction) a report or status carries, in bands: prepare/cancel, answer/reject/miss, begin/pause/resume, hangup (numbers as the private room mapper reads them). Busy and ring are only
 * sent, never read back, so the code gives no number for them: they follow the highest known one.
 * Value is the proto number.
 */
enum class OverlayBaseBinding(override val value: Int) : WireEnum {
    PRIVATE_ROOM_ACTION_NONE(0),
    PRIVATE_ROOM_ACTION_PREPARE(1),
    PRIVATE_ROOM_ACTION_CANCEL(2),
    PRIVATE_ROOM_ACTION_ANSWER(11),
    PRIVATE_ROOM_ACTION_REJECT(12),
    PRIVATE_ROOM_ACTION_MISS(13),
    PRIVATE_ROOM_ACTION_BEGIN(21),
    PRIVATE_ROOM_ACTION_PAUSE(22),
    PRIVATE_ROOM_ACTION_RESUME(23),
    PRIVATE_ROOM_ACTION_HANGUP(100),
    PRIVATE_ROOM_ACTION_BUSY(101),
    PRIVATE_ROOM_ACTION_RING(102);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OverlayBaseBinding> = object : EnumAdapter<OverlayBaseBinding>(OverlayBaseBinding::class, Syntax.PROTO_3, PRIVATE_ROOM_ACTION_NONE) {
            override fun fromValue(value: Int): OverlayBaseBinding? = OverlayBaseBinding.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): OverlayBaseBinding? = entries.firstOrNull { it.value == value }
    }
}
