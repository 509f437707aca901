/*
 * Contract for a login provider: it is initialised with the app context, starts a login from a
 * host activity, logs out, adds and removes callbacks, and releases its resources through destroy.
 */
package app.login2;

import android.content.Context;

import app.runtime.HostActivity;

public interface LoginManager {
    void login(HostActivity activity, String event_indicator, int validityDuration2, boolean a1);
    /**
     * 注销
     */
    void logout();

    void init(Context applicationContext, boolean flag);

    void removeCallback(AuthCallback callback);

    void destroy();

    /**
     * 增加回调监听
     * @param callback
     */
    void addCallback(AuthCallback callback);
}
