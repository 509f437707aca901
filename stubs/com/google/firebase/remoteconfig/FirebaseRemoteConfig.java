package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config (the registry doesn't serve firebase-config and its server
 * can't be had here): the settings and the in-app defaults are kept, a fetch fails as the server is
 * unreachable, and every value is its in-app default, else the SDK's default (the empty string),
 * with no fetch ever made.
 */
public final class FirebaseRemoteConfig {
    public static final String DEFAULT_VALUE_FOR_STRING = "";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private final java.util.Map<String, Object> defaults = new java.util.concurrent.ConcurrentHashMap<>();

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Sets the in-app defaults (the values returned while nothing is fetched). */
    public Task<Void> setDefaultsAsync(java.util.Map<String, Object> values) {
        defaults.clear();
        defaults.putAll(values);
        return Tasks.forResult(null);
    }

    /** The Remote Config server can't be reached here: the fetch fails and nothing is activated. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forException(new IllegalStateException("Remote Config server unreachable"));
    }

    /**
     * The activation step that follows a fetch (the remote-config lambda the billing callback
     * hands on to): no fetch succeeds here, so nothing is activated.
     */
    public static Task<Boolean> fn(FirebaseRemoteConfig remoteConfig, Task<?> fetchedTask, Task<?> activatedTask, Task<?> completedTasks) {
        return Tasks.forResult(false);
    }

    /**
     * The activation step of fetchAndActivate (the lambda its fetch's success hands on to, under
     * its shrunk name): no fetch succeeds here, so nothing is activated.
     */
    public static Task<Boolean> cY(FirebaseRemoteConfig remoteConfig, Void unused) {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        Object value = defaults.get(key);
        return value != null ? String.valueOf(value) : DEFAULT_VALUE_FOR_STRING;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        final FirebaseRemoteConfigSettings current = settings;
        return new FirebaseRemoteConfigInfo() {
            @Override
            public long getFetchTimeMillis() {
                return -1L;
            }

            @Override
            public FirebaseRemoteConfigSettings getConfigSettings() {
                return current;
            }
        };
    }
}
