package com.google.android.gms.common;

/**
 * Stand-in for Play services' connection result (sign-in is an outside service that can't be had
 * here): the status codes the sign-in helpers compare with and the success check.
 */
public final class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int statusCode;

    public ConnectionResult(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getErrorCode() {
        return statusCode;
    }

    public boolean isSuccess() {
        return statusCode == SUCCESS;
    }
}
