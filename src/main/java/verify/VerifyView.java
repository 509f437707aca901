package verify;

import mvp.Presenter;

/** What the code verification presenter (verify.VerifyPresenterImpl) drives. */
public interface VerifyView {
    void attachPresenter(Presenter presenter);

    /** The login went through: the flow closes. */
    void onClose();

    /** A code read from the SMS. */
    void setCode(String code);

    /** Seconds left before a code can be asked again. */
    void showCountdown(int seconds);

    /** The countdown ended: a code can be asked again. */
    void updateResendState();

    void showError(String errorMsg);

    void clearCode();
}
