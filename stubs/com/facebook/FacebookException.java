package com.facebook;

/** Stand-in for the Facebook SDK's failure (Facebook login is an outside service that can't be had here). */
public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }

    /** The SDK's companion, which its error-report step (app.ui4.CoverDownloadListener.logUrl) reads; it holds nothing here. */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }
}
