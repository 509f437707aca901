package text;

/**
 * A payment page's loading indicator: shown when a payment starts, hidden when it ends.
 */
public interface LoadingCallback {
    void onShowLoading();

    void onHideLoading();
}
