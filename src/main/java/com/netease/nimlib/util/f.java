package com.netease.nimlib.util;

/** Holder of the one-value transform that list and message helpers are handed. */
public final class f {
    private f() {
    }

    /** Turns one value into another. */
    public interface a {
        Object transform(Object obj);
    }
}
