package app.account6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of a user's gender; value is the proto number. */
enum class Gender2(override val value: Int) : WireEnum {
    GENDER_NONE(0),
    GENDER_MALE(1),
    GENDER_FEMALE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Gender2> =
            GenderAdapter(Gender2::class, Syntax.PROTO_3, GENDER_NONE)

        @JvmStatic
        fun fromValue(value: Int): Gender2? = entries.firstOrNull { it.value == value }
    }
}
