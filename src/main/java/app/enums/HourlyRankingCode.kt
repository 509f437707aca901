package app.enums

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: which hourly ranking a message or page is about. Value is the proto number. */
enum class HourlyRankingCode(override val value: Int) : WireEnum {
    HOURLY_RANKING_CODE_NONE(0),
    HOURLY_RANKING_CODE_ROOM(1),
    HOURLY_RANKING_CODE_SEND_GIFT(2),
    HOURLY_RANKING_CODE_GAME_PROFIT(3);

    /** The number-to-constant table the adapter decodes with. */
    object Lookup {
        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun find(value: Int): HourlyRankingCode? = entries.firstOrNull { it.value == value }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HourlyRankingCode> =
            HourlyRankingCodeAdapter(HourlyRankingCode::class, Syntax.PROTO_3, HOURLY_RANKING_CODE_NONE)

        @JvmStatic
        fun fromValue(value: Int): HourlyRankingCode? = Lookup.find(value)
    }
}
