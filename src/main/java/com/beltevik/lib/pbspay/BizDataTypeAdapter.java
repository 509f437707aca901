/*
 * Turns wire integers into BizDataType constants for Wire decoding. 0 gives NONE, 10 gives JSON
 * and 20 gives PROTOBUF.
 */
package com.beltevik.lib.pbspay;

import com.squareup.wire.EnumAdapter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireEnum;

import kotlin.reflect.KClass;

public final class BizDataTypeAdapter extends EnumAdapter {
    @Override
    public final WireEnum fromValue(int i) {
        if (i == 0) {
            return BizData.BizDataType.BIZ_DATA_TYPE_NONE;
        }
        if (i == 10) {
            return BizData.BizDataType.BIZ_DATA_TYPE_JSON;
        }
        // Any other number, such as 5 or 30, yields null, which marks it as unknown to the
        // adapter.
        return i != 20 ? null : BizData.BizDataType.BIZ_DATA_TYPE_PROTOBUF;
    }

    public BizDataTypeAdapter(KClass kClassRef, Syntax syntax, WireEnum wireEnum) {
        super(kClassRef, syntax, wireEnum);
    }
}
