/*
 * Names the live toolbox switches as a Wire enum. ADAPTER carries them in proto3 messages, and
 * fromValue turns a received number back into a constant.
 */
package app.live4

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the live toolbox switches; value is the proto number (0 none, 1 host mode). */
enum class LiveToolboxSwitchType(override val value: Int) : WireEnum {
    LIVE_TOOLBOX_SWITCH_TYPE_NONE(0),
    LIVE_TOOLBOX_SWITCH_TYPE_HOST_MODE(1);

    companion object {
        /**
         * The adapter is built with LIVE_TOOLBOX_SWITCH_TYPE_NONE, the constant whose value is 0,
         * the proto3 default for an enum field.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<LiveToolboxSwitchType> =
            LiveToolboxSwitchTypeAdapter(LiveToolboxSwitchType::class, Syntax.PROTO_3, LIVE_TOOLBOX_SWITCH_TYPE_NONE) as ProtoAdapter<LiveToolboxSwitchType>

        @JvmStatic
        fun fromValue(value: Int): LiveToolboxSwitchType? = Lookup.fromValue(value)
    }

    /**
     * Returns null for any number other than 0 and 1; for example, 2 gives null rather than an
     * error.
     */
    object Lookup {
        @JvmStatic
        fun fromValue(value: Int): LiveToolboxSwitchType? = entries.firstOrNull { it.value == value }
    }
}
