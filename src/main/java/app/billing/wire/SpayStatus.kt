package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: State of a payment. Value is the proto number; SpayStatusAdapter maps numbers back. */
enum class SpayStatus(override val value: Int) : WireEnum {
    SPAY_STATUS_NONE(0),
    SPAY_STATUS_UNPAID(10),
    SPAY_STATUS_PAID(20),
    SPAY_STATUS_FAIL(30),
    SPAY_STATUS_CANCEL(40);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<SpayStatus> =
            SpayStatusAdapter(SpayStatus::class, Syntax.PROTO_3, SPAY_STATUS_NONE) as ProtoAdapter<SpayStatus>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): SpayStatus? = entries.firstOrNull { it.value == value }
    }
}
