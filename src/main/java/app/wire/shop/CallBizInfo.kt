package app.wire.shop

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: where a top copywriter is shown (numbers as TopCopywriterAdapter reads them). Value is the proto number. */
enum class CallBizInfo(override val value: Int) : WireEnum {
    TOP_COPYWRITER_POINT_NONE(0),
    TOP_COPYWRITER_POINT_INTIMACY_DETAIL(1);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallBizInfo> = object : EnumAdapter<CallBizInfo>(CallBizInfo::class, Syntax.PROTO_3, TOP_COPYWRITER_POINT_NONE) {
            override fun fromValue(value: Int): CallBizInfo? = CallBizInfo.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): CallBizInfo? = entries.firstOrNull { it.value == value }
    }
}
