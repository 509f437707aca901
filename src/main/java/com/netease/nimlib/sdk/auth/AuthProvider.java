package com.netease.nimlib.sdk.auth;

/** Gives the login token of an account for dynamic-token login. */
public interface AuthProvider {
    String getToken(String account);
}
