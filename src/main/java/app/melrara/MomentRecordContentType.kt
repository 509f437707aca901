package app.melrara

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: what a moment record holds. NONE, VIDEO and IMAGE_GALLERY are the wire values
 * MomentContentTypeAdapter reads; LOCAL_VIDEO marks a video picked on the device and not yet
 * uploaded, a number the adapter maps to no constant.
 */
enum class MomentRecordContentType(override val value: Int) : WireEnum {
    MOMENT_RECORD_CONTENT_TYPE_NONE(0),
    MOMENT_RECORD_CONTENT_TYPE_VIDEO(1),
    MOMENT_RECORD_CONTENT_TYPE_IMAGE_GALLERY(2),
    MOMENT_RECORD_CONTENT_TYPE_LOCAL_VIDEO(3);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<MomentRecordContentType> =
            MomentContentTypeAdapter(MomentRecordContentType::class, Syntax.PROTO_3, MOMENT_RECORD_CONTENT_TYPE_NONE)
                as ProtoAdapter<MomentRecordContentType>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): MomentRecordContentType? = entries.firstOrNull { it.value == value }
    }
}
