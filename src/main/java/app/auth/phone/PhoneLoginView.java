/*
 * Callbacks a phone-login presenter uses to drive its screen: progress, errors, the country list,
 * third-party info and the login outcome. The default accept routes the DestroyableCallback
 * hand-off into setPresenter, so an implementer receives its presenter only through setPresenter.
 */
package app.auth.phone;

import app.lifecycle4.DestroyableCallback;

import chat.beltevik.videocall.lib_commons.model.Country;

import com.jalrotia.ext.model.ThirdInfo;

import java.util.List;

public interface PhoneLoginView extends DestroyableCallback<PhoneLoginPresenter> {
    void onLoginSuccess(String countryCode, String phoneNumber, String name,String email,String accessCode);
    void showError(String s);

    void showCountries(List<Country> countries);

    void showProgress();
    void onThirdPartyInfo(int log_in_source, ThirdInfo info);
    void onLoginFailure(String countryCode, String phoneNumber,String name, String email, String accessCode);
    void hideProgress();

    /** Takes the screen's presenter; the view's own name for the callback's accept. */
    void setPresenter(app.lifecycle4.Destroyable presenter);

    @Override
    default void accept(PhoneLoginPresenter presenter) {
        setPresenter(presenter);
    }
}
