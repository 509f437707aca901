package com.netease.nimlib.push.net.lbs;

import com.netease.nim.highavailable.NativeHighAvailableGetLbsResponseCallback;

/**
 * The LBS client under the SDK's short name, as the login manager uses it: a() is this; a(callback)
 * answers the link address to use (LbsClient.getLinkAddress), a(lbsCallback)/b(lbsCallback) add and
 * remove an answer callback, h() asks the LBS again, a(address) records the address a login
 * succeeded on.
 */
public final class c_2 {

    private static final c_2 INSTANCE = new c_2();

    private c_2() {
    }

    public static c_2 a() {
        return INSTANCE;
    }

    public void a(com.netease.nimlib.d.a_2 callback) {
        ServerAddress address = LbsClient.getInstance().getLinkAddress();
        if (callback != null) {
            callback.onCallback(address);
        }
    }

    public void a(NativeHighAvailableGetLbsResponseCallback callback) {
        LbsClient.getInstance().addLbsResponseCallback(callback);
    }

    public void b(NativeHighAvailableGetLbsResponseCallback callback) {
        LbsClient.getInstance().removeLbsResponseCallback(callback);
    }

    /** Same as LbsClient.refresh. */
    public void h() {
        LbsClient.getInstance().refresh();
    }

    public void a(b address) {
        LbsClient.getInstance().onLinkSucceeded((ServerAddress) address);
    }
}
