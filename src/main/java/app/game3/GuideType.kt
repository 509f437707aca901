package app.game3

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: guide shown on the game page. Value is the proto number; the first constant is the proto3 default. */
enum class GuideType(override val value: Int) : WireEnum {
    GUIDE_TYPE_NONE(0),
    GUIDE_TYPE_GAME_RANK(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<GuideType> = object : EnumAdapter<GuideType>(GuideType::class, Syntax.PROTO_3, GUIDE_TYPE_NONE) {
            override fun fromValue(value: Int): GuideType? = GuideType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): GuideType? = entries.firstOrNull { it.value == value }
    }
}
