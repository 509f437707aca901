package com.beltevik.lib.scommon

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: the comparison of a filter condition. Other numbers decode as unknown. The adapter is
 * the first-commit `Op$Companion$ADAPTER$1`.
 */
enum class Op(override val value: Int) : WireEnum {
    OP_NONE(0),
    // The notify filter's operators. Their wire numbers show nowhere in the tree: a guess, 1, 2,
    // 3... in the order app.filter3.FilterChecker lists them.
    OP_AND(1),
    OP_OR(2),
    OP_NOT(3),
    OP_EQUAL(4),
    OP_NE(5),
    OP_GT(6),
    OP_GTE(7),
    OP_LT(8),
    OP_LTE(9),
    OP_IN(10),
    OP_NOT_IN(11);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Op> = `Op$Companion$ADAPTER$1`(Op::class, Syntax.PROTO_3, OP_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): Op? = entries.firstOrNull { it.value == value }
    }
}
