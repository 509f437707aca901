package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: State of a refund. Value is the proto number; SpayRefundStatusAdapter maps numbers back. */
enum class SpayRefundStatus(override val value: Int) : WireEnum {
    SPAY_REFUND_STATUS_NONE(0),
    SPAY_REFUND_STATUS_REFUNDING(10),
    SPAY_REFUND_STATUS_SUCCESS(20),
    SPAY_REFUND_STATUS_FAIL(30);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<SpayRefundStatus> =
            SpayRefundStatusAdapter(SpayRefundStatus::class, Syntax.PROTO_3, SPAY_REFUND_STATUS_NONE) as ProtoAdapter<SpayRefundStatus>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): SpayRefundStatus? = entries.firstOrNull { it.value == value }
    }
}
