package mvp;

/**
 * A login page's presenter as the page takes it through attachPresenter (login.LoginPresenter and
 * verify.VerifyPresenter are ones); the page casts it to the one it drives.
 */
public interface Presenter {
}
