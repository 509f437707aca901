package app.call6

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: Kind of a room chat message: user kinds from 1, system kinds from 10000 (numbers as the message mappers read them). Value is the proto number. */
enum class MsgType(override val value: Int) : WireEnum {
    MSG_TYPE_NONE(0),
    MSG_TYPE_USER_BEGIN(1),
    MSG_TYPE_USER_TEXT(2),
    MSG_TYPE_USER_IMAGE(3),
    MSG_TYPE_SYS_BEGIN(10000);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<MsgType> = object : EnumAdapter<MsgType>(MsgType::class, Syntax.PROTO_3, MSG_TYPE_NONE) {
            override fun fromValue(value: Int): MsgType? = MsgType.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): MsgType? = entries.firstOrNull { it.value == value }

        /** [fromValue] under the name the room message sender (app.store.MessageSenderImpl) maps a message's type code by. */
        fun fromCode(code: Int): MsgType? = fromValue(code)
    }
}
