/*
 * Wire enum of popup kinds, each constant carrying its proto number; ADAPTER reads and writes it
 * with POPUP_TYPE_NONE as the proto3 default value.
 */
package app.popup

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum of the server-driven popups; value is the proto number. */
enum class PopupType(override val value: Int) : WireEnum {
    POPUP_TYPE_NONE(0),
    POPUP_TYPE_MALL_TASK_REWARD_RECEIVE(1),
    POPUP_TYPE_RECHARGE_ACTIVITY_START_NOTICE(2),
    POPUP_TYPE_EXTRA_GIFT_SPECIE_NOTICE(3),
    POPUP_TYPE_VIDEO_CHAT_ROOM_PAY_TAKE_MIC_NOTICE(4),
    POPUP_TYPE_CHANGE_APP_ICON_NOTICE(5),
    POPUP_TYPE_RECHARGE_ACTIVITY_REWARD_NOTICE(6);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PopupType> =
            PopupTypeAdapter(PopupType::class, Syntax.PROTO_3, POPUP_TYPE_NONE)

        /**
         * Linear scan of the entries; any number outside 0 to 6 gives null rather than a constant.
         */
        @JvmStatic
        fun fromValue(value: Int): PopupType? = entries.firstOrNull { it.value == value }
    }
}
