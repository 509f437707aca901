package com.netease.nimlib.push.d;

import com.netease.nimlib.push.net.e;
import com.netease.nimlib.push.net.lbs.ServerAddress;
import com.netease.nimlib.push.quickconnect.QuickConnectManager;

/**
 * The quick-connect manager under the SDK's short name, on the login manager's link client: a()
 * starts a quick connect, b() consumes its result, b(address) and a(address) report a connected
 * link and a successful login on it, a(address, force) and a(address, cause) a failure.
 */
public class b extends QuickConnectManager {

    public b(e linkClient) {
        super(linkClient);
    }

    /** Same as quickConnect. */
    public boolean a() {
        return quickConnect();
    }

    /** Same as consumeConnectedFlag. */
    public boolean b() {
        return consumeConnectedFlag();
    }

    /** Same as reportConnectSucceed. */
    public void b(com.netease.nimlib.push.net.lbs.b address) {
        reportConnectSucceed((ServerAddress) address);
    }

    /** Same as onQuickConnectSucceed. */
    public void a(com.netease.nimlib.push.net.lbs.b address) {
        onQuickConnectSucceed((ServerAddress) address);
    }

    /** Same as onQuickConnectFailed. */
    public boolean a(com.netease.nimlib.push.net.lbs.b address, boolean force) {
        return onQuickConnectFailed((ServerAddress) address, force);
    }

    /** Same as reportConnectFailed. */
    public void a(com.netease.nimlib.push.net.lbs.b address, Throwable cause) {
        reportConnectFailed((ServerAddress) address, cause);
    }

    /** Same as isTimeout. */
    public static boolean a(Throwable cause) {
        return isTimeout(cause);
    }
}
