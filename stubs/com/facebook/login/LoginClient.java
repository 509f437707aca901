package com.facebook.login;

/**
 * Stand-in for the Facebook SDK's login client (Facebook login is an outside service that can't be
 * had here): only its Request, the login request a method handler completes
 * (app.network3.DispatchTask kind 1 hands one to CustomTabLoginMethodHandler). Nothing is kept in it.
 */
public class LoginClient {
    /** A login request. */
    public static class Request {
    }
}
