package com.facebook;

/**
 * Stand-in for the Facebook SDK's entry point (Facebook login is an outside service that can't be
 * had here): the same entry as {@link u_2} (e8 application id, cY client token, eG init), under
 * the SDK's own name, with its init callback. Initialization only keeps these values; logging in
 * through {@link com.facebook.login.LoginManager} always fails.
 */
public final class FacebookSdk extends u_2 {
    /** Called once the SDK is initialized. */
    public interface InitializeCallback {
        void onInitialized();
    }

    private FacebookSdk() {
    }
}
