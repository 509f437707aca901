package com.bumptech.glide.request;

/**
 * Stand-in: Glide's request options reach their own auto-clone flag (the private field
 * isAutoCloneEnabled, read in the shrunk form app.image.compose.RequestBuilders inlines); the served
 * Glide keeps its getter protected. In Glide's package so it can hand on to that getter.
 */
public final class RequestOptionsInternals {
    private RequestOptionsInternals() {
    }

    /** True when each change to the options is made on a clone (autoClone was called). */
    public static boolean isAutoCloneEnabled(BaseRequestOptions<?> options) {
        return options.isAutoCloneEnabled();
    }
}
