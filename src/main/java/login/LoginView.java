package login;

import chat.beltevik.videocall.lib_commons.model.Country;

import java.util.List;

import mvp.Presenter;

/** The phone-number login page as its presenter (login.LoginPresenterImpl) drives it. */
public interface LoginView {
    /** The login went through: the page closes. */
    void onClose();

    /** The login failed without a message: the page stays as it is. */
    void onReset();

    void showError(String errorMsg);

    void setCountryList(List<Country> countries);

    void attachPresenter(Presenter presenter);

    /** The code request answered that the number needs verifying first. */
    void requestVerifyCode(String countryCode, String phone, String trackId, String rid, String networkInfo);

    /** The code was sent: the code page opens with this state. */
    void openVerifyPage(String countryCode, String phone, String trackId, String rid, String networkInfo);
}
