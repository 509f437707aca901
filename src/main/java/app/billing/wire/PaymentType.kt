package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Store that took a payment. Value is the proto number; PaymentTypeAdapter maps numbers back. */
enum class PaymentType(override val value: Int) : WireEnum {
    PAYMENT_TYPE_NONE(0),
    PAYMENT_TYPE_APPLE(1),
    PAYMENT_TYPE_GOOGLE(2),
    PAYMENT_TYPE_OTHER(100);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<PaymentType> =
            PaymentTypeAdapter(PaymentType::class, Syntax.PROTO_3, PAYMENT_TYPE_NONE) as ProtoAdapter<PaymentType>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): PaymentType? = entries.firstOrNull { it.value == value }
    }
}
