package com.netease.nimlib.mixpush;

/**
 * A component the mixed push needs is missing from the app's manifest.
 */
public class ManifestCheckException extends Exception {

    public ManifestCheckException(String message) {
        super(message);
    }

    public ManifestCheckException(String message, Throwable cause) {
        super(message, cause);
    }
}
