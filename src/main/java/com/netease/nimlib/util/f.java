package com.netease.nimlib.util;

/** Holder of the one-value transform that list and message helpers are handed. */
public final class f {
    private f() {
    }

    /** Turns one value into another; a transform the collection helpers take. */
    public interface a extends CollectionUtils.ValueTransform<Object, Object> {
        @Override
        Object transform(Object obj);
    }
}
