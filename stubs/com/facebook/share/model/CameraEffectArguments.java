package com.facebook.share.model;

import android.os.Bundle;

import java.util.Set;

/**
 * Stand-in for the Facebook share SDK's camera effect arguments (the SDK is not served): values by
 * key (aM the keys, n the value of one key).
 */
public final class CameraEffectArguments {
    private final Bundle params;

    public CameraEffectArguments(Bundle params) {
        this.params = params;
    }

    public Set<String> aM() {
        return params.keySet();
    }

    public Object n(String key) {
        return params.get(key);
    }
}
