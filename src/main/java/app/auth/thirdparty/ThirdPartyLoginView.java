package app.auth.thirdparty;

import app.lifecycle4.Destroyable;
import app.lifecycle4.DestroyableCallback;

/**
 * The view the third-party presenter reports progress, errors, results and URLs to.
 */
public interface ThirdPartyLoginView extends DestroyableCallback<ThirdPartyLoginPresenter> {
    void showError(String message);
    void showProgress();
    void onLoginSuccess();
    void openUrl(String url);
    void showResultCode(int resultCode);
    void hideProgress();

    /** Takes the presenter (the code-entry screen keeps it as its ThirdPartyLoginPresenter). */
    void setPresenter(Destroyable presenter);

    /** The presenter handed over as a DestroyableCallback: setPresenter under that interface's name. */
    @Override
    default void accept(ThirdPartyLoginPresenter presenter) {
        setPresenter(presenter);
    }
}
