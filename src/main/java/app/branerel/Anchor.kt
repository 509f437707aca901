package app.branerel

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum of a greedy-king prize id (the game API's PrizeId), the repeated tag-2 field of
 * [RewardResult]. The tree shows none of its numbers: only the proto3 default 0 is written here;
 * other numbers a server sends stay in the message's unknown fields, as RewardResult's decode keeps
 * them.
 */
enum class Anchor(override val value: Int) : WireEnum {
    PRIZE_ID_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Anchor> =
            object : EnumAdapter<Anchor>(Anchor::class, Syntax.PROTO_3, PRIZE_ID_NONE) {
                override fun fromValue(value: Int): Anchor? = Anchor.fromValue(value)
            }

        @JvmStatic
        fun fromValue(value: Int): Anchor? = entries.firstOrNull { it.value == value }
    }
}
