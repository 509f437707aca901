package app.relation

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum of the bonus an intimacy level gives (the relation API's IntimacyBonus): value is the
 * proto number. The numbers follow the order the intimacy mapper lists the bonus types in; the
 * tree shows no other source for them.
 */
enum class IntimacyBonusType(override val value: Int) : WireEnum {
    INTIMACY_BONUS_NONE(0),
    INTIMACY_BONUS_BEAN(1),
    INTIMACY_BONUS_SPECIE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<IntimacyBonusType> =
            object : EnumAdapter<IntimacyBonusType>(IntimacyBonusType::class, Syntax.PROTO_3, INTIMACY_BONUS_NONE) {
                override fun fromValue(value: Int): IntimacyBonusType? = IntimacyBonusType.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): IntimacyBonusType? = entries.firstOrNull { it.value == value }
    }
}
