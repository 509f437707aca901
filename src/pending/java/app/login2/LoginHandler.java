/*
 * The contract for a login provider: it takes the login activity and an Action, clears its
 * session, and exposes the account id, display name and access token.
 */
package app.login2;

import app.ui.login.LoginActivity;

public interface LoginHandler {

    void setCallback(LoginActivity Action);


    void setActionHandler(Action  Callback);


    void clearSession();

    String getAccountId();

    String getDisplayName();



    String getAccessToken();



}
