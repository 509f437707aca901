package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Client platform of a pay request. Value is the proto number; SpayClientTypeAdapter maps numbers back. */
enum class SpayClientType(override val value: Int) : WireEnum {
    SPAY_CLIENT_TYPE_NONE(0),
    SPAY_CLIENT_TYPE_ANDROID(1),
    SPAY_CLIENT_TYPE_IOS(2),
    SPAY_CLIENT_TYPE_WEB(3);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<SpayClientType> =
            SpayClientTypeAdapter(SpayClientType::class, Syntax.PROTO_3, SPAY_CLIENT_TYPE_NONE) as ProtoAdapter<SpayClientType>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): SpayClientType? = entries.firstOrNull { it.value == value }
    }
}
