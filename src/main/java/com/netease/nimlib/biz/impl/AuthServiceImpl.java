package com.netease.nimlib.biz.impl;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.transaction.ProtocolHandler;
import com.netease.nimlib.transaction.ServiceObserverNotifier;

/**
 * Login and logout. A login keeps the login info but can't reach the IM server, so it fails with
 * 415 and the status stays unlogged; a logout forgets the login info.
 */
public class AuthServiceImpl extends ProtocolHandler implements AuthService {
    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        NimClient.setLoginInfo(info);
        replyNoConnection();
        return null;
    }

    @Override
    public void logout() {
        NimClient.setLoginInfo(null);
        ClientStatus.setStatus(StatusCode.UNLOGIN);
        ServiceObserverNotifier.notifyAuthStatus(StatusCode.UNLOGIN);
    }
}
