package com.google.firebase.remoteconfig.internal;

/**
 * Stand-in for Firebase Remote Config's fetched-config holder (the registry doesn't serve
 * firebase-config; see FirebaseRemoteConfig's stand-in): no fetch succeeds here, so none holds a
 * value. Callers only pass it on.
 */
public final class ConfigContainer {
}
