package app.freecard

import app.freecard2.OperatorAdapter
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/** Wire enum: what was done with a free card (0 none, 1 used, 2 totally watched, 3 stop watch, as OperatorAdapter reads them). Value is the proto number. */
enum class Operator(override val value: Int) : WireEnum {
    OPERATOR_NONE(0),
    OPERATOR_USED(1),
    OPERATOR_TOTALLY_WATCHED(2),
    OPERATOR_STOP_WATCH(3);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Operator> =
            OperatorAdapter(Operator::class, Syntax.PROTO_3, OPERATOR_NONE)
    }
}
