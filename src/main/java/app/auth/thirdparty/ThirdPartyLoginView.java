/*
 * Screen callbacks for third-party login: progress, errors, opening a URL, showing a result code
 * and reporting success.
 */
package app.auth.thirdparty;

import app.lifecycle4.DestroyableCallback;

public interface ThirdPartyLoginView extends DestroyableCallback<ThirdPartyLoginPresenter> {
    void showError(String message);
    void showProgress();
    void onLoginSuccess();
    void openUrl(String url);
    void showResultCode(int resultCode);
    void hideProgress();
}
