package app.login2;

import app.ui.login.LoginActivity;

/**
 * Takes the login screen and an Action, and exposes the session's account id, name and token.
 */
public interface LoginHandler {

    void setCallback(LoginActivity Action);


    void setActionHandler(Action  Callback);

    /**
     * {@link #setActionHandler} under the name the phone login step (app.login3.PhoneLoginJob) hands
     * a returning guest's login success on by (the guest bind notice runs it once confirmed).
     */
    default void post(Action action) {
        setActionHandler(action);
    }


    void clearSession();

    String getAccountId();

    String getDisplayName();



    String getAccessToken();



}
