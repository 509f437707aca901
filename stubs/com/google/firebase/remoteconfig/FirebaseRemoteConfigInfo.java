package com.google.firebase.remoteconfig;

/** Part of the Remote Config stand-in: when the last fetch was made (-1: never) and the settings. */
public interface FirebaseRemoteConfigInfo {
    long getFetchTimeMillis();

    FirebaseRemoteConfigSettings getConfigSettings();
}
