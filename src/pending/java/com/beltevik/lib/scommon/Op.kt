package com.beltevik.lib.scommon

import com.squareup.wire.ProtoAdapter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum

/**
 * Wire enum: the comparison of a filter condition. Only the default is known to this app; other
 * numbers decode as unknown. The adapter is the first-commit `Op$Companion$ADAPTER$1`.
 */
enum class Op(override val value: Int) : WireEnum {
    OP_NONE(0);

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Op> = `Op$Companion$ADAPTER$1`(Op::class, Syntax.PROTO_3, OP_NONE)

        /** The constant with this wire number, or null for a number this build does not know. */
        @JvmStatic
        fun fromValue(value: Int): Op? = entries.firstOrNull { it.value == value }
    }
}
