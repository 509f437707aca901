package app.billing.wire

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Length of a subscription period. Value is the proto number; PeriodTypeAdapter maps numbers back. */
enum class PeriodType(override val value: Int) : WireEnum {
    PERIOD_TYPE_NONE(0),
    PERIOD_TYPE_WEEKLY(10),
    PERIOD_TYPE_MONTHLY(20),
    PERIOD_TYPE_QUARTERLY(30),
    PERIOD_TYPE_SEMI_ANNUALLY(35),
    PERIOD_TYPE_YEARLY(40),
    PERIOD_TYPE_CUSTOM(100);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<PeriodType> =
            PeriodTypeAdapter(PeriodType::class, Syntax.PROTO_3, PERIOD_TYPE_NONE) as ProtoAdapter<PeriodType>

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): PeriodType? = entries.firstOrNull { it.value == value }
    }
}
