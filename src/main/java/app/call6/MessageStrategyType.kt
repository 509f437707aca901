package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: How a room chat message is shown or replaces earlier ones (numbers as the message mappers read them). Value is the proto number. */
enum class MessageStrategyType(override val value: Int) : WireEnum {
    MESSAGE_STRATEGY_TYPE_IGNORE_NONE(0),
    MESSAGE_STRATEGY_TYPE_IGNORE_ALL(1),
    MESSAGE_STRATEGY_TYPE_NOTICE_REPLACE_ALL(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MessageStrategyType> = object : EnumAdapter<MessageStrategyType>(MessageStrategyType::class, Syntax.PROTO_3, MESSAGE_STRATEGY_TYPE_IGNORE_NONE) {
            override fun fromValue(value: Int): MessageStrategyType? = MessageStrategyType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): MessageStrategyType? = entries.firstOrNull { it.value == value }
    }
}
