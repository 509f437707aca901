package app.fakecall.wire

import com.squareup.wire.EnumAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: how a fake call was triggered (numbers as TriggerTypeAdapter reads them). Value is the proto number. */
enum class CallBizInfo(override val value: Int) : WireEnum {
    TRIGGER_FAKE_CALL_TYPE_NONE(0),
    TRIGGER_FAKE_CALL_TYPE_MANUAL(1),
    TRIGGER_FAKE_CALL_TYPE_REISSUE(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallBizInfo> = object : EnumAdapter<CallBizInfo>(CallBizInfo::class, Syntax.PROTO_3, TRIGGER_FAKE_CALL_TYPE_NONE) {
            override fun fromValue(value: Int): CallBizInfo? = CallBizInfo.fromValue(value)
        }

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): CallBizInfo? = entries.firstOrNull { it.value == value }
    }
}
