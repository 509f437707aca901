package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: State of a pay order. Value is the proto number; OrderStatusAdapter maps numbers back. */
enum class OrderStatus(override val value: Int) : WireEnum {
    ORDER_STATUS_NONE(0),
    ORDER_STATUS_PENDING(10),
    ORDER_STATUS_PAID(20),
    ORDER_STATUS_CANCELLED(30),
    ORDER_STATUS_REFUNDED(40);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<OrderStatus> =
            OrderStatusAdapter(OrderStatus::class, Syntax.PROTO_3, ORDER_STATUS_NONE) as ProtoAdapter<OrderStatus>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): OrderStatus? = entries.firstOrNull { it.value == value }
    }
}
