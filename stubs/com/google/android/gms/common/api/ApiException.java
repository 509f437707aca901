package com.google.android.gms.common.api;

/**
 * Stand-in for Play services' API failure (sign-in is an outside service that can't be had here):
 * an exception carrying the status code the sign-in helpers report.
 */
public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode, String message) {
        super(statusCode + ": " + message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
