package report

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: what the private room video report says happened to the local camera, which the
 * private video screen reports as it turns the camera on or off. Value is the proto number; the
 * tree shows no numbers, so they follow the declaration order after the proto3 zero (GUESS).
 */
enum class VideoReportAction(override val value: Int) : WireEnum {
    PRIVATE_ROOM_VIDEO_REPORT_ACTION_NONE(0),
    PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_ON(1),
    PRIVATE_ROOM_VIDEO_REPORT_ACTION_VIDEO_OFF(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<VideoReportAction> = object : EnumAdapter<VideoReportAction>(VideoReportAction::class, Syntax.PROTO_3, PRIVATE_ROOM_VIDEO_REPORT_ACTION_NONE) {
            override fun fromValue(value: Int): VideoReportAction? = VideoReportAction.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): VideoReportAction? = entries.firstOrNull { it.value == value }
    }
}
