package com.facebook;

/** Stand-in for the Facebook SDK's failure (Facebook login is an outside service that can't be had here). */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
