package com.facebook.login;

import android.app.Activity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

/**
 * Stand-in for the Facebook SDK's login manager (Facebook login is an outside service that can't be
 * had here). a7 starts a login with the given read permissions: it always fails, reported to the
 * registered callback's onError. bs logs out, which leaves the user signed out as before.
 */
public class LoginManager {
    private FacebookCallback<LoginResult> callback;
    private LoginBehavior loginBehavior = LoginBehavior.NATIVE_WITH_FALLBACK;

    LoginManager() {
    }

    public static LoginManager getInstance() {
        return jk_2.bz.b5();
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public LoginManager setLoginBehavior(LoginBehavior loginBehavior) {
        this.loginBehavior = loginBehavior;
        return this;
    }

    public LoginBehavior getLoginBehavior() {
        return loginBehavior;
    }

    /** Logs in with read permissions: fails, as there is no Facebook here. */
    public void a7(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> target = callback;
        if (target != null) {
            target.onError(new FacebookException("Facebook login is not available"));
        }
    }

    /** Logs out. */
    public void bs() {
    }
}
