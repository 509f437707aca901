package verify;

import app.auth.thirdparty.ThirdPartyLoginView;
import app.lifecycle4.Destroyable;
import app.runtime.HostActivity;

/**
 * The code verification presenter: the code screen's presenter (app.auth.thirdparty.LoginPresenter)
 * under the names the login page calls, reporting through the VerifyView names (as the code screen
 * takes the same reports). It attaches itself to the view when made.
 */
public final class VerifyPresenterImpl implements VerifyPresenter {
    public final app.auth.thirdparty.LoginPresenter presenter;

    public VerifyPresenterImpl(HostActivity host, VerifyView view) {
        presenter = new app.auth.thirdparty.LoginPresenter(host, new CodeView(view));
        view.attachPresenter(this);
    }

    @Override
    public void requestVerify(String phone, String countryCode, String trackId, String networkInfo, String fromSource, boolean bindPhone) {
        presenter.onProfileReceived(phone, countryCode, trackId, networkInfo, fromSource, bindPhone);
    }

    @Override
    public void sendCode(String code) {
        presenter.onTokenReceived(code);
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
    }

    /** The view as the code presenter reports to it, under the code screen's report names. */
    public final class CodeView implements ThirdPartyLoginView {
        public final VerifyView view;

        public CodeView(VerifyView view) {
            this.view = view;
        }

        /** The code the SMS retriever read (the code screen puts it into its code input). */
        @Override
        public void showError(String message) {
            view.setCode(message);
        }

        /** The login went through. */
        @Override
        public void showProgress() {
            view.onClose();
        }

        /** A failed submit: the code input is cleared. */
        @Override
        public void onLoginSuccess() {
            view.clearCode();
        }

        /** The error message (the code screen shows it in its error text). */
        @Override
        public void openUrl(String url) {
            view.showError(url);
        }

        @Override
        public void showResultCode(int resultCode) {
            view.showCountdown(resultCode);
        }

        @Override
        public void hideProgress() {
            view.updateResendState();
        }

        @Override
        public void setPresenter(Destroyable presenter) {
            view.attachPresenter(VerifyPresenterImpl.this);
        }
    }
}
