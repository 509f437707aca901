package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Audio change reported from a private room call. Only the none value (0) is known from the code; the others follow it. Value is the proto number. */
enum class PrivateRoomAgoraReportAction(override val value: Int) : WireEnum {
    PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE(0),
    PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_ON(1),
    PRIVATE_ROOM_AUDIO_REPORT_ACTION_SOUND_OFF(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PrivateRoomAgoraReportAction> = object : EnumAdapter<PrivateRoomAgoraReportAction>(PrivateRoomAgoraReportAction::class, Syntax.PROTO_3, PRIVATE_ROOM_AUDIO_REPORT_ACTION_NONE) {
            override fun fromValue(value: Int): PrivateRoomAgoraReportAction? = PrivateRoomAgoraReportAction.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): PrivateRoomAgoraReportAction? = entries.firstOrNull { it.value == value }
    }
}
