package com.netease.nimlib.sdk.auth;

/** Gives the login extension sent with each login of an account. */
public interface LoginExtProvider {
    String getLoginExt(String account);
}
