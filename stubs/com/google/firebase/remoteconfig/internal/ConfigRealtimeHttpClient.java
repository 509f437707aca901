package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config's realtime-update client (the registry doesn't serve
 * firebase-config and its realtime server can't be had here): the step that would open the realtime
 * connection once the installation tasks complete (b5, its shrunk name) fails, as the server is
 * unreachable.
 */
public class ConfigRealtimeHttpClient {

    /** The connection step after the installation token and id tasks: fails, no realtime server. */
    public static Task<Object> b5(ConfigRealtimeHttpClient client, Task<?> installationAuthTokenTask, Task<?> installationIdTask) {
        return Tasks.forException(new IllegalStateException("Remote Config realtime server unreachable"));
    }
}
