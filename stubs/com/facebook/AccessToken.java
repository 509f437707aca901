package com.facebook;

/**
 * Stand-in for the Facebook SDK's access token (Facebook login is an outside service that can't be
 * had here), with only what the app-indexing step (app.dispatch2.SwitchRunnable2 6) reads: the
 * current token, which is always none, since no one is ever signed in here.
 */
public class AccessToken {
    /** The signed-in user's token: always null (signed out). */
    public static AccessToken getCurrentAccessToken() {
        return null;
    }
}
