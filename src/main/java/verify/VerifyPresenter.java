package verify;

import mvp.Presenter;

/** The code verification presenter (verify.VerifyPresenterImpl is the one the login page makes). */
public interface VerifyPresenter extends Presenter {
    /** Starts verifying phone: its country code, the request's track id, the network info, where the page was opened from and whether it binds a phone. */
    void requestVerify(String phone, String countryCode, String trackId, String networkInfo, String fromSource, boolean bindPhone);

    /** Submits the code. */
    void sendCode(String code);

    void onDestroy();
}
