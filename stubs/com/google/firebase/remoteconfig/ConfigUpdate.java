package com.google.firebase.remoteconfig;

import java.util.Set;

/**
 * Part of the Remote Config stand-in: a config update, the keys that changed. The stand-in fetches
 * nothing, so no update is ever made.
 */
public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
