package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Where a jump leads. Value is the proto number; JumpTypeAdapter maps numbers back. */
enum class JumpType(override val value: Int) : WireEnum {
    JUMP_TYPE_NONE(0),
    JUMP_TYPE_H5(10),
    JUMP_TYPE_DEEPLINK(20);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<JumpType> =
            JumpTypeAdapter(JumpType::class, Syntax.PROTO_3, JUMP_TYPE_NONE) as ProtoAdapter<JumpType>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): JumpType? = entries.firstOrNull { it.value == value }
    }
}
