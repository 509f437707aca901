package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

/**
 * Stand-in for Firebase Remote Config's fetch handler (the registry doesn't serve firebase-config
 * and its server can't be had here; see FirebaseRemoteConfig's stand-in): a fetch fails as the
 * server is unreachable. Only the two steps the app's callbacks hand on to are here.
 */
public final class ConfigFetchHandler {

    /** The answer of a fetch: the container it brought. */
    public static final class FetchResponse {
        private final ConfigContainer fetchedConfigs;

        public FetchResponse(ConfigContainer fetchedConfigs) {
            this.fetchedConfigs = fetchedConfigs;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }
    }

    /** The step after the fetched container is stored: the fetch's answer goes on. */
    public static Task<FetchResponse> n(FetchResponse response, ConfigContainer stored) {
        return Tasks.forResult(response);
    }

    /** The fetch step (with its extra headers) after the cache check: the server can't be reached. */
    public static Task<FetchResponse> bs(ConfigFetchHandler handler, Map<String, String> extraHeaders, Task<?> cachedTask) {
        return Tasks.forException(new IllegalStateException("Remote Config server unreachable"));
    }
}
