/*
 * Wire enum adapter for Op. fromValue hands each number to Op.Companion.fromValue, so decoding
 * follows that mapping exactly.
 */
package com.beltevik.lib.scommon;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;

import kotlin.reflect.KClass;

public final class Op$Companion$ADAPTER$1 extends EnumAdapter<Op> {
    public Op$Companion$ADAPTER$1(KClass<Op> kClassRef, Syntax syntax, Op op) {
        super(kClassRef, syntax, op);
    }

    @Override
    public Op fromValue(int value) {
        return Op.Companion.fromValue(value);
    }
}
