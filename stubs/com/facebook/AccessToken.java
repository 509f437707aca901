package com.facebook;

import java.util.Set;

/**
 * Stand-in for the Facebook SDK's access token (Facebook login is an outside service that can't be
 * had here): the token a login hands back, for the application and user it was made for, with the
 * permissions granted. The current one is the signed-in user's (read by the app-indexing step,
 * app.dispatch2.SwitchRunnable2 6); the login manager sets it and clears it at logout.
 */
public class AccessToken {
    private static volatile AccessToken current;

    private final String token;
    private final String applicationId;
    private final String userId;
    private final Set<String> permissions;

    public AccessToken(String token, String applicationId, String userId, Set<String> permissions) {
        this.token = token;
        this.applicationId = applicationId;
        this.userId = userId;
        this.permissions = permissions;
    }

    /** The signed-in user's token; null while signed out. */
    public static AccessToken getCurrentAccessToken() {
        return current;
    }

    public static void setCurrentAccessToken(AccessToken token) {
        current = token;
    }

    public String getToken() {
        return token;
    }

    public String getApplicationId() {
        return applicationId;
    }

    public String getUserId() {
        return userId;
    }

    public Set<String> getPermissions() {
        return permissions;
    }
}
