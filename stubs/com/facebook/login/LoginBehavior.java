package com.facebook.login;

/** Stand-in for the Facebook SDK's login behaviours (Facebook login is an outside service that can't be had here). */
public enum LoginBehavior {
    NATIVE_WITH_FALLBACK,
    NATIVE_ONLY,
    WEB_ONLY
}
