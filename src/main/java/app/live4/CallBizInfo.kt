/*
 * Names the scene an enter-ticket lookup is made from as a Wire enum. ADAPTER carries it in proto3
 * messages, and fromValue maps a proto number back to its constant.
 */
package app.live4

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the scene an enter-ticket lookup comes from (proto GetEnterTicketInfoScene); value is the proto number. */
enum class CallBizInfo(override val value: Int) : WireEnum {
    GET_ENTER_TICKET_INFO_SCENE_NONE(0),
    GET_ENTER_TICKET_INFO_SCENE_SMALL_WINDOW(1),
    GET_ENTER_TICKET_INFO_SCENE_AUTO_TICKET(2),
    GET_ENTER_TICKET_INFO_SCENE_ENTER_ROOM(3);

    companion object {
        /**
         * The adapter is built with GET_ENTER_TICKET_INFO_SCENE_NONE, the constant whose value is
         * 0.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val ADAPTER: ProtoAdapter<CallBizInfo> =
            GetEnterTicketInfoSceneAdapter(CallBizInfo::class, Syntax.PROTO_3, GET_ENTER_TICKET_INFO_SCENE_NONE) as ProtoAdapter<CallBizInfo>

        @JvmStatic
        fun fromValue(value: Int): CallBizInfo? = Lookup.fromValue(value)
    }

    /**
     * Scans entries in order and returns null for an unknown number: 4 gives null, while 3 gives
     * GET_ENTER_TICKET_INFO_SCENE_ENTER_ROOM.
     */
    object Lookup {
        @JvmStatic
        fun fromValue(value: Int): CallBizInfo? = entries.firstOrNull { it.value == value }
    }
}
