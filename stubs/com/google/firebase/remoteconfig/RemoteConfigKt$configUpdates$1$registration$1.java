package com.google.firebase.remoteconfig;

import kotlinx.coroutines.channels.ChannelsKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Part of the Remote Config stand-in (see FirebaseRemoteConfig; the registry doesn't serve
 * firebase-config): the config-updates flow's listener, under the library's class name, with the
 * posted step the app's task (app.runtime.TaskRunnable type 6) runs: the update goes into the
 * flow's channel (trySendBlocking), as the library's listener sends it.
 */
public final class RemoteConfigKt$configUpdates$1$registration$1 {
    private RemoteConfigKt$configUpdates$1$registration$1() {
    }

    public static void b5(ProducerScope scope, ConfigUpdate update) {
        ChannelsKt.trySendBlocking(scope, update);
    }
}
