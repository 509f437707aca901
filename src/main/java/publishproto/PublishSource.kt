package publishproto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum (api.moment) of where a published moment's media came from. The tree shows no
 * numbers: NONE is the proto3 default 0, the others follow in the order the publish screen names
 * them (a guess).
 */
enum class PublishSource(override val value: Int) : WireEnum {
    MOMENT_PUBLISH_SOURCE_NONE(0),
    MOMENT_PUBLISH_SOURCE_LOCAL_VIDEO(1),
    MOMENT_PUBLISH_SOURCE_LOCAL_IMAGE(2),
    MOMENT_PUBLISH_SOURCE_SYSTEM_VIDEO(3),
    MOMENT_PUBLISH_SOURCE_SYSTEM_IMAGE(4);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PublishSource> =
            object : EnumAdapter<PublishSource>(PublishSource::class, Syntax.PROTO_3, MOMENT_PUBLISH_SOURCE_NONE) {
                override fun fromValue(value: Int): PublishSource? = PublishSource.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): PublishSource? = entries.firstOrNull { it.value == value }
    }
}
