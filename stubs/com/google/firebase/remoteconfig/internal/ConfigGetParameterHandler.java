package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

/**
 * Part of the Remote Config stand-in (see FirebaseRemoteConfig; the registry doesn't serve
 * firebase-config): the parameter getter's posted listener call, which the app's task
 * (app.network3.DispatchTask, its default kind) runs: the listener gets the key and the
 * container it was read from.
 */
public final class ConfigGetParameterHandler {
    private ConfigGetParameterHandler() {
    }

    public static void b5(BiConsumer listener, String key, ConfigContainer container) {
        listener.accept(key, container);
    }
}
