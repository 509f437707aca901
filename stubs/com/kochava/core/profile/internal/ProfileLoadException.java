package com.kochava.core.profile.internal;

/**
 * Stand-in for the attribution SDK's profile-load failure (the SDK is not served by the registry):
 * the exception app.profile4.ProfileLoader throws when a persisted profile can't be read
 * in time, with a message or the interrupt that stopped the wait. Unchecked here: the first commit's
 * callers of the profile manager's getters (the tracker's jobs) neither catch it nor declare it,
 * as code from a shrunk build that lost its throws clauses shows; it still propagates as before.
 */
public final class ProfileLoadException extends RuntimeException {
    public ProfileLoadException(String message) {
        super(message);
    }

    public ProfileLoadException(Throwable cause) {
        super(cause);
    }
}
