package com.kochava.core.profile.internal;

/**
 * Stand-in for the attribution SDK's profile-load failure (the SDK is not served by the registry):
 * the checked exception app.profile4.ProfileLoader throws when a persisted profile can't be read
 * in time, with a message or the interrupt that stopped the wait.
 */
public final class ProfileLoadException extends Exception {
    public ProfileLoadException(String message) {
        super(message);
    }

    public ProfileLoadException(Throwable cause) {
        super(cause);
    }
}
