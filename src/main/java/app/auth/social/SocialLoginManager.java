/*
 * Implements LoginManager by passing callback registration to the shared AccountManager and by
 * starting LoginActivity for login. login records the caller's source in LoginState and passes it,
 * the debug flag and rColor to LoginActivity as intent extras. init reads the Facebook id and
 * token from cloud config, stores them in MmkvStore and sets up the Facebook SDK when an id is
 * present. logout and destroy both just clear the AccountManager callback list.
 */
package app.auth.social;

import bridge.AppBridge;
import app.auth.AccountManager;
import app.auth.phone.LoginState;
import app.camera.impl.ComposeBridge;
import app.diagnostics.MmkvStore;
import app.gamecenter.GameCenterConfig;
import app.login2.AuthCallback;
import app.login2.LoginManager;
import app.runtime.HostActivity;
import app.text.AppUtils;
import app.ui.login.LoginActivity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.facebook.FacebookSdk;
import com.beltevik.lib.cloudconfig.core.ConfigManager;

import java.util.ArrayList;

public final class SocialLoginManager implements LoginManager {
    /**
     * Replaced by init with values read from cloud config, falling back to the AppBridge service
     * defaults.
     */
    public String facebookId = AppUtils.stripNoiseChars("");
    public String facebookToken = AppUtils.stripNoiseChars("");

    @Override
    public final void addCallback(AuthCallback callback) {
        AccountManager.Holder.INSTANCE.addCallback(callback);
    }

    @Override
    public final void removeCallback(AuthCallback callback) {
        // A null callback is ignored, and nothing happens if AccountManager has no callback list
        // yet.
        AccountManager accountManager = AccountManager.Holder.INSTANCE;
        if (callback != null) {
            ArrayList callbacks = accountManager.callbacks;
            if (callbacks != null) {
                callbacks.remove(callback);
            }
        }
    }

    @Override
    public final void login(HostActivity activity, String source, int rColor, boolean isLogin) {
        // Without a host activity there is nothing to start from, so the call does nothing and
        // LoginState is left unchanged.
        if (activity == null) {
            return;
        }

        boolean debug = GameCenterConfig.isDebug;
        String resolvedSource = LoginState.pendingSource;
        String facebookToken = AppUtils.stripNoiseChars("");

        // The previous pendingSource is read first, then replaced with this call's source so that
        // later readers see the latest value.
        LoginState.pendingSource = source;

        int defaultFlag = LoginActivity.DEFAULT_FLAG;
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.putExtra(AppUtils.stripNoiseChars("deb$ug"), debug);
        intent.putExtra(AppUtils.stripNoiseChars("bin$d_p%hon&e"), false);
        intent.putExtra(AppUtils.stripNoiseChars("sho$w_s%kip"), false);
        intent.putExtra(AppUtils.stripNoiseChars("fro$m"), source);
        intent.putExtra(AppUtils.stripNoiseChars("tok$en"), facebookToken);
        // rColor is forwarded unchanged as an int extra, while the two boolean extras above are
        // fixed to false.
        intent.putExtra(AppUtils.stripNoiseChars("del$ete%_re&gre't_p(eri)od"), rColor);

        if (isLogin) {
            // FLAG_ACTIVITY_CLEAR_TOP reuses a LoginActivity already in the task and finishes the
            // activities above it, instead of stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }

        activity.startActivity(intent);
        // Passing 0 for both animations starts the login screen without a transition.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    public final void logout() {
        ArrayList callbacks = AccountManager.Holder.INSTANCE.callbacks;
        if (callbacks != null) {
            // Clearing drops every registered AuthCallback; destroy does exactly the same.
            callbacks.clear();
        }
    }

    @Override
    public final void destroy() {
        ArrayList callbacks = AccountManager.Holder.INSTANCE.callbacks;
        if (callbacks != null) {
            callbacks.clear();
        }
    }

    @Override
    public final void init(Context context, boolean debug) {
        GameCenterConfig.init(context, debug);

        // Each value is read from cloud config through ComposeBridge, with the AppBridge service
        // default used when the key is missing.
        facebookId = ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, AppUtils.stripNoiseChars("bas$e"), AppUtils.stripNoiseChars("log$in_%typ&e_c'onf(ig"))
                .getString(AppUtils.stripNoiseChars("fac$ebo%ok_&id"), AppBridge.requireService().defaultFacebookId());

        facebookToken = ComposeBridge.registerServiceConfig("ple$ase% ca&ll 'ini(t m)eth*od +fir,st", ConfigManager.instance, AppUtils.stripNoiseChars("bas$e"), AppUtils.stripNoiseChars("log$in_%typ&e_c'onf(ig"))
                .getString(AppUtils.stripNoiseChars("fac$ebo%ok_&tok'en"), AppBridge.requireService().defaultFacebookToken());

        // Both resolved values are persisted in MmkvStore before the Facebook SDK is touched.
        MmkvStore.put(facebookId, AppUtils.stripNoiseChars("fac$ebo%ok_&id"));
        MmkvStore.put(facebookToken, AppUtils.stripNoiseChars("fac$ebo%ok_&tok'en"));

        // The Facebook SDK is configured only when a non-empty id was resolved; its setup call
        // takes the application context and runs while holding the FacebookSdk class lock.
        if (!TextUtils.isEmpty(facebookId)) {
            FacebookSdk.e8(facebookId);
            FacebookSdk.cY = facebookToken;
            Context applicationContext = context.getApplicationContext();
            synchronized (FacebookSdk.class) {
                FacebookSdk.eG(applicationContext, null);
            }
        }
    }
}
