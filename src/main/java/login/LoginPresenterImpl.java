package login;

import android.app.Activity;

import app.auth.phone.PhoneLoginPresenter;
import app.auth.phone.PhoneLoginView;
import app.lifecycle4.Destroyable;

import chat.beltevik.videocall.lib_commons.model.Country;

import com.jalrotia.ext.model.ThirdInfo;

import java.util.List;

/**
 * The phone-number login page's presenter: the phone login presenter (app.auth.phone.LoginPresenter)
 * under the names the page calls, reporting back to the page through its LoginView names. It
 * attaches itself to the page when made.
 */
public final class LoginPresenterImpl implements LoginPresenter {
    public final app.auth.phone.LoginPresenter presenter;

    public LoginPresenterImpl(Activity activity, LoginView view) {
        presenter = new app.auth.phone.LoginPresenter(activity, new PageView(view));
        view.attachPresenter(this);
    }

    @Override
    public void init(String fromSource, String token, boolean bindPhone) {
        presenter.onOtpRequested(fromSource, token, bindPhone);
    }

    @Override
    public boolean isPhoneValid(String phone) {
        return presenter.isValidPhone(phone);
    }

    @Override
    public void requestCode(String phone) {
        presenter.sendOtp(phone);
    }

    @Override
    public void selectCountry(Country country) {
        presenter.selectCountry(country);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
    }

    /**
     * The page as the phone login presenter reports to it: a code sent (a successful answer, which
     * the presenter hands to onLoginFailure when its status is not 4012) opens the code page; a
     * successful 4012 asks for verifying first.
     */
    public final class PageView implements PhoneLoginView {
        public final LoginView view;

        public PageView(LoginView view) {
            this.view = view;
        }

        @Override
        public void onLoginSuccess(String countryCode, String phoneNumber, String name, String email, String accessCode) {
            view.requestVerifyCode(countryCode, phoneNumber, name, email, accessCode);
        }

        @Override
        public void onLoginFailure(String countryCode, String phoneNumber, String name, String email, String accessCode) {
            view.openVerifyPage(countryCode, phoneNumber, name, email, accessCode);
        }

        @Override
        public void showError(String s) {
            view.showError(s);
        }

        @Override
        public void showCountries(List<Country> countries) {
            view.setCountryList(countries);
        }

        /** The presenter shows progress once the login went through. */
        @Override
        public void showProgress() {
            view.onClose();
        }

        @Override
        public void hideProgress() {
            view.onReset();
        }

        /** The phone page has no third-party step; its view names none. */
        @Override
        public void onThirdPartyInfo(int type, ThirdInfo info) {
        }

        /** The page takes this presenter (the one it calls), whichever presenter hands itself over. */
        @Override
        public void setPresenter(Destroyable presenter) {
            view.attachPresenter(LoginPresenterImpl.this);
        }
    }
}
