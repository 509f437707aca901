package com.netease.nimlib.util;

/**
 * The clock under the SDK's short name: a() is TimeUtil2.now().
 */
public final class z {

    private z() {
    }

    public static long a() {
        return TimeUtil2.now();
    }
}
