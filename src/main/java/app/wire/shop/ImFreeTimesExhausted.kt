package app.wire.shop

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: what the IM does once the free message times are used up (0 none, 1 lock, 2 recharge popup, as ImFreeTimesAdapter reads them). Value is the proto number. */
enum class ImFreeTimesExhausted(override val value: Int) : WireEnum {
    IM_FREE_TIMES_EXHAUSTED_NONE(0),
    IM_FREE_TIMES_EXHAUSTED_LOCK(1),
    IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ImFreeTimesExhausted> = object : EnumAdapter<ImFreeTimesExhausted>(ImFreeTimesExhausted::class, Syntax.PROTO_3, IM_FREE_TIMES_EXHAUSTED_NONE) {
            override fun fromValue(value: Int): ImFreeTimesExhausted? = ImFreeTimesExhausted.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ImFreeTimesExhausted? = entries.firstOrNull { it.value == value }
    }
}
