package contract;

import app.auth.phone.PhoneLoginPresenter;
import app.auth.phone.PhoneLoginView;
import app.lifecycle4.Destroyable;

import chat.beltevik.videocall.lib_commons.model.Country;

import java.util.List;

/**
 * The login page's side of the phone login presenter (app.auth.phone.LoginPresenter), under the
 * names the login page implements. The presenter reports through the PhoneLoginView names, which
 * hand on to these.
 */
public interface LoginView extends PhoneLoginView {
    void bindPresenter(PhoneLoginPresenter presenter);

    void onCountriesLoaded(List<Country> countries);

    /** The code was sent: the area, phone and OTP state for the code screen. */
    void onCodeSent(String areaName, String areaCode, String phone, String otpCode, String otpToken);

    /** The request answered without sending a code. */
    void onCodeVerified(String areaName, String areaCode, String phone, String otpCode, String otpToken);

    void showToast(String content);

    void hideLoading();

    @Override
    default void setPresenter(Destroyable presenter) {
        bindPresenter((PhoneLoginPresenter) presenter);
    }

    @Override
    default void showCountries(List<Country> countries) {
        onCountriesLoaded(countries);
    }

    @Override
    default void onLoginSuccess(String countryCode, String phoneNumber, String name, String email, String accessCode) {
        onCodeSent(countryCode, phoneNumber, name, email, accessCode);
    }

    @Override
    default void onLoginFailure(String countryCode, String phoneNumber, String name, String email, String accessCode) {
        onCodeVerified(countryCode, phoneNumber, name, email, accessCode);
    }

    @Override
    default void showError(String s) {
        showToast(s);
    }

    @Override
    default void hideProgress() {
        hideLoading();
    }

    /** The login page shows its own loading dialog when a login starts, so there is nothing to add. */
    @Override
    default void showProgress() {
    }
}
