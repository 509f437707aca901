package com.netease.nimlib.util;

import android.text.TextUtils;

/**
 * Text checks under the SDK's short name: a(text) is TextUtils.isEmpty.
 */
public final class x {

    private x() {
    }

    public static boolean a(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
