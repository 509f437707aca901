/*
 * Tells an anchor from a plain user as a Wire enum. ADAPTER carries it in proto3 messages, and
 * fromValue maps a number back to its constant.
 */
package app.live4

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of a live user's kind; value is the proto number (0 anchor, 1 user). */
enum class LiveUtype(override val value: Int) : WireEnum {
    /**
     * Here 0 is the anchor, so a field left at its proto3 default reads as LIVE_UTYPE_ANCHOR
     * rather than as a user.
     */
    LIVE_UTYPE_ANCHOR(0),
    LIVE_UTYPE_USER(1);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<LiveUtype> =
            LiveUserTypeAdapter(LiveUtype::class, Syntax.PROTO_3, LIVE_UTYPE_ANCHOR) as ProtoAdapter<LiveUtype>

        @JvmStatic
        fun fromValue(value: Int): LiveUtype? = Lookup.fromValue(value)
    }

    object Lookup {
        @JvmStatic
        fun fromValue(value: Int): LiveUtype? = entries.firstOrNull { it.value == value }
    }
}
