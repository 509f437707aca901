package com.netease.nimlib.sdk.auth;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * An IM account's credentials: account and token, with the authentication type, extra login data,
 * a custom client type and the app key to log in under. valid() needs account and token.
 */
public class LoginInfo implements Serializable {
    private final String account;
    private final String token;
    private int authType;
    private String loginExt;
    private int customClientType;
    private String appKey;

    public LoginInfo(String account, String token) {
        this.account = account;
        this.token = token;
    }

    public LoginInfo(String account, String token, String appKey) {
        this(account, token);
        this.appKey = appKey;
    }

    public String getAccount() {
        return account;
    }

    public String getToken() {
        return token;
    }

    public int getAuthType() {
        return authType;
    }

    public void setAuthType(int authType) {
        this.authType = authType;
    }

    public String getLoginExt() {
        return loginExt;
    }

    public void setLoginExt(String loginExt) {
        this.loginExt = loginExt;
    }

    public int getCustomClientType() {
        return customClientType;
    }

    public void setCustomClientType(int customClientType) {
        this.customClientType = customClientType;
    }

    public String getAppKey() {
        return appKey;
    }

    public boolean valid() {
        return !TextUtils.isEmpty(account) && !TextUtils.isEmpty(token);
    }

    @Override
    public String toString() {
        return "LoginInfo{account=" + account + ", authType=" + authType + "}";
    }
}
