package login;

import chat.beltevik.videocall.lib_commons.model.Country;

import mvp.Presenter;

/** The phone-number login page's presenter (login.LoginPresenterImpl is the one the page makes). */
public interface LoginPresenter extends Presenter {
    /** Starts the page: where it was opened from, the token it was given and whether it binds a phone. */
    void init(String fromSource, String token, boolean bindPhone);

    boolean isPhoneValid(String phone);

    /** Asks for a login code for phone. */
    void requestCode(String phone);

    void selectCountry(Country country);

    void onDestroy();
}
