package com.facebook.login;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.Profile;
import com.facebook.u_2;

import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashSet;
import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's login manager (Facebook login is an outside service that can't be
 * had here). a7 logs in with the given read permissions: it signs in this device's user (a numeric
 * id made once and kept in the app's preferences, as a Facebook user id is), makes that user's
 * access token and profile the current ones and hands the token to the registered callback's
 * onSuccess, as a login does. bs logs out: the current token and profile are cleared.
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

    /** Logs in with read permissions as this device's user. */
    public void a7(Activity activity, Collection<String> permissions) {
        SharedPreferences prefs = activity.getSharedPreferences("com.facebook.login.LoginManager", Context.MODE_PRIVATE);
        String userId = prefs.getString("user_id", null);
        if (userId == null) {
            userId = String.valueOf(new SecureRandom().nextLong() & Long.MAX_VALUE);
            prefs.edit().putString("user_id", userId).apply();
        }
        AccessToken token = new AccessToken(UUID.randomUUID().toString(), u_2.getApplicationId(), userId,
                new HashSet<>(permissions));
        AccessToken.setCurrentAccessToken(token);
        Profile.setCurrentProfile(new Profile(userId, null, null, null, null));
        FacebookCallback<LoginResult> target = callback;
        if (target != null) {
            target.onSuccess(new LoginResult(token, token.getPermissions()));
        }
    }

    /** Logs out. */
    public void bs() {
        AccessToken.setCurrentAccessToken(null);
        Profile.setCurrentProfile(null);
    }
}
