package app.branerel

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the currency a game round is paid in (0 none; the only value the tree shows). */
enum class Currency(override val value: Int) : WireEnum {
    CURRENCY_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Currency> = object : EnumAdapter<Currency>(Currency::class, Syntax.PROTO_3, CURRENCY_NONE) {
            override fun fromValue(value: Int): Currency? = Currency.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Currency? = entries.firstOrNull { it.value == value }
    }
}
