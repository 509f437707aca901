package app.account6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: the home tab a request is made from. Value is the proto number. The tree shows no
 * number but NONE's 0 (the proto3 default the messages leave off the wire); LIVE 1, PARTY 2 and
 * FOLLOW 3 are guesses in the order the tabs are named.
 */
enum class ClientTabType(override val value: Int) : WireEnum {
    CLIENT_TAB_TYPE_NONE(0),
    CLIENT_TAB_TYPE_LIVE(1),
    CLIENT_TAB_TYPE_PARTY(2),
    CLIENT_TAB_TYPE_FOLLOW(3);

    /** The constant for a wire number, as StatusAdapter looks it up. */
    object Lookup {
        @JvmStatic
        fun find(value: Int): ClientTabType? = entries.firstOrNull { it.value == value }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClientTabType> =
            StatusAdapter(ClientTabType::class, Syntax.PROTO_3, CLIENT_TAB_TYPE_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): ClientTabType? = Lookup.find(value)
    }
}
