package app.call6

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: A user's rating of a finished call. Value is the proto number. */
enum class CallEvaluationType(override val value: Int) : WireEnum {
    CALL_EVALUATION_TYPE_NONE(0),
    CALL_EVALUATION_TYPE_GOOD(1),
    CALL_EVALUATION_TYPE_BAD(2);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CallEvaluationType> = CallEvaluationTypeAdapter(CallEvaluationType::class, Syntax.PROTO_3, CALL_EVALUATION_TYPE_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): CallEvaluationType? = entries.firstOrNull { it.value == value }
    }
}
