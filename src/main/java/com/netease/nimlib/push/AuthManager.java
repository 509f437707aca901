package com.netease.nimlib.push;

import android.content.Context;

import com.netease.nimlib.ipc.sync.AppStateEvent;
import com.netease.nimlib.push.net.LinkClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.LoginInfo;

/**
 * The login manager (the SDK's a_2: connect, login, reconnect and logout, the SDK status and the
 * link failure count) under the names the push client and its callbacks call.
 */
public class AuthManager extends a_2 {

    /** Same as a_2.n: the retry of a manual login the server asked to retry (398). */
    public static void retryLoginFor(AuthManager manager, LoginInfo loginInfo, com.netease.nimlib.push.a.c.b response) {
        n(manager, loginInfo, response);
    }

    public void init(Context context, LinkClient linkClient) {
        a(context, linkClient);
    }

    public void release() {
        b();
    }

    public void logout() {
        d();
    }

    /** Resets the network keeper's back-off count. */
    public void pauseAgent() {
        c();
    }

    /** The network changed: the keeper tries to reconnect. */
    public void onNetworkChanged() {
        g();
    }

    /** The session id the last login gave; null when not logged in. */
    public String getLinkAddress() {
        return a();
    }

    public boolean isSessionValid() {
        return a() != null;
    }

    public void resetTcpLinkFail(boolean resetLinkType) {
        a(resetLinkType);
    }

    public void incrementTcpLinkFailCount(int code) {
        a(code);
    }

    public void doLogin(LoginInfo loginInfo, boolean auto, boolean lbsFlag, boolean reduceDelay) {
        a(loginInfo, auto, lbsFlag, reduceDelay);
    }

    public void onLoginResponse(com.netease.nimlib.push.a.c.b response) {
        a(response);
    }

    public void onKickout(int type, int kickReason, String desc, int subCode) {
        a(type, kickReason, desc, subCode);
    }

    public void changeStatus(StatusCode state, boolean enforceUpdate) {
        a(state, enforceUpdate);
    }

    public void onCoreEvent(AppStateEvent event) {
        a(event);
    }

    public void onConnectionChanged(int state, Throwable cause) {
        a(state, cause);
    }
}
