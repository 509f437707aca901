package com.facebook.login;

import java.util.Set;

/**
 * Stand-in for the Facebook SDK's login result (Facebook login is an outside service that can't be
 * had here): the permissions granted. No login ever succeeds, so none is ever made.
 */
public final class LoginResult {
    private final Set<String> grantedPermissions;

    public LoginResult(Set<String> grantedPermissions) {
        this.grantedPermissions = grantedPermissions;
    }

    public Set<String> getRecentlyGrantedPermissions() {
        return grantedPermissions;
    }
}
