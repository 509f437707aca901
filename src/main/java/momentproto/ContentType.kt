package momentproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum (api.moment) of what a published moment holds besides its text. The tree shows no
 * numbers: NONE is the proto3 default 0, the others follow in the order the publish screen names
 * them (a guess).
 */
enum class ContentType(override val value: Int) : WireEnum {
    CONTENT_TYPE_NONE(0),
    CONTENT_TYPE_TEXT_VIDEO(1),
    CONTENT_TYPE_TEXT_IMAGE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ContentType> =
            object : EnumAdapter<ContentType>(ContentType::class, Syntax.PROTO_3, CONTENT_TYPE_NONE) {
                override fun fromValue(value: Int): ContentType? = ContentType.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): ContentType? = entries.firstOrNull { it.value == value }
    }
}
