package app.live4

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the live sidebar entries; value is the proto number, in the order of LiveSideInfo's fields (super win, new-user party room task). */
enum class LiveSidebarUseType(override val value: Int) : WireEnum {
    LIVE_SIDEBAR_USE_TYPE_NONE(0),
    LIVE_SIDEBAR_USE_TYPE_SUPER_WIN(1),
    LIVE_SIDEBAR_USE_TYPE_NEW_USER_PARTY_ROOM_TASK(2);

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<LiveSidebarUseType> =
            LiveSidebarUseTypeAdapter(LiveSidebarUseType::class, Syntax.PROTO_3, LIVE_SIDEBAR_USE_TYPE_NONE) as ProtoAdapter<LiveSidebarUseType>

        @JvmStatic
        fun fromValue(value: Int): LiveSidebarUseType? = Lookup.fromValue(value)
    }

    object Lookup {
        @JvmStatic
        fun fromValue(value: Int): LiveSidebarUseType? = entries.firstOrNull { it.value == value }
    }
}
