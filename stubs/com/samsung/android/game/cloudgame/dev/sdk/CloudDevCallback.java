package com.samsung.android.game.cloudgame.dev.sdk;

import java.util.Map;

/**
 * Stand-in for the cloud game dev SDK's request callback (see CloudDevSdk): both answers have an
 * empty default, as the Samsung cloud advertising-id job overrides neither.
 */
public interface CloudDevCallback {
    /** The requested values by key. */
    default void onSuccess(Map<String, String> values) {
    }

    default void onFailure(Throwable error) {
    }
}
