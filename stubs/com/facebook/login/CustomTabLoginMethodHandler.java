package com.facebook.login;

import android.os.Bundle;

import com.facebook.FacebookException;

/**
 * Stand-in for the Facebook SDK's custom-tab login method handler (Facebook login is an outside
 * service that can't be had here), with the two members app.network3.DispatchTask kind 1 calls on
 * the background step after the custom tab returns: gh, the exchange of the returned code for a
 * token, and ha, the completion with the values or the failure. There is no Facebook server to
 * exchange the code with, so the exchange fails and the completion keeps that failure.
 */
public class CustomTabLoginMethodHandler {
    /** The values of the last completion, or null. */
    public Bundle values;
    /** The failure of the last completion, or null. */
    public FacebookException error;

    /** The code exchange: no Facebook server can take the code here, so it fails. */
    public void gh(Bundle values, LoginClient.Request request) {
        throw new FacebookException("No Facebook server to exchange the login code with");
    }

    /** The completion: keeps the values or the failure of the request. */
    public void ha(LoginClient.Request request, Bundle values, FacebookException error) {
        this.values = values;
        this.error = error;
    }
}
