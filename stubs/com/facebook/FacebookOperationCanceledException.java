package com.facebook;

/** Stand-in for the Facebook SDK's failure of an operation the user cancelled (the SDK can't be had here). */
public class FacebookOperationCanceledException extends FacebookException {
    public FacebookOperationCanceledException(String message) {
        super(message);
    }
}
