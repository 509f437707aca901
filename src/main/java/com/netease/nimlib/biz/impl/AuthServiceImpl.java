package com.netease.nimlib.biz.impl;

import com.netease.nimlib.ClientStatus;
import com.netease.nimlib.NimClient;
import com.netease.nimlib.database.DatabaseManager;
import com.netease.nimlib.push.PushClient;
import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.transaction.ProtocolHandler;
import com.netease.nimlib.transaction.ServiceObserverNotifier;
import com.netease.nimlib.transaction.Transaction;

/**
 * Login and logout through the push client's login manager. A login opens the account's message
 * store and is answered with the code of the login reply, once it reaches the UI side
 * (onLoginResult); a logout forgets the login info and closes the link.
 */
public class AuthServiceImpl extends ProtocolHandler implements AuthService {
    /** The login call waiting for the login reply. */
    private static volatile Transaction pendingLogin;

    @Override
    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        NimClient.setLoginInfo(info);
        DatabaseManager.getInstance().close();
        DatabaseManager.getInstance().open(NimClient.getContext(), info.getAccount());
        pendingLogin = getTransaction();
        PushClient.getInstance().login(info);
        return null;
    }

    /** The code of the login reply the UI side handled: the waiting login call is answered. */
    public static void onLoginResult(int code) {
        Transaction transaction = pendingLogin;
        pendingLogin = null;
        if (transaction != null) {
            transaction.setResultCode(code).setResult(code == 200 ? transaction.getArgs()[0] : null).submit();
        }
    }

    @Override
    public void logout() {
        NimClient.setLoginInfo(null);
        PushClient.getInstance().logout();
        ClientStatus.setStatus(StatusCode.UNLOGIN);
        ServiceObserverNotifier.notifyAuthStatus(StatusCode.UNLOGIN);
    }
}
