package app.activation2

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the activation gift bag kinds (0 none; the tree does not show the other numbers: 1 to 3 in the order active, new user, promote are a guess). */
enum class ActivationGiftbagType(override val value: Int) : WireEnum {
    ACTIVATION_GIFTBAG_TYPE_NONE(0),
    ACTIVATION_GIFTBAG_TYPE_ACTIVE(1),
    ACTIVATION_GIFTBAG_TYPE_NEW_USER(2),
    ACTIVATION_GIFTBAG_TYPE_PROMOTE(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ActivationGiftbagType> = object : EnumAdapter<ActivationGiftbagType>(ActivationGiftbagType::class, Syntax.PROTO_3, ACTIVATION_GIFTBAG_TYPE_NONE) {
            override fun fromValue(value: Int): ActivationGiftbagType? = ActivationGiftbagType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): ActivationGiftbagType? = entries.firstOrNull { it.value == value }
    }
}
