package app.guide

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the guides the server offers; value is the proto number. */
enum class GuideType(override val value: Int) : WireEnum {
    GUIDE_TYPE_NONE(0),
    GUIDE_TYPE_ENTER_ROOM(1);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<GuideType> =
            GuideTypeAdapter(GuideType::class, Syntax.PROTO_3, GUIDE_TYPE_NONE) as ProtoAdapter<GuideType>

        @JvmStatic
        fun fromValue(value: Int): GuideType? = entries.firstOrNull { it.value == value }
    }
}
