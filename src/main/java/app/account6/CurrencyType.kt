/*
 * Maps each account currency to its proto number. The numbers jump from 0 straight to 10 through
 * 16, so fromValue matches each number against the constants rather than indexing entries.
 */
package app.account6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the account currencies; value is the proto number. */
enum class CurrencyType(override val value: Int) : WireEnum {
    CURRENCY_TYPE_NONE(0),
    CURRENCY_TYPE_GOLD(10),
    CURRENCY_TYPE_SPECIE(11),
    CURRENCY_TYPE_BEANS(12),
    CURRENCY_TYPE_SILVER_BEANS(13),
    CURRENCY_TYPE_BLUE_DIAMOND(14),
    CURRENCY_TYPE_TASK_POINT(15),
    CURRENCY_TYPE_GAME_MALL_POINT(16);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CurrencyType> =
            CurrencyTypeAdapter(CurrencyType::class, Syntax.PROTO_3, CURRENCY_TYPE_NONE)

        /**
         * A number in the gap, such as 5, or one above 16, matches no entry and gives null.
         */
        @JvmStatic
        fun fromValue(value: Int): CurrencyType? = entries.firstOrNull { it.value == value }
    }
}
