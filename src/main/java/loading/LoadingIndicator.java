package loading;

/** A loading indicator that the pay-config callback hides once the config answer is in. */
public interface LoadingIndicator {
    void hide();
}
