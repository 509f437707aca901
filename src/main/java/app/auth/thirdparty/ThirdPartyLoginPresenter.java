/*
 * Presenter contract for a third-party login screen: starting sign-in, receiving profile and token
 * data, and handling the activity result that the sign-in flow returns.
 */
package app.auth.thirdparty;

import android.content.Intent;

import app.lifecycle4.Destroyable;

public interface ThirdPartyLoginPresenter extends Destroyable<ThirdPartyLoginView> {
    void startLogin();
    void onProfileReceived(String name, String email, String countryCode, String phoneNumber, String log_in_type, boolean show_guest);
    void onTokenReceived(String token);
    void onActivityResult(int RC_SIGN_IN, int resultCode, Intent data);
}
